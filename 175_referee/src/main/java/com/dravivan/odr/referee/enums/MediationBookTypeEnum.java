/*
 * Lists three kinds of mediation document, each constant holding the display label that getName
 * returns to callers.
 */
package com.dravivan.odr.referee.enums;

/**
 * 调解书类型
 */
public enum MediationBookTypeEnum
{
	/**
	 * 人民调解协议书
	 */
	PEOPLE_MEDIATION_BOOK("人民调解协议书"),

	/**
	 * 示范公正处调解协议书
	 */
	JUSTICE_MEDIATION_BOOK("示范公正处调解协议书"),
	/**
	 * 调解申请书
	 */
	MEDIATION_APPLY_BOOK("调解申请书");

	private String name;

	public String getName()
	{
		return name;
	}

	MediationBookTypeEnum(String name)
	{
		this.name = name;
	}
}
