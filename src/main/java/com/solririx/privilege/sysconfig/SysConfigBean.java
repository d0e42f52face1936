/*
 * Serializable data holder for one system configuration record: ids, type, name, code,
 * description, content, version and two flags, all kept as strings. Each field has a plain getter
 * and setter that stores or returns the value with no checks. SysConfigLoader groups these beans
 * by sysId and then by upper-cased configCode, and hands back configContent as the looked-up
 * value.
 */
package com.solririx.privilege.sysconfig;

import com.solririx.beans.AbstractBean;

import java.io.Serializable;

public class SysConfigBean extends AbstractBean implements Serializable{

	//系统配置ID
	private String configId;

	//系统ID
	private String sysId;

	//系统配置类型
	private String configType;

	//系统配置名称
	private String configName;

	//系统配置代号
	private String configCode;

	//系统配置描述
	private String configDesc;

	//系统配置内容
	private String configContent;

	//版本号
	private String versionNo;

	//是否引用
	private String isRef;

	//是否可用
	private String isValidate;

	//系统配置ID
	public String getConfigId() {
		return configId;
	}

	//系统配置ID
	public void setConfigId(String configId) {
		this.configId = configId;
	}

	//系统ID
	public String getSysId() {
		return sysId;
	}

	//系统ID
	public void setSysId(String sysId) {
		this.sysId = sysId;
	}

	//系统配置类型
	public String getConfigType() {
		return configType;
	}

	//系统配置类型
	public void setConfigType(String configType) {
		this.configType = configType;
	}

	//系统配置名称
	public String getConfigName() {
		return configName;
	}

	//系统配置名称
	public void setConfigName(String configName) {
		this.configName = configName;
	}

	//系统配置代号
	public String getConfigCode() {
		return configCode;
	}

	//系统配置代号
	public void setConfigCode(String configCode) {
		this.configCode = configCode;
	}

	//系统配置描述
	public String getConfigDesc() {
		return configDesc;
	}

	//系统配置描述
	public void setConfigDesc(String configDesc) {
		this.configDesc = configDesc;
	}

	//系统配置内容
	public String getConfigContent() {
		return configContent;
	}

	//系统配置内容
	public void setConfigContent(String configContent) {
		this.configContent = configContent;
	}

	//版本号
	public String getVersionNo() {
		return versionNo;
	}

	//版本号
	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}

	//是否引用
	public String getIsRef() {
		return isRef;
	}

	//是否引用
	public void setIsRef(String isRef) {
		this.isRef = isRef;
	}

	//是否可用
	public String getIsValidate() {
		return isValidate;
	}

	//是否可用
	public void setIsValidate(String isValidate) {
		this.isValidate = isValidate;
	}

	/**
	 * Builds a bean with no field set, so every field is null, and prints what the inherited
	 * toBeanMap returns for it.
	 */
	public static void main(String[] args) {
		SysConfigBean sysConfig = new SysConfigBean();
		System.out.println(sysConfig.toBeanMap());
	}
}
