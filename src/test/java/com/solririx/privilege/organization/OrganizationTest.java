/*
 * Tests OrganizationRepository over SYS_ORGANIZATION rows inserted out of order, with ids whose
 * text order differs from their numeric order. The expected lists put 10 after 3 and 2, so the
 * tree must be sorted by the ids as numbers.
 */
package com.solririx.privilege.organization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.solririx.privilege.TestSupport;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OrganizationTest {
	private final OrganizationRepository repository = new OrganizationRepository();

	@BeforeAll
	static void rows() throws Exception {
		TestSupport.sql("INSERT INTO SYS_ORGANIZATION (ORG_ID, ORG_NAME, ORG_PARENT_ID) VALUES"
				+ " ('10', 'Branch', '1'), ('3', 'Team', '2'), ('1', 'Company', NULL), ('2', 'Department', '1')");
	}

	static List<String> ids(List<OrganizationBean> organizations) {
		return organizations.stream().map(OrganizationBean::getOrgId).collect(Collectors.toList());
	}

	@Test
	void treeIsSortedByNumericId() {
		assertEquals(Arrays.asList("1", "2", "3", "10"), ids(OrganizationRepository.getOrganizationLists()));
		assertEquals("Department", repository.getOrganization("2").getOrgName());
		assertEquals(Arrays.asList("2", "10"), ids(repository.getNextLevelChild("1")));
		// Expected level by level: the root 1, then its children 2 and 10, then 3 under 2.
		assertEquals(Arrays.asList("1", "2", "10", "3"), ids(repository.getAllChildren("1")));
		assertEquals(Arrays.asList("3", "2", "1"), ids(repository.getAncestorOrganizations("3")));
	}

	@Test
	void leafOrUnknownIdHasNoChildren() {
		// A leaf gives null from getNextLevelChild, while an unknown id gives an empty list, not
		// null, from getAllChildren.
		assertNull(repository.getNextLevelChild("3"));
		assertEquals(0, repository.getAllChildren("99").size());
	}
}
