/*
 * Lists ten people's-mediation file materials, each with an empty code and a Chinese display name.
 * All ten constant names also exist in DocumentEvidenceTypeEnum, so a name taken from one enum can
 * be resolved in the other with valueOf or getByName.
 */
package com.dravivan.odr.referee.enums;

/**
 * @Description: 文书类
 * @ClassName DocumentEvidenceNewTypeEnum
 */

public enum DocumentEvidenceNewTypeEnum {
	
	PEOPLE_MEDIATION_APPLICATION("", "人民调解申请书"),

	PEOPLE_MEDIATION_INVESTIGATION_RECORD("", "人民调解调查记录"),
	
	PEOPLE_MEDIATION_EVIDENCE("", "人民调解证据材料"),

	PEOPLE_MEDIATION_RECORD("", "人民调解记录"),

	PEOPLE_MEDIATION_AGREEMENT("", "人民调解协议书"),
	
	PEOPLE_MEDIATION_VISIT_RECORD("", "人民调解回访记录"),
	
	PEOPLE_MEDIATION_JUDICIAL_CONFIRMATION("", " 司法确认有关材料（若有）"),
	
	DOSSIER_DESCRIPTION("", "卷宗情况说明"),
	
	// 人民调解受理登记表
	PEOPLE_MEDIATION_ACCEPTANCE_FORM("", "人民调解受理登记表"),

	// 人民调解口头协议登记表
	PEOPLE_MEDIATION_AGREEMENT_FORM("", "人民调解口头协议登记表");

	private String code;

	private String name;

	DocumentEvidenceNewTypeEnum(String code, String name) {
		this.code = code;
		this.name = name;
	}
	  
	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}
