package com.dravivan.odr.arbitration.common.enums;

/**
 * 华宇执行同步状态枚举
 *
 */
public enum HuayuSyncStatusEnums {

	/** 申请未提交 */
	INIT,
	/** 申请提交 */
	SUCCESS;
}
