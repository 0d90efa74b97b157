/*
 * Records how a document's signing ended, signed or refused, with separate constants for the
 * agent-made variants.
 */
package com.dravivan.odr.referee.enums;

public enum DocSignStatusEnum
{
	SIGN_YES("已签名"),

	SIGN_NO("已拒绝"),

	SIGN_YES_AGENT("已签名（代）"),

	SIGN_NO_AGENT("已拒绝（代）");

	private String name;

	public String getName()
	{
		return name;
	}

	DocSignStatusEnum(String name)
	{
		this.name = name;
	}
}
