/*
 * Tests SysConfigLoader and SysConfigTag on one SYS_CONFIG row: system 5, code INDEX, content
 * /index.jsp. The loader must match the code in any case and give an empty string, not null, for
 * an unknown system or code. The tag takes the system id from the request attribute __systemId.
 */
package com.solririx.privilege.sysconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solririx.privilege.TestSupport;

import javax.servlet.jsp.tagext.Tag;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

class SysConfigTest {

	@BeforeAll
	static void rows() throws Exception {
		TestSupport.sql("INSERT INTO SYS_CONFIG (CONFIG_ID, SYS_ID, CONFIG_CODE, CONFIG_CONTENT) VALUES ('C1', '5', 'INDEX', '/index.jsp')");
	}

	@Test
	void codeMatchesInAnyCaseAndUnknownGivesEmpty() {
		SysConfigLoader loader = new SysConfigLoader();
		assertEquals("/index.jsp", loader.getSysConfig("5", "index"));
		assertEquals("", loader.getSysConfig("6", "index"));
		assertEquals("", loader.getSysConfig("5", "home"));
	}

	@Test
	void tagWritesTheValueUnderCodeAndRefNameInItsScope() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setAttribute("__systemId", "5");
		SysConfigTag tag = new SysConfigTag();
		tag.setPageContext(new MockPageContext(new MockServletContext(), request));
		tag.setCode("index");
		tag.setRefName("home");
		// With scope request the value must end up under both the code as given (lower-case index)
		// and refName, and doStartTag must give EVAL_PAGE.
		tag.setScope("request");
		assertEquals(Tag.EVAL_PAGE, tag.doStartTag());
		assertEquals("/index.jsp", request.getAttribute("index"));
		assertEquals("/index.jsp", request.getAttribute("home"));
	}
}
