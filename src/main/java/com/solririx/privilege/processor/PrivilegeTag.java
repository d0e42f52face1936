/*
 * Provides a JSP tag that shows or skips its body depending on whether the session's privileges
 * grant the privilege given by the code attribute. The notPass attribute inverts the result.
 */
package com.solririx.privilege.processor;

import com.solririx.taglibs.base.BaseTag;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

public class PrivilegeTag extends BaseTag
{
    private static final long serialVersionUID = -2379330582068473761L;
	
	private String code;
	
	private String isInitCode;
	
	public String notPass="false";
	
	/**
	 * 是 否执行标签体 
	 * 如果用户拥有这个权限，notPass=false，那么显示标签体中的主体内容
	 * 如果用户没有这个权限，notPass=true，会显示标签体中的主体内容
	 */
	public int doStartTag() throws JspException 
	{
		HttpServletRequest request=(HttpServletRequest)pageContext.getRequest();
		PrivilegeUtils pu=new PrivilegeUtils(request);
		String code=this.getCode();
		// A missing code skips the body whatever notPass says.
		if (isNull(code))
			return SKIP_BODY;
		// The body is shown when exactly one of "authorized" and "inverted" is true. Example:
		// authorized with notPass "false" shows it, not authorized with notPass "true" shows it,
		// and authorized with notPass "true" skips it.
		if ( (pu.isAuthorized(code) && !this.isFalsePass()) 
		|| (!pu.isAuthorized(code) && this.isFalsePass()))
		{
			return EVAL_BODY_INCLUDE;
		}
		else 
		{
			return SKIP_BODY;
		}
		
	}// EOF doStartTag

    public String getIsInitCode()
    {
        return isInitCode;
    }

    
    public void setIsInitCode(String isInitCode)
    {
        this.isInitCode = isInitCode;
    }

    public String getCode()
    {
        return code;
    }

    
    public void setCode(String code)
    {
        this.code = code;
    }
    
    

    public String getNotPass()
    {
        return notPass;
    }

    
    public void setNotPass(String notPass)
    {
        this.notPass = notPass;
    }
    
    public boolean isFalsePass()
    {
        String t=this.getNotPass();
        if (isNull(t))
            return false;
        // Spaces are removed before comparing, so " true " and "1" invert the check; any other
        // value does not.
        t=t.replaceAll(" ", "");
        if ("true".equalsIgnoreCase(t) || "1".equals(t))
            return true;
        else
            return false;
    }

    public static void main(String[] args)
    {
        
    } //EOF main
    
}
