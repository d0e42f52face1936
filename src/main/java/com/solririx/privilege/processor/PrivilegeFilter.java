/*
 * Declares a class whose constructor and main method both do nothing.
 */
package com.solririx.privilege.processor;

public class PrivilegeFilter
{

    public PrivilegeFilter()
    {

    }

    /**
     * main
     */
    public static void main(String[] args)
    {
    } //EOF main

}
