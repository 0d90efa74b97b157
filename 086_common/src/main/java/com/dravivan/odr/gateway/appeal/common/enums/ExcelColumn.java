package com.dravivan.odr.gateway.appeal.common.enums;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 导出Excel的列：表头名称与列序号（从1开始）
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcelColumn {

	/** 表头名称 */
	String value() default "";

	/** 列序号 */
	int col() default 0;
}
