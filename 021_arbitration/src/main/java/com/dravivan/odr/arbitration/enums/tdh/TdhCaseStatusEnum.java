/*
 * Maps case status codes from "100" to "999" to Chinese status text, and most of these codes
 * reappear as integer codes in SuitStatusEnum.
 */
package com.dravivan.odr.arbitration.enums.tdh;

public enum TdhCaseStatusEnum {

	/**
	 * 登记
	 */
	REGISTER("100", "登记"),
	/**
	 * 接收
	 */
	RECEIVE("110", "接收"),
	/**
	 * 退回
	 */
	WITHDRAW("120", "退回"),
	/**
	 * 审查通过
	 */
	APPROVED("130", "审查通过"),
	/**
	 * 转诉前调
	 */
	TRANSFER("170", "转诉前调"),
	/**
	 * 立案中
	 */
	IN_THE_PROCESS_OF_FILING("299", "立案中"),
	/**
	 * 立案
	 */
	FILING_DONE("300", "立案"),
	/**
	 * 终结
	 */
	END("999", "终结");

	private String status;
	private String result;

	private TdhCaseStatusEnum(String status, String result) {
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
	 * Matches by exact string only, so "299" gives 立案中, but "0299" or null gives null.
	 */
	public static String getResult(String status) {
		if (null == status) {
			return null;
		}
		for (TdhCaseStatusEnum enums : TdhCaseStatusEnum.values()) {
			if (status.equals(enums.getStatus())) {
				return enums.getResult();
			}
		}
		return null;
	}

}
