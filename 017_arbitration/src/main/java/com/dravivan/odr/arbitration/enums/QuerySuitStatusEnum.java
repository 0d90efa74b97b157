/*
 * Three outcomes of an application query, with no attached codes or labels.
 */
package com.dravivan.odr.arbitration.enums;

public enum QuerySuitStatusEnum {
	
	/**
	 * 申请受理成功
	 */
	SUCCESS,
	/**
	 * 申请受理失败
	 */
	FAILED,
	/**
	 * 待确认
	 */
	WAIT_CONFIRM
}
