/*
 * Fixed set of dispute categories, each pairing a constant with a Chinese display label that
 * getName() returns. The label is set once by the constructor and never changes afterwards. The
 * constants fall into runs: general civil and commercial types, then a PETITION_ run, then a wider
 * list that ends with OTHER_DISPUTES.
 */
package com.dravivan.odr.consultancy.enums;

/**
 * ordinal() follows declaration order, so inserting a constant mid-list shifts the ordinal of
 * every later one.
 */
public enum DisputeTypeEnum {
	LABOUR_DISPUTE("劳动争议"),
	LOAN_DISPUTE("借贷纠纷"),
	INTELLECTUAL_PROPERTY_RIGHT("知识产权"),
	HOUSING_SALE("房屋买卖"),
	HOUSING_RENT("房租租赁"),
	LAND_MOVE("征地拆迁"),
	MEDICAL_TANGLE("医疗纠纷"),
	INFRINGEMENT_DISPUTES("侵权纠纷"),
	REAL_RIGHT_DISPUTE("物权纠纷"),
	PARTNERSHIP_JOINT_VENTURE("合伙联营"),
	COMPANY_BUSINESS("公司业务"),
	SECURITIES_BILL("证券票据"),
	FOREIGN_COMMERCIAL_AFFAIRS("涉外商事"),
	ADMINISTRATIVE_DISPUTE("行政纠纷"),
	CRIMINAL_SELF_PROSECUTION("刑事自诉"),
	REPUTATION_INFRINGEMENT("名誉侵权"),
	ELECTRONIC_BUSINESS("电子商务"),
	TOURIST_DISPUTES("旅游纠纷"),
	/**
	 * The PETITION_ run ends at PETITION_OTHER. PETITION_ENVIRONMENTAL_PROTECTION has the same
	 * label as ENVIRONMENTAL_PROTECTION further down, so a label alone does not pick out one
	 * constant.
	 */
	PETITION_RURAL_AGRICULTURE("农村农业"),
	PETITION_TERRITORIAL_RESOURCES("国土资源"),
	PETITION_TOWN_BUILD("城乡建设"),
	PETITION_LABOR_SOCIAL_SECURITY("劳动和社会保障"),
	PETITION_ENVIRONMENTAL_PROTECTION("环境保护"),
	PETITION_HEALTH_BIRTH_CONTROL("卫生计生"),
	PETITION_EDUCATIONAL_STYLE("教育文体"),
	PETITION_CIVIL_ADMINISTRATION("民政"),
	PETITION_POLITICAL_LAW("政法"),
	PETITION_TRANSPORTATION("交通运输"),
	PETITION_ECONOMIC_MANAGEMENT("经济管理"),
	PETITION_TECHNOLOGY_INFO_INDUSTRY("科技与信息产业"),
	PETITION_TRADE_TOURISM("商贸旅游"),
	PETITION_PARTY_SERVICE("党务服务"),
	PETITION_ORGANIZATION_PERSONNEL("组织人事"),
	PETITION_DISCIPLINE_INSPECTION_SUPERVISION("纪检监察"),
	PETITION_OTHER("信访其他"),
	/**
	 * From here on, every constant name and label matches DisputeTypeEnumwh exactly, so
	 * valueOf(name()) maps these entries across in either direction.
	 */
	REGION_DISPUTES("山林土地纠纷"),
	RESIDENCE_DISPUTES("房屋宅基地纠纷"),
	BUSINESS_DISPUTES("生产经营纠纷"),
	KOGAI_DISPUTES("环境污染纠纷"),
	COLLECTIVE_LAND_ACQUISITION("农村集体土地征用、流转"),
	HOUSE_DEMOLITION("国有土地上房屋拆迁"),
	RURAL_CONSTRUCTION("城乡建设管理"),
	RESOURCE_OWNERSHIP("土地、山林、水利、资源所属"),
	ENVIRONMENTAL_PROTECTION("环境保护"),
	VILLAGE_AFFAIRS("村务管理"),
	SOCIAL_SECURITY("劳动社保"),
	MEDICAL_CARE("医疗卫生"),
	TRAFFIC_ACCIDENT("交通事故"),
	SCHOOL_EDUCATION("学校教育"),
	PROPERTY_DISPUTE("房产物业"),
	CONSUMPTION_RIGHTS("消费者维权、产品质量安全"),
	CONTRACT_DISPUTE("经济合同、金融借贷"),
	DAMAGES_DISPUTES("人身损害"),
	MARITAL_INHERITANCE("婚姻家庭"),
	ADJACENCY_RELATION("邻里关系"),
	BOUNDARY_MANAGEMENT("边界管理"),
	NATIONAL_RELIGION("民族宗教"),
	MILITARY_SAFEGUARD("涉军维权"),
	ENTERPRISE_REFORMATION("企业改制"),
	MIGRANT_SETTLEMENT("移民安置"),
	ADMINISTRATIVE_LAW("行政执法"),
	LAW_AND_LITIGATION("涉法涉诉"),
	EPIDEMIC_CONTRADICTION("涉疫情矛盾纠纷"),
	OTHER_DISPUTES("其他");

	/**
	 * Only the constructor assigns this field, and only constant declarations can call that
	 * constructor.
	 */
	private String name;
	DisputeTypeEnum(String name){
		this.name = name;
	}
	public String getName() {
		return name;
	}
}
