package com.dravivan.odr.mastiff.common.enums;

/** 文件类型 */
public enum FileTypeEnum {
	// 调解文件
	MEDIATE_FILE,
	// 卷宗文件
	DOSSIER_FILE
}
