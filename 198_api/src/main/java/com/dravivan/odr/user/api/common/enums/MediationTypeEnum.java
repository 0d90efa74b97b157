/*
 * Lists mediation organisation types, each with a display name and an info-collection code, and
 * converts a code back to its display name.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 机构类型枚举
 *
 */
public enum MediationTypeEnum {

	PEOPLE_MEDIATION("人民调解", "JGLX_001"),

	ADMINISTRATION_MEDIATION("行政调解", "JGLX_002"),

	ARBITRATE_MEDIATION("仲裁调解", ""),

	JUDICIAL_MEDIATION("司法调解", ""),

	BUSINESS_MEDIATION("商业调解", "JGLX_004"),

	LAWYER_MEDIATION("律师调解", ""),

	NOTARIAL_MEDIATION("公证调解", ""),

	MAJOR_MEDIATION("专业调解", ""),

	INDUSTRY_MEDIATION("行业调解", "JGLX_003"),

	OTHER_MEDIATION("其他调解", "JGLX_005");

	private String name;
	private String infoCollectCode;

	MediationTypeEnum(String name, String infoCollectCode) {
		this.name = name;
		this.infoCollectCode = infoCollectCode;
	}

	public String getName() {
		return name;
	}

	public String getInfoCollectCode() {
		return infoCollectCode;
	}

	public static String transferToName(String code) {

		String typeName = "";
		for (MediationTypeEnum val : MediationTypeEnum.values()) {
			// The loop stops at the first match in declaration order, so a code shared by several
			// constants resolves to the earliest of them. A null or unknown code leaves typeName
			// at its initial value.
			if (val.getInfoCollectCode().equals(code)) {
				typeName = val.getName();
				break;
			}
		}

		return typeName;
	}

}
