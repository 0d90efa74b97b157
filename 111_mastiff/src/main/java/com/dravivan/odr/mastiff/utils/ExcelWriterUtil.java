/*
 * Writes a list of beans as a single EasyExcel sheet, with the columns taken from the bean class.
 */
package com.dravivan.odr.mastiff.utils;

import com.alibaba.excel.EasyExcel;

import java.io.OutputStream;
import java.util.List;

public class ExcelWriterUtil {

    /**
     * 按实体类的表头注解把数据写成一个工作表，工作表名取文件名（去扩展名）
     */
    public static <T> void writeToExcel(List<T> data, Class<T> clazz, String fileName, OutputStream outputStream) {
        // Only the last extension is cut off, so a.b.xlsx gives the sheet a.b.
        String sheetName = fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf('.')) : fileName;
        EasyExcel.write(outputStream, clazz).sheet(sheetName).doWrite(data);
    }
}
