/*
 * Builds an .xls sheet with a centred header row followed by one unstyled row per value array, in
 * the given workbook or a new one.
 */
package com.dravivan.odr.usergateway.service.util;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.HorizontalAlignment;

public class ExcelUtil {

    /**
     * 生成 xls：第一行为标题，其后每行一条数据；wb 为空时新建
     */
    public static HSSFWorkbook getHSSFWorkbook(String sheetName, String[] title, String[][] values, HSSFWorkbook wb) {
        if (wb == null) {
            wb = new HSSFWorkbook();
        }
        // Reusing a workbook adds another sheet to it, so each call on the same workbook needs a
        // distinct sheet name or POI rejects it.
        HSSFSheet sheet = wb.createSheet(sheetName);
        HSSFCellStyle style = wb.createCellStyle();
        style.setAlignment(HorizontalAlignment.CENTER);
        HSSFRow row = sheet.createRow(0);
        for (int i = 0; i < title.length; i++) {
            HSSFCell cell = row.createCell(i);
            cell.setCellValue(title[i]);
            cell.setCellStyle(style);
        }
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                row = sheet.createRow(i + 1);
                // Rows may differ in length; each row gets exactly as many cells as its own array
                // has.
                for (int j = 0; j < values[i].length; j++) {
                    row.createCell(j).setCellValue(values[i][j]);
                }
            }
        }
        return wb;
    }
}
