/*
 * Two duty schedule kinds, LEAD and DAY, each labelled in Chinese and read through getName.
 */
package com.dravivan.odr.user.api.common.enums;

// 领导值班类型
public enum ScheduleTypeEnum {
	//领导、日常
		LEAD("领导"), DAY("日常");

		private String name;

		public String getName() {
			return name;
		}

		ScheduleTypeEnum(String name) {
			this.name = name;
		}
	
}
