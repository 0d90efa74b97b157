/*
 * Loads Excel workbooks from files and fills the first sheet of a template with a grouped table.
 * getWorkbok chooses the POI workbook type by extension; setSheet1 writes rows under the template
 * header, copying styles from its rows 0 and 1, and merges cells so group values span their rows.
 * The template must already hold row 0 cells 2-3 and row 1 cells 0-3.
 */
package com.dravivan.odr.peace.operation.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelUtil {

    private static final String EXCEL_XLS = "xls";
    private static final String EXCEL_XLSX = "xlsx";

    /**
     * Returns an HSSFWorkbook for names ending in xls, an XSSFWorkbook for xlsx, and null
     * otherwise; try-with-resources closes the stream after the constructor reads it.
     */
    public static Workbook getWorkbok(File file) throws IOException{
        Workbook wb = null;
        try (FileInputStream in = new FileInputStream(file)) {
            if(file.getName().endsWith(EXCEL_XLS)){
                wb = new HSSFWorkbook(in);
            }else if(file.getName().endsWith(EXCEL_XLSX)){
                wb = new XSSFWorkbook(in);
            }
        }

        return wb;
    }

    /**
     * firstSheetOne gives the two values for row 1, columns 0-1; each firstSheetTwo entry is a
     * list with two values for columns 2-3 and an optional third element, a list of two-string
     * lists for columns 4-5. k is the last data row written. Example:
     * [[a,b,[[x1,y1],[x2,y2]]],[c,d]] fills row 1 with a,b,x1,y1, row 2 with x2,y2 (columns 2-3
     * merged over rows 1-2), row 3 with c,d, and k ends at 3.
     */
    public static Workbook setSheet1(Workbook workbok, List<String> firstSheetOne, List<Object> firstSheetTwo){

        Sheet sheet1 = workbok.getSheetAt(0);
        Row row0 = sheet1.getRow(0);
        CellStyle styleCell0 = row0.getCell(2).getCellStyle();
        Row row1 = sheet1.getRow(1);
        CellStyle styleCell = row1.getCell(0).getCellStyle();

        Row row;
        List<Object> childList;
        List<String> listData;
        Row rowChild;
        row1.getCell(0).setCellValue(firstSheetOne.get(0).toString());
        row1.getCell(1).setCellValue(firstSheetOne.get(1).toString());

        int k = 0;
        for (int i = 0; i < firstSheetTwo.size(); i++) {
            List<Object> list = (List<Object>) firstSheetTwo.get(i);
            // The first group reuses template row 1, keeping its styles and the columns 0-1
            // values; later groups get a new styled row at k + 1.
            if(i != 0){
                row = sheet1.createRow(k + 1);
                row.setHeight(row1.getHeight());
                row.createCell(0).setCellStyle(styleCell);
                row.createCell(1).setCellStyle(styleCell);
                row.createCell(2).setCellStyle(styleCell);
                row.createCell(3).setCellStyle(styleCell);
                row.getCell(2).setCellValue(list.get(0).toString());
                row.getCell(3).setCellValue(list.get(1).toString());
            }else{
                row = sheet1.getRow(k + 1);
                row.getCell(2).setCellValue(list.get(0).toString());
                row.getCell(3).setCellValue(list.get(1).toString());
            }
            if(list.size() > 2){
                row0.createCell(4).setCellStyle(styleCell0);
                row0.getCell(4).setCellValue(row0.getCell(2).getStringCellValue());
                row0.createCell(5).setCellStyle(styleCell0);
                row0.getCell(5).setCellValue(row0.getCell(3).getStringCellValue());
                childList = (List<Object>) list.get(2);
                for (int j = 0; j < childList.size(); j++) {
                    listData = (List<String>) childList.get(j);
                    // The first child shares its parent's row, each further child gets a new row,
                    // and k advances per child rather than per group.
                    if(j != 0){
                        rowChild = sheet1.createRow(k + 1);
                        rowChild.setHeight(row1.getHeight());
                        rowChild.createCell(0).setCellStyle(styleCell);
                        rowChild.createCell(1).setCellStyle(styleCell);
                        rowChild.createCell(2).setCellStyle(styleCell);
                        rowChild.createCell(3).setCellStyle(styleCell);
                        rowChild.createCell(4).setCellStyle(styleCell);
                        rowChild.getCell(4).setCellValue(listData.get(0).toString());
                        rowChild.createCell(5).setCellStyle(styleCell);
                        rowChild.getCell(5).setCellValue(listData.get(1).toString());
                    }else{
                        rowChild = sheet1.getRow(k + 1);
                        rowChild.createCell(4).setCellStyle(styleCell);
                        rowChild.getCell(4).setCellValue(listData.get(0).toString());
                        rowChild.createCell(5).setCellStyle(styleCell);
                        rowChild.getCell(5).setCellValue(listData.get(1).toString());
                    }
                    k++;
                }
                if(childList.size() > 1){
                    sheet1.addMergedRegion(new CellRangeAddress(k - childList.size() + 1, k, 2, 2));
                    sheet1.addMergedRegion(new CellRangeAddress(k - childList.size() + 1, k, 3, 3));
                }
            }else{
                k++;
            }
        }

        // Columns 0 and 1 are merged over the block only when k exceeds 2, i.e. from three data
        // rows up.
        if(k > 2){
            sheet1.addMergedRegion(new CellRangeAddress(1, k, 0, 0));
            sheet1.addMergedRegion(new CellRangeAddress(1, k, 1, 1));
        }

        sheet1.setForceFormulaRecalculation(true);
        sheet1.autoSizeColumn(4);
        sheet1.autoSizeColumn(5);

        return workbok;
    }
}
