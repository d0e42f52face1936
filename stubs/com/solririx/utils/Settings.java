/*
 * Stand-in for the framework's settings: solririx.properties on the class path, each key overridden
 * by a Java system property of the same name.
 */
package com.solririx.utils;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class Settings {
	private static final Properties FILE = new Properties();

	static {
		try (Reader in = new InputStreamReader(Settings.class.getResourceAsStream("/solririx.properties"),
				StandardCharsets.UTF_8)) {
			FILE.load(in);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static String get(String key) {
		return System.getProperty(key, FILE.getProperty(key));
	}
}
