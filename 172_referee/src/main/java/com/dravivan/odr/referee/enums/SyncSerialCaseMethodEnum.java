/*
 * Holds the method name string for each sync call; SAVE_PROTOCOL_BOOK carries "saveProtocolBook",
 * which getMethod returns.
 */
package com.dravivan.odr.referee.enums;

public enum SyncSerialCaseMethodEnum {
	//保存调解结果
	SAVE_PROTOCOL_BOOK("saveProtocolBook");

	private String method;

	SyncSerialCaseMethodEnum(String method) {
		this.method = method;
	}

	public String getMethod() {
		return method;
	}
}
