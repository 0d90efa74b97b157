/*
 * Three send states for a document (sent, not sent, send reminder), each with a display name.
 */
package com.dravivan.odr.referee.enums;

public enum DocSendStatusEnum {

	SEND_YES("已发送"),
	SEND_NO("未发送"),
	SEND_REMIND("发送提醒");
	private String name;

	private DocSendStatusEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
