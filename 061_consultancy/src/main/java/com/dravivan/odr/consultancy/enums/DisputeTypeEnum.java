/*
 * Dispute categories, each carrying a Chinese display name: broad categories first, then finer
 * subtypes. batchConvert maps a display name back to a constant by scanning values() in
 * declaration order.
 */
package com.dravivan.odr.consultancy.enums;

/**
 * <p>
 * 纠纷类型
 * </p>
 *
 */

public enum DisputeTypeEnum {

	/**
	 * Also the starting value in batchConvert, so an unmatched or null name resolves here instead
	 * of to null.
	 */
	OTHER_DISPUTES("其他纠纷"),
	PERSONAL_RIGHT_DISPUTE("人格权纠纷"),
	MARITAL_INHERITANCE_DISPUTE("婚姻家庭、继承纠纷"),
	REAL_RIGHT_DISPUTE("物权纠纷"),
	CONTRACT_DISPUTE("合同、无因管理、不当得利纠纷"),
	INTELLECTUAL_PROPERTY_RIGHT_DISPUTE("知识产权与竞争纠纷"),
	LABOUR_DISPUTE("劳动争议、人事争议"),
	FOREIGN_COMMERCIAL_AFFAIRS_DISPUTE("海事海商纠纷"),
	COMPANY_BUSINESS_DISPUTE("与公司、证券、保险、票据等有关的民事纠纷"),
	INFRINGEMENT_DISPUTES("侵权责任纠纷"),
	NETWORK_COPYRIGHT_TORT("侵害作品信息网络传播权纠纷"),
	NETWORK_SHOPPING_CONTRACT("网络购物合同纠纷"),
	SPECIAL_CASE_DISPUTES("适用特殊程序案件案由"),

	// 细分的纠纷类型
	PERSONAL_RIGHT_RGQJF("人格权纠纷"),
	/**
	 * Several subtypes reuse a broad category's name (人格权纠纷, 海事海商纠纷, 侵权责任纠纷), so moving constants
	 * changes what batchConvert returns.
	 */
	MARITAL_INHERITANCE_HYJTJF("婚姻家庭纠纷"),
	MARITAL_INHERITANCE_JCJF("继承纠纷"),
	REAL_RIGHT_BDCDJJF("不动产登记纠纷"),
	REAL_RIGHT_WQBH("物权保护纠纷"),
	REAL_RIGHT_SYQJF("所有权纠纷"),
	REAL_RIGHT_YYWQJF("用益物权纠纷"),
	REAL_RIGHT_DBWQJF("担保物权纠纷"),
	REAL_RIGHT_ZYBHJF("占有保护纠纷"),
	CONTRACT_HTJF("合同纠纷"),
	CONTRACT_WYGLJF("无因管理纠纷"),
	CONTRACT_BDDLJF("不当得利纠纷"),
	INTELLECTUAL_PROPERTY_RIGHT_ZSCQHTJF("知识产权合同纠纷"),
	INTELLECTUAL_PROPERTY_RIGHT_ZSCQQSQQJF("知识产权权属、侵权纠纷"),
	INTELLECTUAL_PROPERTY_RIGHT_BZDJZJF("不正当竞争纠纷"),
	INTELLECTUAL_PROPERTY_RIGHT_LDJF("垄断纠纷"),
	LABOUR_LDZY("劳动争议"),
	LABOUR_RSZY("人事争议"),
	FOREIGN_COMMERCIAL_AFFAIRS_HSHSJF("海事海商纠纷"),
	COMPANY_BUSINESS_YQYYGDJF("与企业有关的纠纷"),
	COMPANY_BUSINESS_YGSYGDJF("与公司有关的纠纷"),
	COMPANY_BUSINESS_HHQYJF("合伙企业纠纷"),
	COMPANY_BUSINESS_YPCYGDJF("与破产有关的纠纷"),
	COMPANY_BUSINESS_ZQJF("证券纠纷"),
	COMPANY_BUSINESS_QHJYJF("期货交易纠纷"),
	COMPANY_BUSINESS_XTJF("信托纠纷"),
	COMPANY_BUSINESS_BXJF("保险纠纷"),
	COMPANY_BUSINESS_PJJF("票据纠纷"),
	COMPANY_BUSINESS_XYZJF("信用证纠纷"),
	INFRINGEMENT_QQZRJF("侵权责任纠纷"),
	SPECIAL_CASE_QTMSJF("其他民事纠纷"),
	OTHER_QTJF("其他民事纠纷");



	private String name;

	DisputeTypeEnum(String name) {
		this.name = name;
	}


	public String getName() {
		return name;
	}

	// 按名称查找，名称重复时取最后一个，找不到时返回 OTHER_DISPUTES
	public static DisputeTypeEnum batchConvert(String value) {
		// Preset fallback, returned when no constant's name matches.
		DisputeTypeEnum tagEnum = OTHER_DISPUTES;
		// There is no break, so later matches overwrite earlier ones; for example, "人格权纠纷" first
		// matches PERSONAL_RIGHT_DISPUTE and finally returns PERSONAL_RIGHT_RGQJF.
		for (DisputeTypeEnum typeEnum : DisputeTypeEnum.values()) {
			// equals is called on the constant's non-null name, so a null value simply fails to
			// match.
			if (typeEnum.getName().equals(value)) {
				tagEnum = typeEnum;
			}
		}
		return tagEnum;
	}
}
