/*
 * Stand-in for the portal's website paths (com.solririx.portal.utils), read from the settings
 * ws.tmpl.path and ws.website.path.
 */
package com.solririx.portal.utils;

import com.solririx.utils.Settings;

import java.io.File;

public class WSPath {

	/**
	 * The folder of the website template.
	 */
	public static String getWSTmplPath() {
		return Settings.get("ws.tmpl.path");
	}

	/**
	 * The website folder of a system, or null when its code or ws.website.path is empty.
	 */
	public static String getWebSitePath(String sysCode) {
		String root = Settings.get("ws.website.path");
		if (root == null || root.trim().isEmpty() || sysCode == null || sysCode.trim().isEmpty()) {
			return null;
		}
		return new File(root, sysCode).getPath();
	}
}
