/*
 * Tests PrivilegeUtils and PrivilegeTag against a mock request whose session holds the signed-in
 * user's privileges under PropKey.SYSTEM_PRIVILEGE_LIST. A requested code must match a held code
 * exactly, or as the part after a dot. Menus must keep only the privileges whose type is the
 * dictionary's MENU entry, and the tag must include or skip its body by that check.
 */
package com.solririx.privilege.processor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solririx.privilege.TestSupport;
import com.solririx.privilege.privilege.PrivilegeBean;

import consts.PropKey;

import java.util.Arrays;
import java.util.List;

import javax.servlet.jsp.tagext.Tag;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

class AuthorizationTest {
	private final MockHttpServletRequest request = new MockHttpServletRequest();

	static PrivilegeBean privilege(String id, String code, String type) {
		PrivilegeBean bean = new PrivilegeBean();
		bean.setPrivId(id);
		bean.setPrivCode(code);
		bean.setPrivType(type);
		return bean;
	}

	void signIn(PrivilegeBean... privileges) {
		request.getSession().setAttribute(PropKey.SYSTEM_PRIVILEGE_LIST, Arrays.asList(privileges));
	}

	@Test
	void codeMatchesExactlyOrAsADottedSuffix() {
		// The same utils is asked before and after signIn, so the session has to be read at each
		// check, not once when utils is built.
		PrivilegeUtils utils = new PrivilegeUtils(request);
		assertFalse(utils.isAuthorized("view"));
		// A privilege with a null code comes first, so a null code must be passed over without
		// failing.
		signIn(privilege("1", null, null), privilege("2", "a.b.view", null));
		assertTrue(utils.isAuthorized("a.b.view"));
		assertTrue(utils.isAuthorized("b.view"));
		// 'iew' ends the code but does not follow a dot, so it must not match; a blank code must
		// not match either.
		assertFalse(utils.isAuthorized("iew"));
		assertFalse(utils.isAuthorized(" "));
	}

	@Test
	void menusAreTheMenuTypeOnceEach() throws Exception {
		// The session holds privilege 1 twice, plus an entry of another type, and the menus must
		// keep just one copy of 1.
		signIn(privilege("1", "m", "MENU-ID"), privilege("2", "o", "OPERATION-ID"), privilege("1", "m", "MENU-ID"));
		// With the dictionary empty the MENU type cannot be found, and getMenus must give null;
		// once the row for type PRIVILEGE_TYPE and code MENU exists, it gives only privilege 1.
		TestSupport.sql("DELETE FROM SYS_DICTIONARY");
		assertNull(new PrivilegeUtils(request).getMenus(null));
		TestSupport.sql("INSERT INTO SYS_DICTIONARY VALUES ('MENU-ID', 'PRIVILEGE_TYPE', 'MENU')");
		List<PrivilegeBean> menus = new PrivilegeUtils(request).getMenus(null);
		assertEquals(1, menus.size());
		assertEquals("1", menus.get(0).getPrivId());
	}

	PrivilegeTag tag(String code, String notPass) {
		PrivilegeTag tag = new PrivilegeTag();
		tag.setPageContext(new MockPageContext(new MockServletContext(), request));
		tag.setCode(code);
		tag.setNotPass(notPass);
		return tag;
	}

	@Test
	void tagShowsItsBodyByPrivilegeAndNotPassInvertsIt() throws Exception {
		signIn(privilege("1", "a.view", null));
		assertEquals(Tag.EVAL_BODY_INCLUDE, tag("view", "false").doStartTag());
		assertEquals(Tag.SKIP_BODY, tag("edit", "false").doStartTag());
		// ' true ' with spaces and '1' both invert the check: the held code 'view' is skipped and
		// the missing 'edit' is shown.
		assertEquals(Tag.SKIP_BODY, tag("view", " true ").doStartTag());
		assertEquals(Tag.EVAL_BODY_INCLUDE, tag("edit", "1").doStartTag());
		// An empty code skips the body even with notPass true, so the inversion never shows an
		// empty code.
		assertEquals(Tag.SKIP_BODY, tag("", "true").doStartTag());
	}
}
