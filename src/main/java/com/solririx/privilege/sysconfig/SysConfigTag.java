/*
 * JSP tag that finds the system id under __systemId in any request scope and looks up one
 * configuration value for it. It publishes the value in the chosen scope under both the code and
 * refName. A missing system id or an empty value skips publishing, and the tag always returns
 * EVAL_PAGE.
 */
package com.solririx.privilege.sysconfig;

import com.solririx.taglibs.base.BaseTag;
import com.solririx.utils.RequestHelper;

import javax.servlet.jsp.JspException;

public class SysConfigTag extends BaseTag{

	private String code;

	private String refName;

	private String scope;

	public String getRefName() {
		if (this.isNull(this.refName)) {
			// With no refName set, falls back to the raw code field, which may itself be null.
			return this.code;
		}
		return refName;
	}

	public void setRefName(String refName) {
		this.refName = refName;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public String getCode() {
		if (this.isNull(code)) {
			// An unset code reads as the literal "session", and doStartTag then uses that as the
			// config code.
			return "session";
		}
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int doStartTag() throws JspException {
		RequestHelper requestHelper = new RequestHelper(this.getRequest());
		String sysId = (String) requestHelper.getValueFromAllScopes("__systemId");
		if (this.isNull(sysId)) {
			return EVAL_PAGE;
		}
		String code = this.getCode();
		if (this.isNull(code)) {
			return EVAL_PAGE;
		}
		// A new loader here does not reload, because the loaded data is held in static fields and
		// loaded once.
		SysConfigLoader sysConfigLoader = new SysConfigLoader();
		String confValue = sysConfigLoader.getSysConfig(sysId, code);
		if (this.isNull(confValue)) {
			return EVAL_PAGE;
		}
		String scope = this.getScope();
		this.setValueToOut(code, confValue, scope);
		// When refName is unset and code is set, both calls write under the same name.
		this.setValueToOut(this.getRefName(), confValue, scope);
		return EVAL_PAGE;
	}

	public int doEndTag() throws JspException {
		return EVAL_PAGE;
	}

	public static void main(String[] args) {
		
	}

}
