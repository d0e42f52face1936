package com.solririx.privilege.system;

import com.solririx.beans.AbstractBean;

import java.io.Serializable;

/**
 * A system: its name and its code, which also names its website folder.
 */
public class SystemBean extends AbstractBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private String sysName;
	private String sysCode;

	public String getSysName() {
		return sysName;
	}
	public void setSysName(String sysName) {
		this.sysName = sysName;
	}
	public String getSysCode() {
		return sysCode;
	}
	public void setSysCode(String sysCode) {
		this.sysCode = sysCode;
	}
}
