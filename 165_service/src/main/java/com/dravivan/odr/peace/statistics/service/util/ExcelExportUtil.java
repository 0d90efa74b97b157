package com.dravivan.odr.peace.statistics.service.util;

import com.dravivan.odr.peace.domain.dto.ExcelInfoDTO;

import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * 生成 xls 工作簿：第一行为表头，之后每个数据行（List）一行
 */
public class ExcelExportUtil {

    public static HSSFWorkbook getHSSFWorkbook(String sheetName, String[] title, List<Object> content) {
        HSSFWorkbook wb = new HSSFWorkbook();
        fillSheet(wb.createSheet(sheetName), title, content);
        return wb;
    }

    public static HSSFWorkbook getHSSFWorkbookSheets(List<ExcelInfoDTO> excelInfoList) {
        HSSFWorkbook wb = new HSSFWorkbook();
        for (ExcelInfoDTO info : excelInfoList) {
            fillSheet(wb.createSheet(info.getSheetName()), info.getTitles().toArray(new String[0]), info.getContents());
        }
        return wb;
    }

    private static void fillSheet(HSSFSheet sheet, String[] title, List<Object> content) {
        HSSFRow header = sheet.createRow(0);
        for (int i = 0; i < title.length; i++) {
            header.createCell(i).setCellValue(title[i]);
        }
        if (content == null) {
            return;
        }
        for (int r = 0; r < content.size(); r++) {
            HSSFRow row = sheet.createRow(r + 1);
            List<?> values = (List<?>) content.get(r);
            for (int c = 0; c < values.size(); c++) {
                Object v = values.get(c);
                row.createCell(c).setCellValue(v == null ? "" : v.toString());
            }
        }
    }
}
