/*
 * Tests PrivilegeRepository's tree over SYS_PRIVILEGE, where PA is the parent of PB and PC and PB
 * is the parent of PD, and the PrivilegeBusiness handlers reached through the dispatcher. Besides
 * the lookups, the tests check that a second load keeps the tree whole, that relaodPrivilege shows
 * an updated row, and that reads on this thread keep seeing the full tree while another thread
 * reloads it repeatedly.
 */
package com.solririx.privilege.privilege;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import static com.solririx.privilege.TestSupport.dispatch;
import static com.solririx.privilege.TestSupport.sql;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PrivilegeTest {
	private final PrivilegeRepository repository = new PrivilegeRepository();

	@BeforeAll
	static void rows() throws Exception {
		sql("INSERT INTO SYS_PRIVILEGE (PRIV_ID, PRIV_PARENT_ID) VALUES ('PA', NULL), ('PB', 'PA'), ('PC', 'PA'), ('PD', 'PB')");
	}

	static List<String> ids(List<PrivilegeBean> privileges) {
		return privileges.stream().map(PrivilegeBean::getPrivId).collect(Collectors.toList());
	}

	@Test
	void childrenAndAncestorsSurviveASecondLoad() {
		assertEquals(Arrays.asList("PA", "PB", "PC", "PD"), ids(repository.getChildPrivileges("PA")));
		// A second load must neither duplicate nor drop entries; the same four ids are expected
		// after it.
		repository.load();
		assertEquals(Arrays.asList("PA", "PB", "PC", "PD"), ids(repository.getChildPrivileges("PA")));
		assertEquals(Arrays.asList("PD", "PB", "PA"), ids(repository.getAncestorPrivileges("PD")));
	}

	@Test
	void loadRelativePrivilegeWritesTheIdsOfBothLists() throws Exception {
		String business = PrivilegeBusiness.class.getName();
		List<String> lines = Arrays.asList(dispatch("__business", business, "__method", "loadRelativePrivilege", "checkPrivilegeId", "PB").split("\\R"));
		assertTrue(lines.containsAll(Arrays.asList("childPrivileges=PB,PD", "parentPrivileges=PB,PA")), lines.toString());
		// Without checkPrivilegeId both attributes are still written, each with no ids.
		lines = Arrays.asList(dispatch("__business", business, "__method", "loadRelativePrivilege").split("\\R"));
		assertTrue(lines.containsAll(Arrays.asList("childPrivileges=", "parentPrivileges=")), lines.toString());
	}

	@Test
	void relaodPrivilegePicksUpAChangedRow() throws Exception {
		// PC is looked up before the UPDATE, so the new name shows only if relaodPrivilege
		// refreshes what the repository gives afterwards.
		repository.getChildPrivileges("PC");
		sql("UPDATE SYS_PRIVILEGE SET PRIV_NAME = 'Renamed' WHERE PRIV_ID = 'PC'");
		dispatch("__business", PrivilegeBusiness.class.getName(), "__method", "relaodPrivilege");
		// The child list of PC starts with PC itself, so element 0 is the renamed row.
		assertEquals("Renamed", repository.getChildPrivileges("PC").get(0).getPrivName());
	}

	@Test
	void readersSeeTheWholeTreeWhileAnotherThreadReloads() throws Exception {
		// The 300 loads each use a new repository, while this thread keeps reading for as long as
		// the loader lives; any read that sees a partial tree fails the test.
		Thread reloads = new Thread(() -> {
			for (int i = 0; i < 300; i++)
				new PrivilegeRepository().load();
		});
		reloads.start();
		while (reloads.isAlive())
			assertEquals(Arrays.asList("PA", "PB", "PC", "PD"), ids(repository.getChildPrivileges("PA")));
		reloads.join();
	}
}
