package com.solririx.privilege.sysconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solririx.privilege.Db;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SysConfigTest {

	@BeforeAll
	static void rows() throws Exception {
		Db.sql("INSERT INTO SYS_CONFIG (CONFIG_ID, SYS_ID, CONFIG_CODE, CONFIG_CONTENT) VALUES ('C1', '5', 'INDEX', '/index.jsp')");
	}

	@Test
	void codeMatchesInAnyCaseAndUnknownGivesEmpty() {
		SysConfigLoader loader = new SysConfigLoader();
		assertEquals("/index.jsp", loader.getSysConfig("5", "index"));
		assertEquals("", loader.getSysConfig("6", "index"));
		assertEquals("", loader.getSysConfig("5", "home"));
	}
}
