/*
 * Tests the group-tree lookups of GroupRepository against SYS_GROUP, and the two GroupBusiness
 * handlers reached through the dispatcher. The rows inserted once before all tests make GA the
 * parent of GB and GC, GB the parent of GD, and GX a separate root. Two tests add GE and GF under
 * GX, which leaves the GA tree unchanged.
 */
package com.solririx.privilege.group;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import static com.solririx.privilege.TestSupport.dispatch;
import static com.solririx.privilege.TestSupport.sql;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GroupTest {
	/**
	 * JUnit makes a new test instance for each test method, so each test gets its own repository
	 * object.
	 */
	private final GroupRepository repository = new GroupRepository();

	@BeforeAll
	static void rows() throws Exception {
		// Runs once for the class, and nothing deletes these rows, so every test sees them.
		sql("INSERT INTO SYS_GROUP (GROUP_ID, GROUP_PARENT_ID) VALUES ('GA', NULL), ('GB', 'GA'), ('GC', 'GA'), ('GD', 'GB'), ('GX', NULL)");
	}

	static List<String> ids(List<GroupBean> groups) {
		return groups.stream().map(GroupBean::getGroupId).collect(Collectors.toList());
	}

	@Test
	void childrenComeLevelByLevelAndAncestorsUpward() {
		// Children come as the id itself, then its first level (GB, GC), then the next (GD);
		// ancestors run from the id itself up to its root.
		assertEquals(Arrays.asList("GA", "GB", "GC", "GD"), ids(repository.getChildGroups("GA")));
		assertEquals(Arrays.asList("GD", "GB", "GA"), ids(repository.getAncestorGroups("GD")));
	}

	@Test
	void emptyOrUnknownIdGivesEmptyList() {
		// An empty, null or unknown id must give an empty list rather than null or an exception.
		assertTrue(repository.getChildGroups("").isEmpty());
		assertTrue(repository.getChildGroups(null).isEmpty());
		assertTrue(repository.getAncestorGroups("NO-SUCH-GROUP").isEmpty());
	}

	@Test
	void groupAddedAfterFirstLoadIsFound() throws Exception {
		// GE is inserted only after a lookup has already run, and the later ancestor lookup must
		// still find it.
		repository.getChildGroups("GA");
		sql("INSERT INTO SYS_GROUP (GROUP_ID, GROUP_PARENT_ID) VALUES ('GE', 'GX')");
		assertEquals(Arrays.asList("GE", "GX"), ids(repository.getAncestorGroups("GE")));
	}

	@Test
	void loadRelativeGroupWritesTheIdsOfBothLists() throws Exception {
		String business = GroupBusiness.class.getName();
		// The dispatcher prints each attribute the method set as name=value, a line each, so both
		// lists appear as comma-joined ids.
		List<String> lines = Arrays.asList(dispatch("__business", business, "__method", "loadRelativeGroup", "checkGroupId", "GB").split("\\R"));
		assertTrue(lines.containsAll(Arrays.asList("childGroups=GB,GD", "parentGroups=GB,GA")), lines.toString());
		// With an empty checkGroupId both attributes are still written, each with no ids.
		lines = Arrays.asList(dispatch("__business", business, "__method", "loadRelativeGroup", "checkGroupId", "").split("\\R"));
		assertTrue(lines.containsAll(Arrays.asList("childGroups=", "parentGroups=")), lines.toString());
	}

	@Test
	void relaodGroupFilesANewGroupUnderACachedOne() throws Exception {
		// GX is looked up before GF exists; after relaodGroup runs through the dispatcher, GF must
		// be among GX's children.
		repository.getChildGroups("GX");
		sql("INSERT INTO SYS_GROUP (GROUP_ID, GROUP_PARENT_ID) VALUES ('GF', 'GX')");
		dispatch("__business", GroupBusiness.class.getName(), "__method", "relaodGroup");
		assertTrue(ids(repository.getChildGroups("GX")).contains("GF"));
	}
}
