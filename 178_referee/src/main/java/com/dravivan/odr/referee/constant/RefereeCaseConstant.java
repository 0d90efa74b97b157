/*
 * Shared constants for referee cases: fifteen dispute-type codes whose cases go to the four-in-one
 * platform, and one fixed twelve-digit area code.
 */
package com.dravivan.odr.referee.constant;

import java.util.Arrays;
import java.util.List;

/**
 * Arrays.asList gives a fixed-size list, so calling add or remove on the dispute-type list throws
 * UnsupportedOperationException.
 */
public class RefereeCaseConstant {

	/**
	 *推送四心的案件类型  巡逸区有四合一平台
	 */
	public static final List<String> TO_FOUR_HEART_DISPUTE_TYPE_LIST = Arrays.asList(
			"ADJACENCY_RELATION", "MARITAL_INHERITANCE",
			"INFRINGEMENT_DISPUTES", "CONSUMPTION_RIGHTS", "TRAFFIC_ACCIDENT",
			"LABOUR_DISPUTE", "HOUSING_RENT", "PROPERTY_DISPUTE",
			"CONTRACT_DISPUTE", "HOUSING_SALE", "MEDICAL_TANGLE", "LAND_MOVE",
			"REAL_RIGHT_DISPUTE", "COMPANY_BUSINESS", "OTHER_DISPUTES");

	/**
	 *巡逸区 区域编码
	 */
	public static final String XUYI_AREA_CODE = "320830000000";
}
