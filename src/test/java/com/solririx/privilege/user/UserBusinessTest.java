/*
 * Tests UserBusiness.checkAccountUnique with the countAccount operation against one SYS_USER row
 * whose account has a non-ASCII letter and a space.
 */
package com.solririx.privilege.user;

import static com.solririx.privilege.TestSupport.dispatch;
import static com.solririx.privilege.TestSupport.sql;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UserBusinessTest {

	@BeforeAll
	static void rows() throws Exception {
		sql("INSERT INTO SYS_USER VALUES ('U1', 'José Doe')");
	}

	static String check(String... parameters) throws Exception {
		// The three fixed name/value pairs go ahead of the caller's pairs, so the request holds
		// parameters.length + 6 strings.
		String[] request = new String[parameters.length + 6];
		System.arraycopy(new String[] { "__business", UserBusiness.class.getName(), "__method", "checkAccountUnique",
				"__operation", "countAccount" }, 0, request, 0, 6);
		System.arraycopy(parameters, 0, request, 6, parameters.length);
		return dispatch(request);
	}

	@Test
	void countsOtherUsersWithTheDecodedAccount() throws Exception {
		// The account arrives percent-encoded and must be decoded as UTF-8 to match. With modify 1
		// and the same oldAccount the count is 0, so the user's own account is not counted.
		assertEquals("1", check("account", "Jos%C3%A9%20Doe"));
		assertEquals("0", check("account", "Jane"));
		assertEquals("0", check("account", "Jos%C3%A9%20Doe", "modify", "1", "oldAccount", "Jos%C3%A9%20Doe"));
	}
}
