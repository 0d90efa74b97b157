/*
 * Types of objects a record can belong to, each with a display label returned by getName.
 */
package com.dravivan.odr.document.enums;

public enum ObjectTypeEnum {
	/**
	 * 调解
	 */
	MEDIATION("调解"),
	/**
	 * 视频
	 */
	MEETING("视频"),
	JUDICIAL_DOCUMENT("司法文书"),
	INTRANET_MATERIALS("内网材料"),
	SEND_SUSPECTREPORT("质证报告"),
	SEND_ELECTRONIC_RECEIPT("电子送达回证"),
	;

	/**
	 * Assigned once by the constructor and never changed.
	 */
	private String name;

    ObjectTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
