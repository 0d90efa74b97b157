/*
 * Defines a fixed set of file categories, each carrying a Chinese label that callers read through
 * getDesc.
 */
package com.dravivan.odr.referee.enums;

public enum FileTypeEnum {
	
	INDICTMENT("起诉状/上述状"),
	EVIDENCE_MATERIAL("主体材料及证据材料"),
	MATERIALS_UNDER_JURISDICTION("涉及管辖材料"),
	OTHER("其他"),
	JUDICIAL_CONFIRM_APPLY_BOOK("司法确认申请书"),
	MEDIATION_BOOK("调解协议书"),
	MATERIAL_LIST("材料清单"),
	ADDRESS_CONFIRM_BOOK("送达地址确认书"),
	IDENTITY_CERTIFICATE("身份证明"),
	EVIDENCE_INVENTORY("证据清单"),
	DOCUMENT_MATERIAL("文书材料"),
	NOTICE("通知公告");
	
	/**
	 * Set only by the constructor; getDesc returns this label, while name() still returns the
	 * constant identifier.
	 */
	private String desc;
	
	private FileTypeEnum(String desc) {
		this.desc = desc;
	}
	
	public String getDesc() {
		return desc;
	}
}
