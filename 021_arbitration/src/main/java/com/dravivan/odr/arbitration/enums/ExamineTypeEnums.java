package com.dravivan.odr.arbitration.enums;

/**
 * 审核信息类型
 * 
 */
public enum ExamineTypeEnums {

	/**
	 * 审核
	 */
	EXAMIN,

	/**
	 * 审批
	 */

	APPROVE,

}
