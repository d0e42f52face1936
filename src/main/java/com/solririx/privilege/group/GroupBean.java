package com.solririx.privilege.group;

import com.solririx.beans.AbstractBean;

import java.io.Serializable;

/**
 * This Class is a group Bean.
 * Use for add,update,delete or show.
 */
public class GroupBean extends AbstractBean implements Serializable{
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -6915724661880098238L;
	/**
	 * groupId, The groupId of the group.
	 * groupName, The name of the group.
	 * groupDesc, The description of the group.
	 * isValidate,show if this group is validate or not. 1:yes, 0:no.
	 */
	private String groupId;
	private String groupName;
	/**
	 * groupParentId is the key GroupRepository files this group under as a child. The ancestor
	 * walk follows it until no cached group has that id.
	 */
	private String groupParentId;
	private String sysId;
	private String isDefault;
	private String defaultId;
	private String groupDesc;
	private String isValidate;
	/**
	 * showOrder is held as text, and nothing shown here sorts groups by it.
	 */
	private String showOrder;
	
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
	public String getGroupParentId() {
		return groupParentId;
	}
	public void setGroupParentId(String groupParentId) {
		this.groupParentId = groupParentId;
	}
	public String getShowOrder() {
		return showOrder;
	}
	public void setShowOrder(String showOrder) {
		this.showOrder = showOrder;
	}
	
	/**
	 * Prints the map form from toBeanMap for a fresh bean, whose fields are all null.
	 */
	public static void main (String[] args){
		GroupBean gb = new GroupBean();
		System.out.println(gb.toBeanMap());
	}
	
	public GroupBean() {
		super();
	}
	
	/**
	 * @return the groupId
	 */
	public String getGroupId() {
		return groupId;
	}
	/**
	 * @param groupId the groupId to set
	 */
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	/**
	 * @return the groupName
	 */
	public String getGroupName() {
		return groupName;
	}
	/**
	 * @param groupName the groupName to set
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	/**
	 * @return the groupDesc
	 */
	public String getGroupDesc() {
		return groupDesc;
	}
	/**
	 * @param groupDesc the groupDesc to set
	 */
	public void setGroupDesc(String groupDesc) {
		this.groupDesc = groupDesc;
	}
	/**
	 * @return the isValidate
	 */
	public String getIsValidate() {
		return isValidate;
	}
	/**
	 * @param isValidate the isValidate to set
	 */
	public void setIsValidate(String isValidate) {
		this.isValidate = isValidate;
	}

}
