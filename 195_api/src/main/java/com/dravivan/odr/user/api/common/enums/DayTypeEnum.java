/*
 * Three residency kinds, each holding the Chinese label returned by getName.
 */
package com.dravivan.odr.user.api.common.enums;

public enum DayTypeEnum {
	// 常驻、轮驻、随驻
		RESIDENT("常驻"), WHEEL_PARK("轮驻"), ACCOMPANY("随驻");

		private String name;

		public String getName() {
			return name;
		}

		DayTypeEnum(String name) {
			this.name = name;
		}
	

}
