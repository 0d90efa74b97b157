/*
 * Writes capacity-assessment results to an .xls workbook streamed to the caller's output.
 * createExcel fills row 0 from the given titles, then writes each DTO into its own row through one
 * of two row builders, chosen by the DTO's applicable object. Both builders advance a column index
 * returned by setStringCellValue, so cells land left to right with no gaps. Every cell is stored
 * as a string, so counts and percentages appear as text. Nothing checks that the title list
 * matches the columns the builders emit, so the caller must keep them in step.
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
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class CapacityExcelUtil {
  /**
   * 调解中心和调解组织：
   * 1.调解中心和调解组织都含有：评价周期、调解组织、受理总数、受理中数、成功数、调解意见书数、完成度分、满意度分、成功度分、总分、星级
   * 2.调解中心评价人员的导出有两种导出方式，一种含有“评价人列”，一种不含“评价人列”
   *
   * 人民调解员：
   * 3.人民调解员独有列为：评价周期、用户名、类别、调解组织、调解成功数、调解成功率
   *
   * 导出excel方法:  which 标识导出的类型，1-评价人导出；2-机构导出
   * @throws IOException
   */
  public static void createExcel(OutputStream out, List<CapacityAssessmentResDTO> list, List<String> titleList, int which) throws IOException, InterruptedException {
    // HSSFWorkbook writes the binary .xls format, which caps a sheet at 65,536 rows; row 0 is the
    // header, so the list can hold at most 65,535 entries.
    Workbook wb = new HSSFWorkbook();
    CreationHelper createHelper = wb.getCreationHelper();
    // 靠右样式
    CellStyle cellStyle = wb.createCellStyle();
    cellStyle.setAlignment(HorizontalAlignment.RIGHT);
    cellStyle.setWrapText(true);
    // 居中样式
    CellStyle cellTitleStyle = wb.createCellStyle();
    cellTitleStyle.setAlignment(HorizontalAlignment.CENTER);
    cellTitleStyle.setWrapText(true);
    // 创建sheet
    Sheet sheet = wb.createSheet();
    // 设置表头
    Row titleRow = sheet.createRow(0);
    setTitleRow(titleList, titleRow, createHelper, cellTitleStyle);
    // The loop index doubles as the sheet row number, leaving row 0 for the titles, while the DTO
    // is read at i-1; for example, three DTOs fill rows 1 to 3.
    for(int i = 1; i <= list.size(); i++) {
      // 获取每一条的结果
      CapacityAssessmentResDTO dto = list.get(i-1);
      // ORG_MANAGE rows use the shorter seven-column layout; any other applicable object, null
      // included, goes to the mediation layout.
      if(dto.getApplicableObject()== ApplicableObjectEnums.ORG_MANAGE) {
        //处理机构管理的excel导出
        setOrgManageExcelCellVaule(createHelper, cellStyle, sheet, dto,i);
      } else {
        // 处理调解中心、调解组织、调解员的excel导出
        setMediationAndOrgExcelCellValue(createHelper, cellStyle, sheet, dto, i, which);
      }
    }
    // Only writes to out; closing the stream is left to the caller.
    wb.write(out);
  }

  /**
   * 评价周期显示为：“2016-07-03~2017-07-03”
   * @return
   */
  private static String getEvaluateCycle(String startDate,String endDate) {
    // Only an eight-character value such as "20160703" is reformatted; any other length passes
    // through unchanged. A null date throws NullPointerException at this length call.
    if(startDate.length()==8) {
      startDate = addDateSign(startDate);
    }
    if(endDate.length()==8) {
      endDate = addDateSign(endDate);
    }
    return startDate + "~" + endDate;
  }

  /**
   * 生成 2017-07-05的日期格式
   * @param strDate
   * @return
   */
  private static String addDateSign(String strDate) {
    // Reads the first eight characters as yyyyMMdd, so "20170705" becomes "2017-07-05"; null or
    // shorter input is returned as is.
    if(strDate!=null && strDate.length()>=8) {
      String year = strDate.substring(0, 4);
      String month = strDate.substring(4, 6);
      String day = strDate.substring(6,8);
      return year+"-"+month+"-"+day;
    }
    return strDate;
  }

  /**
   * 调解组织管理Excel表格的导出：评价周期、用户名、机构名、受理总数、成功数、成功率等
   */
  private static void setOrgManageExcelCellVaule(CreationHelper createHelper, CellStyle cellStyle, Sheet sheet, CapacityAssessmentResDTO dto, int i) {
    // Writes seven cells in columns 0 to 6: cycle, user name, org name, accepted total, success
    // count, success score with "%", and the doc address count.
    int cellIndex = 0;
    Row row = sheet.createRow(i);
    // Each autoSizeColumn call sizes the column about to be filled using the rows already written
    // above it, not the cell written next.
    sheet.autoSizeColumn((short)cellIndex);
    String evaluateCycle = getEvaluateCycle(dto.getEvaluateCycleStart(),dto.getEvaluateCycleEnd());
    cellIndex = setStringCellValue(evaluateCycle, cellIndex, row, createHelper, cellStyle);
    sheet.autoSizeColumn((short)cellIndex);
    cellIndex = setStringCellValue(dto.getUserName(), cellIndex, row, createHelper, cellStyle);
    sheet.autoSizeColumn((short)cellIndex);
    cellIndex = setStringCellValue(dto.getOrgName(), cellIndex, row, createHelper, cellStyle);
    // Counts become text by string concatenation, so they are stored as string cells, not numeric
    // ones.
    cellIndex = setStringCellValue(dto.getAcceptedNum()+"", cellIndex, row, createHelper, cellStyle);
    cellIndex = setStringCellValue(dto.getAcceptedSuccNum()+"", cellIndex, row, createHelper, cellStyle);
    cellIndex = setStringCellValue(dto.getSuccessScore()+"%", cellIndex, row, createHelper, cellStyle);
    cellIndex = setStringCellValue(dto.getDocAddressNum()+"", cellIndex, row, createHelper, cellStyle);
  }

  /**
   * 导出调解组织和调解中心的数据到Excel表格中。如果是人民调解员，那就需要多导出2个字段，按上面说的。
   */
  private static void setMediationAndOrgExcelCellValue(CreationHelper createHelper, CellStyle cellStyle, Sheet sheet, CapacityAssessmentResDTO dto, int i,int which) {
    // Organisation and centre rows get 11 columns: cycle, org, accepted, accepting, success,
    // comment count, completion%, satisfaction%, success%, score, and level with "星".
    int cellIndex = 0;
    Row row = sheet.createRow(i);
    sheet.autoSizeColumn((short)cellIndex);
    //评价周期列
    String evaluateCycle = getEvaluateCycle(dto.getEvaluateCycleStart(),dto.getEvaluateCycleEnd());
    cellIndex = setStringCellValue(evaluateCycle, cellIndex, row, createHelper, cellStyle);
    // For MEDIATION, user name and category are inserted after the cycle, which shifts every later
    // column right by two and gives 13 cells.
    if(dto.getApplicableObject()== ApplicableObjectEnums.MEDIATION) {
      // 用户名
      sheet.autoSizeColumn((short)cellIndex);
      cellIndex = setStringCellValue(dto.getUserName(), cellIndex, row, createHelper, cellStyle);
      // 类别
      sheet.autoSizeColumn((short)cellIndex);
      cellIndex = setStringCellValue(dto.getApplicableObject().desc(), cellIndex, row, createHelper, cellStyle);
    }
    sheet.autoSizeColumn((short)cellIndex);
    // 机构名称
    cellIndex = setStringCellValue(dto.getOrgName(), cellIndex, row, createHelper, cellStyle);
    //受理总数
    cellIndex = setStringCellValue(dto.getAcceptedNum()+"", cellIndex, row, createHelper, cellStyle);
    //受理中数
    cellIndex = setStringCellValue(dto.getAcceptingNum()+"", cellIndex, row, createHelper, cellStyle);
    //成功数
    cellIndex = setStringCellValue(dto.getAcceptedSuccNum()+"", cellIndex, row, createHelper, cellStyle);
    //调解意见书
    cellIndex = setStringCellValue(dto.getCommentNum()+"", cellIndex, row, createHelper, cellStyle);
    //完成度分
    cellIndex = setStringCellValue(dto.getCompletionScore()+"%", cellIndex, row, createHelper, cellStyle);
    //满意度分
    cellIndex = setStringCellValue(dto.getSatisfactionScore()+"%", cellIndex, row, createHelper, cellStyle);
    //成功率
    cellIndex = setStringCellValue(dto.getSuccessScore()+"%", cellIndex, row, createHelper, cellStyle);
    //总分
    cellIndex = setStringCellValue(dto.getScore()+"", cellIndex, row, createHelper, cellStyle);
    //星级
    cellIndex = setStringCellValue(dto.getLevel()+"星", cellIndex, row, createHelper, cellStyle);
    // 评价人导出（which=1）时，人民调解员额外导出此列
    if(which==1&&dto.getApplicableObject()== ApplicableObjectEnums.MEDIATION) {
      cellIndex = setStringCellValue(dto.getDocAddressNum()+"", cellIndex, row, createHelper, cellStyle);
    }
  }


  private static void setTitleRow(List<String> list,Row row,CreationHelper createHelper,CellStyle cellStyle) {
    // The list position is used as the column number, so titles fill columns 0 onward in the
    // centred style, and the returned index is not needed.
    for (int i = 0; i < list.size(); i++) {
      setStringCellValue(list.get(i), i, row, createHelper, cellStyle);
    }
  }

  /**
   * 设置Excel的一格单元，当但与单元层面，新建后使得下面的循环可以接着利用，减少代码量。
   * @param val
   * @param th 目前对应的第几列
   * @param row
   * @param createHelper
   * @return 列+1之后的值。
   */
  private static int setStringCellValue(String val,int th,Row row,CreationHelper createHelper,CellStyle cellStyle) {
    Cell cell = row.createCell((short) th);
    cell.setCellValue(createHelper.createRichTextString(val));
    cell.setCellStyle(cellStyle);
    cell.setCellType(CellType.STRING);
    // Returns th+1 so calls can be chained: writing at column 3 returns 4, the column for the next
    // cell.
    th++;
    return th;
  }

}
