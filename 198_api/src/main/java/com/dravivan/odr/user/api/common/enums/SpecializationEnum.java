/*
 * Lists mediator specialisation areas such as family matters, medical, property, housing, finance,
 * insurance, securities and labour disputes, each with a Chinese display name, with
 * SPECIALTY_OTHER declared last.
 */
package com.dravivan.odr.user.api.common.enums;

public enum SpecializationEnum {

	/**
	 * 家事
	 */
	SPECIALTY_HOUSEWORK("家事"),

	/**
	 * 医疗
	 */
	SPECIALTY_MEDICAL("医疗"),

	/**
	 * 物业
	 */
	SPECIALTY_PROPERTY("物业"),

	/**
	 * 房屋
	 */
	SPECIALTY_HOUSING("房屋"),

	/**
	 * 金融
	 */
	SPECIALTY_FINANCIAL("金融"),

	/**
	 * 保险
	 */
	SPECIALTY_INSURANCE("保险"),

	/**
	 * 证券
	 */
	SPECIALTY_SECURITIES("证券"),

	/**
	 * 劳动争议
	 */
	SPECIALTY_LABOR_DISPUTE("劳动争议"),

	/**
	 * 消费者维权
	 */
	SPECIALTY_CONSUMER_PROTECTION("消费者维权"),
	//道路交通事故损害赔偿
	SPECIALTY_ROAD_TRAFFIC("道路交通事损害赔偿"),
	/**
	 * 其他
	 */
	SPECIALTY_OTHER("其他");

	private String name;

	private SpecializationEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
