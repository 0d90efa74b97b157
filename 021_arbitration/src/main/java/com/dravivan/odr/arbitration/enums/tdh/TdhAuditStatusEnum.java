/*
 * Maps audit decision codes "1" to "4" to their Chinese result text.
 */
package com.dravivan.odr.arbitration.enums.tdh;

public enum TdhAuditStatusEnum {

	/**
	 * 决定立案
	 */
	PASS("1", "决定立案"),
	/**
	 * 退回补正
	 */
	NO_PASS("2", "退回补正"),
	/**
	 * 转诉前调
	 */
	TRANSFER("3", "转诉前调"),
	/**
	 * 不予受理
	 */
	REFUSE("4", "不予受理");

	private String status;
	private String result;

	private TdhAuditStatusEnum(String status, String result) {
		this.status = status;
		this.result = result;
	}

	public String getStatus() {
		return status;
	}

	public String getResult() {
		return result;
	}

	/**
	 * Compares status exactly against each constant and returns null for null or unknown input;
	 * "3" gives 转诉前调, while " 3" gives null.
	 */
	public static String getResult(String status) {
		if (null == status) {
			return null;
		}
		for (TdhAuditStatusEnum enums : TdhAuditStatusEnum.values()) {
			if (status.equals(enums.getStatus())) {
				return enums.getResult();
			}
		}
		return null;
	}

}
