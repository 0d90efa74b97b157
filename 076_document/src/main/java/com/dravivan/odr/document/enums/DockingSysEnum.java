/*
 * Kinds of outbound integration with external systems, each constant carrying a Chinese display
 * label that getName returns.
 */
package com.dravivan.odr.document.enums;

/**
 * 对接系统
 */
public enum DockingSysEnum {
	
	SEND_RECORD_TDH("笔录对接通达海"),
	
	SEND_RECORD_HY("笔录对接华宇"),
	
    SEND_SUSPECTREPORT("质证报告对接"),

	SEND_ELECTRONIC_RECEIPT("电子卷宗对接"),
	SEND_EVIDENCE_TDH_NEW("证据材料对接通达海新接口"),
	SEND_RECORD_TDH_NEW("笔录对接通达海新接口"),
	SEND_All_MATERIALS_TDH_NEW("笔录和证据材料整体对接通达海新接口"),
	;
	private String name;
	
	DockingSysEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
}
