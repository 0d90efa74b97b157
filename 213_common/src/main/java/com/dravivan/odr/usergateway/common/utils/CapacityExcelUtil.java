/*
 * Builds a binary .xls workbook of capacity assessment results and writes it to a caller-supplied
 * stream. createExcel puts the given titles into row 0 through setTitleRow, then writes one row
 * per DTO from row 1 on. Each value becomes a centred, wrapping text cell via setStringCellValue,
 * which returns the next column index so calls can be chained. Only MEDIATION rows carry the
 * mediator name and applicable-object columns, so column positions differ between row kinds.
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
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class CapacityExcelUtil {

    /**
     * Formats start and end separately and joins them with a tilde: 12345678 and 87654321 become
     * 1234-56-78~8765-43-21, while values of any other length stay as given. A null argument
     * throws NullPointerException at the length check.
     */
    private static String getEvaluateCycle(String start, String end) {
        if (start.length() == 8) {
            start = addDateSign(start);
        }
        if (end.length() == 8) {
            end = addDateSign(end);
        }
        return start + "~" + end;
    }

    /**
     * Inserts dashes after the fourth and sixth characters; null or shorter input comes back
     * unchanged, and any characters after the eighth are dropped.
     */
    private static String addDateSign(String strDate) {
        if (strDate == null || strDate.length() < 8) {
            return strDate;
        }
        return strDate.substring(0, 4) + "-" + strDate.substring(4, 6) + "-" + strDate.substring(6, 8);
    }

    /**
     * Writes val as a rich-text string cell at column th, applies the style, forces the string
     * cell type and returns th + 1.
     */
    public static int setStringCellValue(String val, int th, Row row, CreationHelper createHelper, CellStyle cellStyle) {
        Cell cell = row.createCell((short) th);
        cell.setCellValue(createHelper.createRichTextString(val));
        cell.setCellStyle(cellStyle);
        cell.setCellType(Cell.CELL_TYPE_STRING);
        th++;
        return th;
    }

    public static void createExcel(OutputStream out, List<CapacityAssessmentResDTO> list, List<String> titleList) throws IOException, InterruptedException {
        // The .xls format caps a sheet at 65,536 rows, so at most 65,535 entries fit below the
        // title row.
        Workbook wb = new HSSFWorkbook();
        //Excel的处理工具
        CreationHelper createHelper = wb.getCreationHelper();
        //创建单元格样式
        CellStyle cellStyle = wb.createCellStyle();
        cellStyle.setAlignment(HorizontalAlignment.CENTER);//居中
        cellStyle.setWrapText(true);

        // The title style is a separate object with the same settings, so title formatting can
        // change without touching data cells.
        CellStyle cellTitleStyle = wb.createCellStyle();
        cellTitleStyle.setAlignment(HorizontalAlignment.CENTER);//居中
        cellTitleStyle.setWrapText(true);

        //创建一个writeBook中的Sheet
        Sheet sh = wb.createSheet();
        //标题行
        Row titleRow = sh.createRow(0);
        setTitleRow(titleList, titleRow, createHelper, cellTitleStyle);

        //记录行
        for (int i = 1; i <= list.size(); i++) {
            // Rows start at 1 because row 0 holds the titles, and i - 1 maps each row back to its
            // list element.
            CapacityAssessmentResDTO dto = list.get(i - 1);
            int th = 0;//列
            Row r = sh.createRow(i);
            // Each column is auto-sized before this row's cell in it is filled, so the width
            // reflects only the rows written before it.
            sh.autoSizeColumn((short) th);
            //评估周期
            String evaluateCycle = getEvaluateCycle(dto.getEvaluateCycleStart(), dto.getEvaluateCycleEnd());
            th = setStringCellValue(evaluateCycle, th, r, createHelper, cellStyle);
            // Enum constants are singletons, so == is enough here. For MEDIATION rows the
            // organisation name lands in column 3, otherwise in column 1, and all later columns
            // shift the same way.
            if (dto.getApplicableObject() == ApplicableObjectEnums.MEDIATION) {
                sh.autoSizeColumn((short) th);
                //调解员姓名
                th = setStringCellValue(dto.getUserName(), th, r, createHelper, cellStyle);
                //适用对象
                sh.autoSizeColumn((short) th);
                th = setStringCellValue(dto.getApplicableObject().desc(), th, r, createHelper, cellStyle);
            }
            //机构名称
            sh.autoSizeColumn((short) th);
            // Counts and scores are stored as text rather than numbers; the three rates get a %
            // suffix and the level gets 星.
            th = setStringCellValue(dto.getOrgName(), th, r, createHelper, cellStyle);
            //受理数量
            th = setStringCellValue(dto.getAcceptedNum() + "", th, r, createHelper, cellStyle);
            //在调数量
            th = setStringCellValue(dto.getAcceptingNum() + "", th, r, createHelper, cellStyle);
            //调成数量
            th = setStringCellValue(dto.getAcceptedSuccNum() + "", th, r, createHelper, cellStyle);
            //调解评议数
            th = setStringCellValue(dto.getCommentNum() + "", th, r, createHelper, cellStyle);
            //完成率
            th = setStringCellValue(dto.getCompletionScore() + "%", th, r, createHelper, cellStyle);
            //满意度
            th = setStringCellValue(dto.getSatisfactionScore() + "%", th, r, createHelper, cellStyle);
            //成功率
            th = setStringCellValue(dto.getSuccessScore() + "%", th, r, createHelper, cellStyle);
            //综合评分
            th = setStringCellValue(dto.getScore() + "", th, r, createHelper, cellStyle);
            //评星等级
            th = setStringCellValue(dto.getLevel() + "星", th, r, createHelper, cellStyle);
        }
        //把数据写入输出流
        wb.write(out);
    }

    /**
     * Writes each title into consecutive columns from 0 using the shared title style; the returned
     * index is ignored because i already tracks the column.
     */
    public static void setTitleRow(List<String> list, Row r, CreationHelper createHelper, CellStyle cellStyle) {
        for (int i = 0; i < list.size(); i++) {
            setStringCellValue(list.get(i), i, r, createHelper, cellStyle);
        }
    }

}
