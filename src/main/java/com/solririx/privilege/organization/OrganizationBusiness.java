package com.solririx.privilege.organization;

import com.solririx.business.AbstractBusinessExecutor;

/**
 * This class implements the business of organization.
 */
public class OrganizationBusiness extends AbstractBusinessExecutor {
	
	/**
	 * Empty entry point; the class declares no business methods of its own.
	 */
	public static void main(String[] args) {
	}
}
