/*
 * Names news categories. Each constant's code() returns its Chinese display label rather than a
 * separate identifier.
 */
package com.dravivan.odr.user.api.common.enums;

public enum NewsTypeEnums {

	/**
	 * 相关新闻
	 */
	NEWS_RELATION("相关新闻"),

	/**
	 * 法院公告
	 */
	COURT_NOTICE("法院公告"),

	/**
	 * 春耕计划
	 */
	SPRING_PLAN("春耕计划"),

	/**
	 * 风采墙
	 */
	STYLE_WALL("风采墙");

	private String code;

	public String code() {
		return this.code;
	}

	private NewsTypeEnums(String code) {
		this.code = code;
	}
}
