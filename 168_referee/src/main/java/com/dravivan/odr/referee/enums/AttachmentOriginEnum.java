/*
 * Lists the sources an attachment can come from, each with a fixed display label.
 */
package com.dravivan.odr.referee.enums;

public enum AttachmentOriginEnum {

	UPLOAD("系统上传"),SYS("系统生成"),GD("共道"),TDH("通达海"),GAZS("公安驻所");

	AttachmentOriginEnum(String name) {
		this.name = name;
	}

	private String name;

	public String getName() {
		return this.name;
	}
}
