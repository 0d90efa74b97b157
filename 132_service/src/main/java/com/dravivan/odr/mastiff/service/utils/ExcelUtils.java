/*
 * Writes a header row and the given object rows into one sheet named Sheet1 on a stream that the
 * caller supplies.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.support.ExcelTypeEnum;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExcelUtils {

    /**
     * 按表头与行数据写出一个工作表，suffix 为 ".xlsx" 或 ".xls"
     */
    public static void writeDataToTemplateOutputStream(String suffix, List<String> title, List<List<Object>> dataList,
            OutputStream outputStream) {
        List<List<String>> head = new ArrayList<>();
        for (String t : title) {
            head.add(Collections.singletonList(t));
        }
        // Only the exact suffix ".xls" selects the XLS format; any other value, including null,
        // writes XLSX.
        EasyExcel.write(outputStream).excelType(".xls".equals(suffix) ? ExcelTypeEnum.XLS : ExcelTypeEnum.XLSX)
                .head(head).sheet("Sheet1").doWrite(dataList);
    }
}
