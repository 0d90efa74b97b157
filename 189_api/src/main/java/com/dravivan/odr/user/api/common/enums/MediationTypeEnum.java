/*
 * Lists the mediation types, each pairing its display name with the label of its
 * source-information category.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 我有调解能力中的某些能力（纠纷服务）细分枚举
 */
public enum MediationTypeEnum {

	PEOPLE_MEDIATION("人民调解", "人民调解"),

	ADMINISTRATION_MEDIATION("行政调解","行政调解"),

	ARBITRATE_MEDIATION("仲裁调解", "仲裁调解"),

	JUDICIAL_MEDIATION("司法调解", "司法调解"),

	/**
	 * The category label differs from the display name here: 商业调解 is collected as 商事调解.
	 */
	BUSINESS_MEDIATION("商业调解", "商事调解"),

	LAWYER_MEDIATION("律师调解","律师调解"),

    /**
     * Notarial, professional and other mediation all share the 其他 category, so a category label
     * cannot be mapped back to a single type.
     */
    NOTARIAL_MEDIATION("公证调解","其他"),

	MAJOR_MEDIATION("专业调解", "其他"),

	INDUSTRY_MEDIATION("行业调解", "行业调解"),

	OTHER_MEDIATION("其他调解", "其他"),

   ;


	private String name;

	/**
	 * 对应的来源信息收集枚举
	 */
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
}
