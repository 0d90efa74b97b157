/*
 * Exports capacity-assessment results as a single-sheet .xls workbook (POI HSSF) and writes it to
 * the caller's stream. createExcel puts titleList in row 0 with a centred style. It then builds
 * one row per DTO by chaining setStringCellValue, which returns the next column index, so cells
 * fill left to right. All cells are string cells with a right-aligned, wrapping style. The
 * evaluation-cycle column is formatted from two date strings by getEvaluateCycle and addDateSign.
 */
package com.dravivan.odr.usergateway.common.utils;

import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.dto.responsedto.CapacityAssessmentResDTO;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class CapacityExcelUtil {

    /**
     * Neither argument may be null, because length() is called before any check. Only values
     * exactly 8 characters long get dashes; any other length is joined unchanged around "~".
     */
    private static String getEvaluateCycle(String startDate, String endDate){
        if(startDate.length() == 8) {
            startDate = addDateSign(startDate);
        }
        if(endDate.length() == 8) {
            endDate = addDateSign(endDate);
        }
        return startDate + "~" + endDate;
    }

    /**
     * Splits after characters 4 and 6, so ABCDEFGH becomes ABCD-EF-GH. Null or shorter input is
     * returned as is.
     */
    private static String addDateSign(String strDate){
        if(null!=strDate&&strDate.length()>=8) {
            return strDate.substring(0, 4) + "-" + strDate.substring(4, 6) + "-" + strDate.substring(6, 8);
        }
        return strDate;
    }
    
    /**
     * Writes val into column th of the row and returns th + 1. This lets callers assign each
     * result back and place the next cell in the following column.
     */
    private static int setStringCellValue(String val,int th,Row row,CreationHelper createHelper,CellStyle cellStyle){
        Cell cell = row.createCell((short) th);
        cell.setCellValue(createHelper.createRichTextString(val));
        cell.setCellStyle(cellStyle);
        cell.setCellType(Cell.CELL_TYPE_STRING);
        th++;
        return th;
    };
    
    /**
     * All rows are built in memory, and the workbook is written to out only once, after the last
     * row.
     */
    public static void createExcel(OutputStream out,List<CapacityAssessmentResDTO> list,List<String> titleList)throws IOException, InterruptedException{
        Workbook wb = new HSSFWorkbook();
        CreationHelper createHelper = wb.getCreationHelper();

        CellStyle cellStyle = wb.createCellStyle();
        cellStyle.setAlignment(CellStyle.ALIGN_RIGHT);
        cellStyle.setWrapText(true);

        CellStyle cellTitleStyle = wb.createCellStyle();
        cellTitleStyle.setAlignment(CellStyle.ALIGN_CENTER);
        cellTitleStyle.setWrapText(true);

        Sheet sheet = wb.createSheet();
        Row titleRow = sheet.createRow(0);
        setTitleRow(titleList,titleRow,createHelper,cellTitleStyle);
        // The loop starts at 1 so that row i holds list element i - 1, keeping row 0 for the
        // titles.
        for(int i=1;i<=list.size();i++){
            CapacityAssessmentResDTO dto = list.get(i-1);
            int th = 0;
            Row row = sheet.createRow(i);
            sheet.autoSizeColumn((short)th);
            String evaluateCycle = getEvaluateCycle(dto.getEvaluateCycleStart(),dto.getEvaluateCycleEnd());
            th = setStringCellValue(evaluateCycle,th,row,createHelper,cellStyle);

            // Only MEDIATION rows get the user-name and object-description columns. Those rows
            // have 13 cells and all other rows have 11. As a result, the organisation name lands
            // in column 3 or column 1, and titleList must match whichever layout the list holds.
            if(dto.getApplicableObject() == ApplicableObjectEnums.MEDIATION){
                sheet.autoSizeColumn((short)th);
                th = setStringCellValue(dto.getUserName(),th,row,createHelper,cellStyle);
                sheet.autoSizeColumn((short)th);
                th = setStringCellValue(dto.getApplicableObject().desc(),th,row,createHelper,cellStyle);
            }
            sheet.autoSizeColumn((short)th);
            th = setStringCellValue(dto.getOrgName(),th,row,createHelper,cellStyle);
            th = setStringCellValue(dto.getAcceptedNum() + "",th,row,createHelper,cellStyle);
            th = setStringCellValue(dto.getAcceptingNum()+"",th,row,createHelper,cellStyle);
            th = setStringCellValue(dto.getAcceptedSuccNum()+"",th,row,createHelper,cellStyle);
            th = setStringCellValue(dto.getCommentNum()+"",th,row,createHelper,cellStyle);
            // The three scores get a "%" suffix and the level gets "星" appended. Numbers are
            // turned into text by string concatenation, so every cell stays a string cell.
            th = setStringCellValue(dto.getCompletionScore()+"%",th,row,createHelper,cellStyle);
            th = setStringCellValue(dto.getSatisfactionScore()+"%",th,row,createHelper,cellStyle);
            th = setStringCellValue(dto.getSuccessScore()+"%",th,row,createHelper,cellStyle);
            th = setStringCellValue(dto.getScore()+"",th,row,createHelper,cellStyle);
            th = setStringCellValue(dto.getLevel() + "星",th,row,createHelper,cellStyle);
        }


        wb.write(out);
    }

    /**
     * Places each title in column i, in list order. The returned index is not needed because i
     * already advances the column.
     */
    private static void setTitleRow(List<String> list,Row row, CreationHelper createHelper,CellStyle cellStyle){
        for(int i=0;i<list.size();i++){
            setStringCellValue(list.get(i),i,row,createHelper,cellStyle);
        }
    }

}
