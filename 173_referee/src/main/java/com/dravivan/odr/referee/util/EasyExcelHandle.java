/*
 * Callback run on an open ExcelWriter after rows are written, before finish.
 */
package com.dravivan.odr.referee.util;

import com.alibaba.excel.ExcelWriter;

/**
 * 表格处理基类
 */
public abstract class EasyExcelHandle {
    public abstract void handleExport(ExcelWriter writer);

}
