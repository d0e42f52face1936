/*
 * Serves request-level privilege actions on top of the shared repository cache. It reloads that
 * cache, or reads the checkPrivilegeId request parameter and stores the ids of the privilege's
 * subtree and of its ancestor chain as request attributes. A view rendered afterwards in the same
 * request can read those attributes.
 */
package com.solririx.privilege.privilege;

import com.solririx.business.AbstractBusinessExecutor;

import java.util.List;

public class PrivilegeBusiness extends AbstractBusinessExecutor
{


    /**
     * 重新载入权限数据
     */
    public void relaodPrivilege()
    {
        // The caches live in static fields, so loading through this new instance refreshes them
        // for every repository instance.
        PrivilegeRepository p=new PrivilegeRepository();
        p.load();        
    }
    
    /**
     * 选择权限数据
     */
    public void selectPrivilege()
    {
                     
    }
    
    /**
     * 选择相关的权限数据
     */
    public void loadRelativePrivilege()
    {
        System.out.println("\n\n\n\n------------------------------------loadRelativePrivilege");
        // A missing or empty parameter makes both repository calls return empty lists, so both
        // attributes are then empty arrays.
        String privilegeId=getRequest().getParameter("checkPrivilegeId");
        PrivilegeRepository p=new PrivilegeRepository();
        List<PrivilegeBean> list1=p.getChildPrivileges(privilegeId);
        if (list1!=null)
        {
            
            int size1=list1.size();
            System.out.println("\n\n\n\n------------------------------------size="+size1);
            // The ids keep the repository's breadth-first order, starting with the checked
            // privilege itself.
            String[] ids=new String[size1];
            for (int i=0;i<size1;i++)
            {
                PrivilegeBean bean=list1.get(i);
                ids[i]=bean.getPrivId();
            }
            this.getRequest().setAttribute("childPrivileges",ids);
        }else 
        {
            System.out.println("\n\n\n\n privilegeList------------------------------------size="+(-1));
        }
        // The ids run from the checked privilege up through each parent until a parent id is not
        // in the cache.
        List<PrivilegeBean> list2=p.getAncestorPrivileges(privilegeId);
        if (list2!=null)
        {
            int size2=list2.size();        
            System.out.println("\n\n\n\n------------------------------------size="+size2);
            String[] ids=new String[size2];
            for (int i=0;i<size2;i++)
            {
                PrivilegeBean bean=list2.get(i);
                ids[i]=bean.getPrivId();
            }
            this.getRequest().setAttribute("parentPrivileges",ids);
        }else 
        {
            System.out.println("\n\n\n\n privilegeList------------------------------------size="+(-1));
        }
    }
    
    /**
     * main
     */    
    public static void main(String[] args)
    {


    }  //EOF main
    
}
