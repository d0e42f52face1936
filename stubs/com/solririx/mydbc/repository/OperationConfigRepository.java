/*
 * Stand-in for the framework's database layer (com.solririx.mydbc): the operations, each read from
 * operations.properties on the class path as <op>.sql, <op>.result, <op>.bean and <op>.form.
 */
package com.solririx.mydbc.repository;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class OperationConfigRepository {
	private static final Properties OPERATIONS = new Properties();

	static {
		try (Reader in = new InputStreamReader(
				OperationConfigRepository.class.getResourceAsStream("/operations.properties"), StandardCharsets.UTF_8)) {
			OPERATIONS.load(in);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * The named operation, or null when operations.properties has neither its sql nor its form.
	 */
	public static OperationConfig getOperationConfig(String name) {
		if (name == null || (OPERATIONS.getProperty(name + ".sql") == null && OPERATIONS.getProperty(name + ".form") == null)) {
			return null;
		}
		return new OperationConfig(name, OPERATIONS.getProperty(name + ".sql"),
				OPERATIONS.getProperty(name + ".result", name), classOf(name + ".bean"), classOf(name + ".form"));
	}

	private static Class<?> classOf(String key) {
		String name = OPERATIONS.getProperty(key);
		try {
			return name == null ? null : Class.forName(name.trim());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(key, e);
		}
	}

	public static class OperationConfig {
		private final String name;
		private final String sql;
		private final String result;
		private final Class<?> bean;
		private final Class<?> form;

		OperationConfig(String name, String sql, String result, Class<?> bean, Class<?> form) {
			this.name = name;
			this.sql = sql;
			this.result = result;
			this.bean = bean;
			this.form = form;
		}

		public String getName() {
			return name;
		}
		public String getSql() {
			return sql;
		}
		public String getResult() {
			return result;
		}
		public Class<?> getBean() {
			return bean;
		}
		public Class<?> getForm() {
			return form;
		}
	}
}
