package com.solririx.privilege.group;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solririx.privilege.Db;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GroupTest {
	private final GroupRepository repository = new GroupRepository();

	@BeforeAll
	static void rows() throws Exception {
		Db.sql("INSERT INTO SYS_GROUP (GROUP_ID, GROUP_PARENT_ID) VALUES ('GA', NULL), ('GB', 'GA'), ('GC', 'GA'), ('GD', 'GB')");
	}

	static List<String> ids(List<GroupBean> groups) {
		return groups.stream().map(GroupBean::getGroupId).collect(Collectors.toList());
	}

	@Test
	void childrenComeLevelByLevelAndAncestorsUpward() {
		assertEquals(Arrays.asList("GA", "GB", "GC", "GD"), ids(repository.getChildGroups("GA")));
		assertEquals(Arrays.asList("GD", "GB", "GA"), ids(repository.getAncestorGroups("GD")));
	}

	@Test
	void emptyOrUnknownIdGivesEmptyList() {
		assertTrue(repository.getChildGroups("").isEmpty());
		assertTrue(repository.getChildGroups(null).isEmpty());
		assertTrue(repository.getAncestorGroups("NO-SUCH-GROUP").isEmpty());
	}

	@Test
	void groupAddedAfterFirstLoadIsFound() throws Exception {
		repository.getChildGroups("GA");
		Db.sql("INSERT INTO SYS_GROUP (GROUP_ID, GROUP_PARENT_ID) VALUES ('GE', 'GC')");
		assertEquals(Arrays.asList("GE", "GC", "GA"), ids(repository.getAncestorGroups("GE")));
	}
}
