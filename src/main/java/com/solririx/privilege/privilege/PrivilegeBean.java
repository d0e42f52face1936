/*
 * Holds one privilege record as plain string properties with getters and setters. It is
 * serializable, so lists of these beans can be kept as HTTP session attributes. The repository
 * indexes beans by privId and groups them under privParentId to walk the privilege tree. The tag
 * utilities compare privCode with requested codes and privType with the menu dictionary entry.
 */
package com.solririx.privilege.privilege;

import com.solririx.beans.AbstractBean;

import java.io.Serializable;

/**
* 权限实体类
 */
public class PrivilegeBean  extends AbstractBean implements Serializable
{
	/**
	 * A fixed serialVersionUID keeps serialized instances readable across builds, as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 4715443537866654258L;
    /**
     * This is the key of the repository's id map and the value that both tree walks start from and
     * return.
     */
    private String privId;    
    private String privName;    
    /**
     * isAuthorized treats a requested code as granted when this value equals it or ends with a dot
     * followed by it.
     */
    private String privCode;    
    private String privDesc;    
    private String privAddr;    
    /**
     * Beans sharing this value are grouped as children of that id, and the ancestor walk follows
     * it upward until an id is not found.
     */
    private String privParentId;    
    /**
     * getMenus keeps a bean only when this value equals the dicId of the menu-type dictionary
     * entry.
     */
    private String privType;    
    private String isValidate;    
    private String privOrder; 
    private String sysId;       
    private String isDefault;    
    private String defaultId;
    private String moduleId;
    private String objId;
	
	
	

    
    public String getPrivId() 
    {
        return privId;
    }

    
    public void setPrivId(String privId) 
    {
        this.privId = privId;
    }

    
    public String getPrivName() 
    {
        return privName;
    }

    
    public void setPrivName(String privName) 
    {
        this.privName = privName;
    }

    
    public String getPrivCode() 
    {
        return privCode;
    }

    
    public void setPrivCode(String privCode) 
    {
        this.privCode = privCode;
    }

    
    public String getPrivDesc() 
    {
        return privDesc;
    }

    
    public void setPrivDesc(String privDesc) 
    {
        this.privDesc = privDesc;
    }

    
    public String getPrivAddr() 
    {
        return privAddr;
    }

    
    public void setPrivAddr(String privAddr) 
    {
        this.privAddr = privAddr;
    }

    
    public String getPrivParentId() 
    {
        return privParentId;
    }

    
    public void setPrivParentId(String privParentId) 
    {
        this.privParentId = privParentId;
    }

    
    public String getPrivType() 
    {
        return privType;
    }

    
    public void setPrivType(String privType) 
    {
        this.privType = privType;
    }

    
    public String getIsValidate() 
    {
        return isValidate;
    }

    
    public void setIsValidate(String isValidate) 
    {
        this.isValidate = isValidate;
    }

    
    public String getDefaultId() {
        return defaultId;
    }
    
    public void setDefaultId(String defaultId) {
        this.defaultId = defaultId;
    }
    
    public String getIsDefault() {
        return isDefault;
    }
    
    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
    
    public String getSysId() {
        return sysId;
    }

    
    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    
    public String getPrivOrder() 
    {
        return privOrder;
    }

    
    public void setPrivOrder(String privOrder) 
    {
        this.privOrder = privOrder;
    }
    

    
    
    public String getModuleId() 
    {
        return moduleId;
    }

    
    public void setModuleId(String moduleId) 
    {
        this.moduleId = moduleId;
    }
    
    
    public String getObjId() 
    {
        return objId;
    }

    
    public void setObjId(String objId) 
    {
        this.objId = objId;
    }
    

    /**
     * Prints the map produced by the inherited toBeanMap for an empty bean.
     */
    public static void main(String[] args) 
    {
        PrivilegeBean bean=new PrivilegeBean();
        System.out.println(bean.toBeanMap());

	}
    
}
