package com.solririx.privilege.organization;

import com.solririx.beans.AbstractBean;

import java.io.Serializable;

/**
 * This Class is a organization Bean.
 * Use for add,update,delete or show.
 */
public class OrganizationBean extends AbstractBean implements Serializable {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 2794908090500970581L;
	/**
	 * orgId, The orgId of the organization.
	 * orgCode, The code of the organization.
	 * orgName, The name of the organization.
	 * orgDesc, The description of the organization.
	 * orgAlias, The alias name of the organization.
	 * orgEngName, The english name of the organization.
	 * orgParentId, The orgParentId of the organization.
	 * showOrder, The showOrder of the organization.
	 * isValidate,show if this organization is validate or not. 1:yes, 0:no.
	 * 	
	 */
	private String orgId;
	private String orgCode;
	private String orgName;
	private String orgDesc;
	private String orgSimpleName;
	private String orgAlias;
	private String orgEngName;
	/**
	 * orgParentId is the key OrganizationRepository files this organization under as a child. The
	 * ancestor walk follows it upward.
	 */
	private String orgParentId;
	private String showOrder;
	/**
	 * Held as text, "1" or "0" as the note above says; nothing here parses it.
	 */
	private String isValidate;
	/**
	 * Numeric copy of orgId, filled by OrganizationRepository.load through tool.toInt. The
	 * repository sorts orgLists and each child list on this field rather than on the text id.
	 */
	private int intOrgId;
	public String getOrgId() {
		return orgId;
	}
	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
	public String getOrgCode() {
		return orgCode;
	}
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public String getOrgDesc() {
		return orgDesc;
	}
	public void setOrgDesc(String orgDesc) {
		this.orgDesc = orgDesc;
	}
	public String getOrgAlias() {
		return orgAlias;
	}
	public void setOrgAlias(String orgAlias) {
		this.orgAlias = orgAlias;
	}
	public String getOrgEngName() {
		return orgEngName;
	}
	public void setOrgEngName(String orgEngName) {
		this.orgEngName = orgEngName;
	}
	public String getOrgParentId() {
		return orgParentId;
	}
	public void setOrgParentId(String orgParentId) {
		this.orgParentId = orgParentId;
	}
	public String getShowOrder() {
		return showOrder;
	}
	public void setShowOrder(String showOrder) {
		this.showOrder = showOrder;
	}
	public String getOrgSimpleName() {
		return orgSimpleName;
	}
	public void setOrgSimpleName(String orgSimpleName) {
		this.orgSimpleName = orgSimpleName;
	}
	public String getIsValidate() {
		return isValidate;
	}
	public void setIsValidate(String isValidate) {
		this.isValidate = isValidate;
	}
	public int getIntOrgId() {
		return intOrgId;
	}
	public void setIntOrgId(int intOrgId) {
		this.intOrgId = intOrgId;
	}
	
	/**
	 * Prints the map form from toBeanMap for an empty bean. The text fields are null and intOrgId
	 * is 0, the default for an int field.
	 */
	public static void main (String[] args){
		OrganizationBean ob = new OrganizationBean();
		System.out.println(ob.toBeanMap());
	}
	

}
