/*
 * Holds one string constant: the users' default password.
 */
package com.dravivan.odr.peace.operation.common.constants;

public class UserConst {
	/**
	 * 用户的默认密码
	 */
	public static final String DEFAULT_PASSWORD = "Aa88888888!";
}
