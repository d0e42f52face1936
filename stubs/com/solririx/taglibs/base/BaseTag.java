/*
 * Stand-in for the framework's base of JSP tags (com.solririx.taglibs.base).
 */
package com.solririx.taglibs.base;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class BaseTag extends TagSupport {
	private static final long serialVersionUID = 1L;

	protected boolean isNull(String s) {
		return s == null || s.trim().isEmpty();
	}

	protected HttpServletRequest getRequest() {
		return (HttpServletRequest) pageContext.getRequest();
	}

	/**
	 * Sets a page attribute in the scope named page, request, session or application; page when
	 * empty.
	 */
	protected void setValueToOut(String name, Object value, String scope) {
		int s = PageContext.PAGE_SCOPE;
		if ("request".equalsIgnoreCase(scope)) {
			s = PageContext.REQUEST_SCOPE;
		} else if ("session".equalsIgnoreCase(scope)) {
			s = PageContext.SESSION_SCOPE;
		} else if ("application".equalsIgnoreCase(scope)) {
			s = PageContext.APPLICATION_SCOPE;
		}
		pageContext.setAttribute(name, value, s);
	}
}
