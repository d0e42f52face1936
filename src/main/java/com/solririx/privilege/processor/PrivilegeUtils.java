/*
 * Answers privilege questions for one request using the privilege list stored in its session. The
 * request is set once in the constructor. isAuthorized matches a privilege code against that list,
 * and getMenus filters it down to menu-type privileges.
 */
package com.solririx.privilege.processor;

import com.abcer.log.Logger;
import com.solririx.business.AbstractBusinessExecutor;
import com.solririx.common.dictionary.DicRepository;
import com.solririx.common.dictionary.DictionaryBean;
import com.solririx.privilege.privilege.PrivilegeBean;

import consts.PropKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * 权限工具类
 */
public class PrivilegeUtils extends AbstractBusinessExecutor implements Serializable{
    private static final long serialVersionUID = 7889488200603083511L;

    private static Logger log =Logger.getLogger();
    
    /**
     * 条构造函数带入request对象
     * @param request
     */
    public PrivilegeUtils(HttpServletRequest request)
    {
        // The request is kept in the base class, and every method here reads the session through
        // it.
        super.setRequest(request);
        
    }
    /**
    * 获得权限数据
    * @param account 账号
    * @return 权限数据
    */
   public List<PrivilegeBean> getPrivilege(String account)
   {
       //现在假设已经存放在session里了
       List<PrivilegeBean> list=(List<PrivilegeBean>)this.getRequest().getSession().getAttribute(PropKey.SYSTEM_PRIVILEGE_LIST);
       
       return list;
               
   } // EOF  getPrivilege
   
   
   /**
    * 是否有此权限
    * @param privilegeCode 权限代码
    * @return 是 否有权限
    */
   public boolean isAuthorized(String privilegeCode)
   {
       //假如code为空
       if (privilegeCode==null || "".equals(privilegeCode.trim()))
           return false;
       // Each missing piece of the chain (request, session, list) prints a message and denies the
       // check.
       if (this.getRequest()==null)
       { 
           System.out.println("List<PrivilegeBean> isAuthorized(String privilegeCode):this.getRequest()==null");
           return false;
       }
       if (this.getRequest().getSession()==null)
       {
           System.out.println("List<PrivilegeBean> isAuthorized(String privilegeCode):this.getRequest().getSession()==null");
           return false;
       }
       
       List<PrivilegeBean> list=(List<PrivilegeBean>)this.getRequest().getSession().getAttribute(PropKey.SYSTEM_PRIVILEGE_LIST);        
       if (list==null)
       {
           System.out.println("List<PrivilegeBean> isAuthorized(String privilegeCode):list==null");
           return false;
       }
           
       PrivilegeBean bean=null;
       String code=null;
       int size=list.size();
       for (int i=0;i<size;i++)
       {
           bean=list.get(i);
           code=bean.getPrivCode();
           if (code==null)
               code="";
           // A stored code grants the request when it matches exactly or ends with a dot plus the
           // requested code. Example: stored "sys.user.add" matches "user.add" and "add" but not
           // "ser.add". Null stored codes are treated as empty and never match a non-blank
           // request.
           if (code.endsWith("."+privilegeCode) || code.equals(privilegeCode))
               return true;
       }    
       return false;
   } // EOF  isAuthorized
    
   
   /**
    * 通过权值取得列表中的菜单列表
    * @param account 账号
    * @return List<PrivilegeBean>  菜单列表
    */
   public List<PrivilegeBean> getMenus(String account)
   {
       List<PrivilegeBean> list=(List<PrivilegeBean>)this.getRequest().getSession().getAttribute(PropKey.SYSTEM_PRIVILEGE_LIST);
        if (list==null)
        {
            System.out.println("List<PrivilegeBean> getMenus(String account):list==null");
            // This returns null rather than an empty list, both here and when the dictionary entry
            // is missing, so callers must check for null.
            return null;
        }           
        // The menu type is the dicId of this dictionary entry, not a fixed constant.
        DictionaryBean dicBean=DicRepository.getDictionary(PropKey.DIC_PRIVILEGE_TYPE, PropKey.SYSTEM_PRIVILEGE_MENUS_TYPE);
		if (dicBean==null)
		{
		    System.out.println("List<PrivilegeBean> getMenus(String account):dicBean==null");
		    return null;
		}
           
        List<PrivilegeBean> results=new ArrayList<PrivilegeBean>();
        PrivilegeBean bean=null;
        String privType=null;
        String menuType=dicBean.getDicId();
        Map<String,String> map=new HashMap<String,String>();
        int size=list.size();
		 for(int i=0;i<size;i++)
		 {
			 bean=list.get(i);
			 privType=bean.getPrivType();
			 // The blank check trims the value, but the equality check compares it untrimmed.
			 if (privType!=null && !"".equals(privType.trim()) && privType.equals(menuType) )
			 {
			     // Duplicate privIds are dropped, and the first occurrence keeps its place in the
			     // session list's order.
			     if (map.get(bean.getPrivId())==null)
			     {
			         results.add(bean);
			         map.put(bean.getPrivId(),bean.getPrivId());
			     }
			 }
		 }
		 map.clear();
        return results;
            
   } // EOF  getMenus

   
    
    public static void main(String[] args)
    {


    }  //EOF main
    
}
