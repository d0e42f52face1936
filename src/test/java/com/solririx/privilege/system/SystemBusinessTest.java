/*
 * Tests SystemBusiness through the dispatcher, using SYS_SYSTEM rows S1 (portal) and S2 (shop) and
 * a temporary folder that holds a template with css/site.css and a portal site containing an old
 * page. The template and website paths reach the code as the system properties ws.tmpl.path and
 * ws.website.path, which are set before any test runs. The website test expects
 * initWebSiteTemplate to replace a site with the template, and initWebSiteThemes to copy the
 * template only where no site folder exists yet.
 */
package com.solririx.privilege.system;

import static com.solririx.privilege.TestSupport.dispatch;
import static com.solririx.privilege.TestSupport.sql;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SystemBusinessTest {
	/**
	 * JUnit creates this static folder once for the class and deletes it after all the tests have
	 * run.
	 */
	@TempDir
	static Path folder;

	@BeforeAll
	static void rows() throws Exception {
		sql("INSERT INTO SYS_SYSTEM VALUES ('S1', 'Portal', 'portal'), ('S2', 'Shop', 'shop')");
		Files.createDirectories(folder.resolve("template/css"));
		Files.write(folder.resolve("template/css/site.css"), "body {}".getBytes());
		Files.createDirectories(folder.resolve("sites/portal"));
		Files.write(folder.resolve("sites/portal/old.html"), "old".getBytes());
		System.setProperty("ws.tmpl.path", folder.resolve("template").toString());
		System.setProperty("ws.website.path", folder.resolve("sites").toString());
	}

	static List<String> lines(String... parameters) throws Exception {
		return Arrays.asList(dispatch(parameters).split("\\R"));
	}

	@Test
	void privilegeTypesComeFromTheDictionaryOrNewIds() throws Exception {
		String business = SystemBusiness.class.getName();
		// An empty output splits to a single empty string, so without an operation the method must
		// return null and set no attribute.
		assertEquals(Arrays.asList(""), lines("__business", business, "__method", "beforeInitSystemPrivilege"));
		// With only the OPERATION type in the dictionary, operationPrivTypeId comes from its row,
		// while funPrivTypeId must be a new id of 64 characters from A to P; sysName and sysCode
		// are written back too.
		sql("DELETE FROM SYS_DICTIONARY", "INSERT INTO SYS_DICTIONARY VALUES ('D-OP', 'PRIVILEGE_TYPE', 'OPERATION')");
		List<String> set = lines("__business", business, "__method", "beforeInitSystemPrivilege",
				"__operation", "initSystemPrivilege", "sysName", "Portal", "sysCode", "portal");
		assertTrue(set.containsAll(Arrays.asList("operationPrivTypeId=D-OP", "sysName=Portal", "sysCode=portal")), set.toString());
		assertTrue(set.stream().anyMatch(line -> line.matches("funPrivTypeId=[A-P]{64}")), set.toString());
	}

	@Test
	void templateReplacesTheSiteAndThemesOnlyFillAMissingOne() throws Exception {
		String business = SystemBusiness.class.getName();
		// For the unknown system S9, initWebSiteTemplate must return the text NULL.
		assertEquals(Arrays.asList("NULL"), lines("__business", business, "__method", "initWebSiteTemplate", "__operation", "viewSystem", "sysId", "S9"));
		// The order matters: themes runs first on portal, whose folder exists, and must leave it
		// as it is; only the template run after it replaces the folder's contents.
		lines("__business", business, "__method", "initWebSiteThemes", "__operation", "viewSystem", "sysId", "S1");
		assertTrue(Files.exists(folder.resolve("sites/portal/old.html")));
		assertFalse(Files.exists(folder.resolve("sites/portal/css/site.css")));
		lines("__business", business, "__method", "initWebSiteTemplate", "__operation", "viewSystem", "sysId", "S1");
		assertFalse(Files.exists(folder.resolve("sites/portal/old.html")));
		assertTrue(Files.exists(folder.resolve("sites/portal/css/site.css")));
		// shop has no site folder yet, so themes must create it from the template.
		lines("__business", business, "__method", "initWebSiteThemes", "__operation", "viewSystem", "sysId", "S2");
		assertTrue(Files.exists(folder.resolve("sites/shop/css/site.css")));
	}
}
