/*
 * Checks whether a user account is already taken. Request parameters are URL-decoded into request
 * attributes, a configured database query runs, and the resulting count is written as plain text
 * to the response. setParamEncoding runs first, so the attributes it sets are present when
 * doDBOperate runs.
 */
package com.solririx.privilege.user;

import com.solririx.business.AbstractBusinessExecutor;
import com.solririx.mydbc.bean.ResultBean;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.servlet.http.HttpServletRequest;

public class UserBusiness extends AbstractBusinessExecutor{
	/**
	 * 检查帐号的唯一性。
	 * 此函数用来检验新建用户时和修改用户帐号时两种情况下帐号的唯一性，并将查询到的数量写入响应。
	 */
	public void checkAccountUnique() {
		this.setParamEncoding();
		//执行查询
		ResultBean resultBean = this.doDBOperate();
		if(resultBean==null){
			// An empty ResultBean is used when the query returns nothing, so getTotalCount still
			// has an object to read from.
			resultBean = new ResultBean();
		}
		Integer count = resultBean.getTotalCount("count", "total");
		PrintWriter writer = null;
		try{
			writer= this.getResponse().getWriter();
			writer.write(count.toString());
		}catch(IOException e){
			e.printStackTrace();
		}finally{
			if(writer!=null){
				writer.flush();
				writer.close();
			}
		}
	}

	/**
	 * 设置与请求参数相关编码
	 * 此处对请求参数进行URL解码
	 */
	public void setParamEncoding(){
		HttpServletRequest request = this.getRequest();
		String account = request.getParameter("account");
		String modify = request.getParameter("modify");
		String oldAccount = request.getParameter("oldAccount");
		try {
			String afterEncodingAccount = URLDecoder.decode(account, "UTF-8");
			if(oldAccount!=null){
				oldAccount = URLDecoder.decode(oldAccount, "UTF-8");
			}
			request.setAttribute("afterEncodingAccount", afterEncodingAccount);//设置加码之后的帐号
			// The filter attribute is set only when modify is present and the decoded account
			// equals the old one; for example, account=bob, oldAccount=bob with modify present
			// sets it, while account=ann does not.
			if (modify!=null&&oldAccount!=null&&afterEncodingAccount.equals(oldAccount)) {
				request.setAttribute("afterEncodingAccountFilter", oldAccount);//设置过滤过的加码之后的帐号
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
}
