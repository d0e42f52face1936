package com.solririx.privilege;

import com.solririx.business.BusinessDispatcher;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class TestSupport {

	/**
	 * Runs SQL against the in-memory test database named by db.url.
	 */
	public static void sql(String... statements) throws SQLException {
		try (Connection c = DriverManager.getConnection(System.getProperty("db.url"), "sa", "");
				Statement s = c.createStatement()) {
			for (String statement : statements) {
				s.execute(statement);
			}
		}
	}

	/**
	 * Sends a request with these parameter names and values through the dispatcher, and gives
	 * what it wrote.
	 */
	public static String dispatch(String... namesAndValues) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			request.addParameter(namesAndValues[i], namesAndValues[i + 1]);
		}
		MockHttpServletResponse response = new MockHttpServletResponse();
		new BusinessDispatcher().service(request, response);
		return response.getContentAsString();
	}
}
