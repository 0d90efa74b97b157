package com.dravivan.odr.arbitration.common.enums;

/**
 * 华宇附件同步状态枚举
 */
public enum HuayuAttachmentSyncStatusEnums {

	/** 初始化 */
	INIT,
	/** 新建成功 */
	CREATED,
	/** 文件上传成功 */
	SAVED;

}
