/*
 * Writes user action log records to an HSSF (.xls) workbook on a caller-supplied stream.
 * createExcel builds two bordered, centred cell styles and fills row 0 from the title list through
 * setTitleRow. It then writes one row per record with five columns in a fixed order, and finally
 * writes the workbook to the stream. Every cell goes through setStringCellValue, which creates a
 * text cell and returns the next column index.
 */
package com.dravivan.odr.usergateway.common.utils;

import com.dravivan.odr.user.api.dto.responsedto.ExportUserActionLogResDTO;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class LogExcelUtil {

    /**
     * Returns th + 1 so the column index can be threaded through chained calls; for example,
     * passing 2 fills column 2 and returns 3.
     */
    private static int setStringCellValue(String val, int th, Row row, CreationHelper createHelper, CellStyle cellStyle) {
        Cell cell = row.createCell((short) th);
        cell.setCellValue(createHelper.createRichTextString(val));
        cell.setCellStyle(cellStyle);
        cell.setCellType(HSSFCell.CELL_TYPE_STRING);
        ++th;
        return th;
    }

    /**
     * Writes to out but never closes it, so the stream stays with the caller.
     */
    public static void createExcel(OutputStream out, List<ExportUserActionLogResDTO> list, List<String> titleList) throws IOException, InterruptedException {
        Workbook wb = new HSSFWorkbook();
        CreationHelper createHelper = wb.getCreationHelper();
        CellStyle cellStyle = wb.createCellStyle();
        cellStyle.setAlignment(HorizontalAlignment.CENTER);
        cellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        cellStyle.setBorderTop(BorderStyle.THIN);
        cellStyle.setBorderBottom(BorderStyle.THIN);
        cellStyle.setBorderLeft(BorderStyle.THIN);
        cellStyle.setBorderRight(BorderStyle.THIN);
        cellStyle.setWrapText(false);

        CellStyle cellTitleStyle = wb.createCellStyle();
        cellTitleStyle.setAlignment(HorizontalAlignment.CENTER);
        cellTitleStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        cellTitleStyle.setBorderTop(BorderStyle.THIN);
        cellTitleStyle.setBorderBottom(BorderStyle.THIN);
        cellTitleStyle.setBorderLeft(BorderStyle.THIN);
        cellTitleStyle.setBorderRight(BorderStyle.THIN);
        // Title cells wrap their text within the 30-character default width, while data cells do
        // not.
        cellTitleStyle.setWrapText(true);

        Sheet sheet = wb.createSheet();
        sheet.setDefaultColumnWidth(30); //设置列宽
        sheet.setDefaultRowHeightInPoints(30); //设置行高

        Row titleRow = sheet.createRow(0);
        setTitleRow(titleList, titleRow, createHelper, cellTitleStyle);

        // Data rows start at 1 because row 0 holds the titles, hence list.get(i - 1); an empty
        // list yields a sheet with only the title row.
        for (int i = 1; i <= list.size(); i++) {
            ExportUserActionLogResDTO dto = list.get(i - 1);
            int cellIndex = 0;
            Row row = sheet.createRow(i);
            // Concatenating with an empty string turns a null field into the text null instead of
            // failing, and turns a non-string value into its string form.
            cellIndex = setStringCellValue(dto.getUsername()+"",cellIndex,row,createHelper,cellStyle);
            cellIndex = setStringCellValue(dto.getOrgName()+"",cellIndex,row,createHelper,cellStyle);
            cellIndex = setStringCellValue(dto.getActionName()+"",cellIndex,row,createHelper,cellStyle);
            cellIndex = setStringCellValue(dto.getActionContent()+"",cellIndex,row,createHelper,cellStyle);
            cellIndex = setStringCellValue(dto.getCreateTime()+"",cellIndex,row,createHelper,cellStyle);
        }

        // The whole workbook is built in memory before this single write, so an earlier exception
        // writes nothing to the stream.
        wb.write(out);
    }

    /**
     * Uses each list position directly as the column index; the number of titles is not tied to
     * the five data columns.
     */
    private static void setTitleRow(List<String> list, Row row, CreationHelper createHelper, CellStyle cellStyle) {
        for (int i = 0; i < list.size(); i++) {
            LogExcelUtil.setStringCellValue(list.get(i), i, row, createHelper, cellStyle);
        }
    }
}
