package com.solririx.privilege;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Runs SQL against the in-memory test database named by db.url.
 */
public class Db {
	public static void sql(String... statements) throws SQLException {
		try (Connection c = DriverManager.getConnection(System.getProperty("db.url"), "sa", "");
				Statement s = c.createStatement()) {
			for (String statement : statements) {
				s.execute(statement);
			}
		}
	}
}
