/*
 * Maps an area code to an administrative level from 1 (province) to 5 (village), using the length
 * of the code once its trailing zeros are dropped.
 */
package com.dravivan.odr.user.api.common.utils;

public class AreaUtil {

	public static Integer getAreaLevelByCode(String areaCode) {

		String prefixAreaCode = areaCode;
		// Trailing zeros are padding, so 321300000000 becomes 3213, length 4, level 2; a null code
		// throws here, and lengths of 1 or over 12 return null.
		prefixAreaCode = prefixAreaCode.replaceAll("0+$", "");

		// 2为省级
		if (prefixAreaCode.length() == 2) {
			return 1;
		}
		// 4为地市级
		if (prefixAreaCode.length() == 4 || prefixAreaCode.length() == 3) {
			return 2;
		}
		// 6为区县级
		if (prefixAreaCode.length() == 6 || prefixAreaCode.length() == 5) {
			return 3;
		}

		// 9为镇街级
		if (prefixAreaCode.length() == 9 || prefixAreaCode.length() == 8 || prefixAreaCode.length() == 7) {
			return 4;
		}

		// 12为村级
		if (prefixAreaCode.length() == 12 || prefixAreaCode.length() == 11 || prefixAreaCode.length() == 10) {
			return 5;
		}

		return null;
	}
}
