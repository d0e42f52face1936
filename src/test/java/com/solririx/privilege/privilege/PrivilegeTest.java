package com.solririx.privilege.privilege;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solririx.privilege.Db;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PrivilegeTest {
	private final PrivilegeRepository repository = new PrivilegeRepository();

	@BeforeAll
	static void rows() throws Exception {
		Db.sql("INSERT INTO SYS_PRIVILEGE (PRIV_ID, PRIV_PARENT_ID) VALUES ('PA', NULL), ('PB', 'PA'), ('PC', 'PA'), ('PD', 'PB')");
	}

	static List<String> ids(List<PrivilegeBean> privileges) {
		return privileges.stream().map(PrivilegeBean::getPrivId).collect(Collectors.toList());
	}

	@Test
	void childrenAndAncestorsSurviveASecondLoad() {
		assertEquals(Arrays.asList("PA", "PB", "PC", "PD"), ids(repository.getChildPrivileges("PA")));
		repository.load();
		assertEquals(Arrays.asList("PA", "PB", "PC", "PD"), ids(repository.getChildPrivileges("PA")));
		assertEquals(Arrays.asList("PD", "PB", "PA"), ids(repository.getAncestorPrivileges("PD")));
	}
}
