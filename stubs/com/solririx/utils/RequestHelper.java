/*
 * Stand-in for the framework's request helper (com.solririx.utils).
 */
package com.solririx.utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class RequestHelper {
	private final HttpServletRequest request;

	public RequestHelper(HttpServletRequest request) {
		this.request = request;
	}

	/**
	 * The request attribute, else the request parameter, the session attribute or the servlet
	 * context attribute of that name.
	 */
	public Object getValueFromAllScopes(String name) {
		Object value = request.getAttribute(name);
		if (value == null) {
			value = request.getParameter(name);
		}
		HttpSession session = request.getSession(false);
		if (value == null && session != null) {
			value = session.getAttribute(name);
		}
		if (value == null) {
			value = request.getServletContext().getAttribute(name);
		}
		return value;
	}
}
