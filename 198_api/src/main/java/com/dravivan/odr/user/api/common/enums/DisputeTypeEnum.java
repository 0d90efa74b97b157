package com.dravivan.odr.user.api.common.enums;

/**
 * 纠纷类型枚举
 *
 */
public enum DisputeTypeEnum {

	/**
	 * 其他纠纷，人格权纠纷，婚姻纠纷，继承纠纷，物权纠纷，合同、无因管理、不当得利纠纷，知识产权与竞争纠纷，劳动争议、人事争议，
	 * 海事海商纠纷，与公司、证券、期货、票据等有关的民事纠纷，侵权责任纠纷，适用特殊程序案件案由
	 */

	OTHER_DISPUTES("其他纠纷", "101"),
	/**
	 * These top-level categories come before their subcategories. Several share a code with a
	 * subcategory, e.g. 1601 with PERSONAL_RIGHT_RGQJF and 1104 with REAL_RIGHT_BDCDJJF.
	 */
	PERSONAL_RIGHT_DISPUTE("人格权纠纷", "1601"),
	MARITAL_INHERITANCE_DISPUTE("婚姻家庭、继承纠纷", "1001"),
	REAL_RIGHT_DISPUTE("物权纠纷", "1104"),
	CONTRACT_DISPUTE("合同、无因管理、不当得利纠纷", "1201"),
	INTELLECTUAL_PROPERTY_RIGHT_DISPUTE("知识产权与竞争纠纷", "1702"),
	LABOUR_DISPUTE("劳动争议、人事争议", "1401"),
	FOREIGN_COMMERCIAL_AFFAIRS_DISPUTE("海事海商纠纷", "2101"),
	COMPANY_BUSINESS_DISPUTE("与公司、证券、保险、票据等有关的民事纠纷", "1501"),

	INFRINGEMENT_DISPUTES("侵权责任纠纷", "1302"),
	SPECIAL_CASE_DISPUTES("适用特殊程序案件案由", "1999"),

	// 人格权纠纷
	PERSONAL_RIGHT_RGQJF("人格权纠纷", "1601"),

	// 婚姻继承婚姻家庭纠纷
	MARITAL_INHERITANCE_HYJTJF("婚姻家庭纠纷", "1001"),

	// 婚姻继承继承纠纷
	MARITAL_INHERITANCE_JCJF("继承纠纷", "1002"),

	// 物权纠纷 不动产登记纠纷
	REAL_RIGHT_BDCDJJF("不动产登记纠纷", "1104"),

	// 物权纠纷 物权保护纠纷
	REAL_RIGHT_WQBH("物权保护纠纷", "1104"),

	// 物权纠纷 所有权纠纷
	REAL_RIGHT_SYQJF("所有权纠纷", "1103"),

	// 物权纠纷 用益物权纠纷
	REAL_RIGHT_YYWQJF("用益物权纠纷", "1101"),

	// 物权纠纷 担保物权纠纷
	REAL_RIGHT_DBWQJF("担保物权纠纷", "1104"),

	// 物权纠纷 占有保护纠纷
	REAL_RIGHT_ZYBHJF("占有保护纠纷", "1104"),

	// 合同、无因管理、不当得利纠纷 合同纠纷
	CONTRACT_HTJF("合同纠纷", "1208"),

	// 合同、无因管理、不当得利纠纷 无因管理纠纷
	CONTRACT_WYGLJF("无因管理纠纷", "3108"),

	// 合同、无因管理、不当得利纠纷 不当得利纠纷
	CONTRACT_BDDLJF("不当得利纠纷", "3108"),


	// 知识产权与竞争纠纷 4项
	// 知识产权合同纠纷
	INTELLECTUAL_PROPERTY_RIGHT_ZSCQHTJF("知识产权合同纠纷", "1701"),

	// 知识产权权属、侵权纠纷
	INTELLECTUAL_PROPERTY_RIGHT_ZSCQQSQQJF("知识产权权属、侵权纠纷", "1702"),

	// 不正当竞争纠纷
	INTELLECTUAL_PROPERTY_RIGHT_BZDJZJF("不正当竞争纠纷", "1307"),

	// 垄断纠纷
	INTELLECTUAL_PROPERTY_RIGHT_LDJF("垄断纠纷", "1307"),


	// 劳动争议、人事争议 2项
	// 劳动争议
	LABOUR_LDZY("劳动争议", "1401"),

	// 人事争议
	LABOUR_RSZY("人事争议", "1402"),

	// 海事海商纠纷 1项
	// 海事海商纠纷
	FOREIGN_COMMERCIAL_AFFAIRS_HSHSJF("海事海商纠纷", "2101"),

	// 与公司、证券、保险、票据等有关的民事纠纷
	// 与企业有关的纠纷
	COMPANY_BUSINESS_YQYYGDJF("与企业有关的纠纷", "1501"),

	// 与公司有关的纠纷
	COMPANY_BUSINESS_YGSYGDJF("与公司有关的纠纷", "1801"),

	// 合伙企业纠纷
	COMPANY_BUSINESS_HHQYJF("合伙企业纠纷", "1501"),

	// 与破产有关的纠纷
	COMPANY_BUSINESS_YPCYGDJF("与破产有关的纠纷", "1501"),

	// 证券纠纷
	COMPANY_BUSINESS_ZQJF("证券纠纷", "1901"),

	// 期货交易纠纷
	COMPANY_BUSINESS_QHJYJF("期货交易纠纷", "1502"),

	// 信托纠纷
	COMPANY_BUSINESS_XTJF("信托纠纷", "1502"),

	// 保险纠纷
	COMPANY_BUSINESS_BXJF("保险纠纷", "1502"),

	// 票据纠纷
	COMPANY_BUSINESS_PJJF("票据纠纷", "1502"),

	// 信用证纠纷
	COMPANY_BUSINESS_XYZJF("信用证纠纷", "1502"),

	// 侵权责任纠纷 1项
	// 侵权责任纠纷
	INFRINGEMENT_QQZRJF("侵权责任纠纷", "1307"),

	// 适用特殊程序的案件 1项
	// 其他民事纠纷
	SPECIAL_CASE_QTMSJF("其他民事纠纷", "1999"),

	// 其他纠纷
	OTHER_QTJF("其他纠纷", "101、102");



	private String name;
	private String infoCollectCode;

	DisputeTypeEnum(String name, String infoCollectCode) {
		this.name = name;
		this.infoCollectCode = infoCollectCode;
	}

	/**
	 * Names are not unique. 人格权纠纷, 侵权责任纠纷 and 海事海商纠纷 each appear on two constants, so a name
	 * cannot pick out one constant.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Codes repeat across constants, e.g. 1104 on five real-right entries and 1502 on five finance
	 * entries. A code therefore maps back to several constants, not one.
	 */
	public String getInfoCollectCode() {
		return infoCollectCode;
	}

}
