/*
 * Declares a serializable class whose constructor and main method both do nothing, so it holds no
 * state or logic.
 */
package com.solririx.privilege.processor;

import java.io.Serializable;

public class PrivilegeChecker implements Serializable
{
    private static final long serialVersionUID = 4218350669433869841L;

    
    public PrivilegeChecker()
    {

    }
    
    
    /**
     * main 
     */
    public static void main(String[] args)
    {
    } //EOF main

}
