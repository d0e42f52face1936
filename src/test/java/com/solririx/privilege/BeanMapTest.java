/*
 * Checks what OrganizationBean.main prints: System.out is redirected to a buffer during the call,
 * and the trimmed text must equal the property map of a new bean.
 */
package com.solririx.privilege;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solririx.privilege.organization.OrganizationBean;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class BeanMapTest {

	@Test
	void mainPrintsEveryPropertyButTheClass() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			OrganizationBean.main(new String[0]);
		} finally {
			// Restored in finally, so a main that throws cannot leave later tests writing into the
			// buffer.
			System.setOut(out);
		}
		assertEquals("{intOrgId=0, isValidate=null, orgAlias=null, orgCode=null, orgDesc=null, orgEngName=null, orgId=null,"
				+ " orgName=null, orgParentId=null, orgSimpleName=null, showOrder=null}", printed.toString().trim());
	}
}
