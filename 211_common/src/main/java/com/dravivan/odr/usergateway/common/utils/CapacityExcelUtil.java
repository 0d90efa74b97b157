/*
 * Builds an .xls workbook of capacity assessment results and writes it to the given stream.
 * createExcel writes a centred header row from titleList. It then adds one right-aligned row per
 * DTO. Every cell goes through setStringCellValue, which returns the next column index, so each
 * row is filled left to right by chaining that index. All values, numbers included, are written as
 * text.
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
	 * Joins start and end with "~", reformatting each part only when it is exactly 8 characters
	 * long; any other length passes through unchanged.
	 */
	private static String getEvaluateCycle(String startDate, String endDate){
		if(startDate.length() == 8){
			startDate = addDateSign(startDate);
		}
		if(endDate.length() == 8){
			endDate = addDateSign(endDate);
		}
		return startDate+"~"+endDate;
	}
	
	/**
	 * Inserts hyphens after the 4th and 6th characters, e.g. "abcdefgh" becomes "abcd-ef-gh".
	 * Characters past the 8th are dropped, and null or shorter input is returned as is.
	 */
	private static String addDateSign(String strDate){
		if(strDate == null){
			return strDate;
		}
		if(strDate.length() < 8){
			return strDate;
		}
		return strDate.substring(0, 4)+"-"+strDate.substring(4, 6)+"-"+strDate.substring(6, 8);
	}
	
	/**
	 * 设置cell的值
	 * 
	 * @param val
	 * @param th
	 * @param row
	 */
	public static int setStringCellValue(String val, int th, Row row,CreationHelper createHelper,CellStyle cellStyle){
		Cell cell;
		cell = row.createCell((short)th);
		cell.setCellValue(createHelper.createRichTextString(val));
		cell.setCellStyle(cellStyle);
		cell.setCellType(Cell.CELL_TYPE_STRING);
		// Returning th + 1 lets callers chain calls so that each value lands in the next column.
		th ++;
		return th;
	}

	/**
	 * The stream is written but not closed here, so the caller keeps ownership of it.
	 */
	public static void createExcel(OutputStream out, List<CapacityAssessmentResDTO> list, List<String> titleList)throws IOException, InterruptedException{
		
		//1.创建工作簿
		Workbook wb = new HSSFWorkbook();
 		//2. 创建 helper 来 创建 RichTextString 和转化数据的类型
		CreationHelper createHelper = wb.getCreationHelper();
		
		//4.创建 cellStyle
		CellStyle cellStyle = wb.createCellStyle();
		// Data cells are right-aligned and title cells are centred; both wrap text.
		cellStyle.setAlignment(CellStyle.ALIGN_RIGHT);
        cellStyle.setWrapText(true);
        
        CellStyle cellTitleStyle = wb.createCellStyle();
        cellTitleStyle.setAlignment(CellStyle.ALIGN_CENTER);
        cellTitleStyle.setWrapText(true);
        
		Sheet sheet = wb.createSheet();
        //5.创建表头
		Row titleRow = sheet.createRow(0);
		setTitleRow(titleList, titleRow, createHelper,cellTitleStyle);
        
		// i starts at 1 so row 0 stays the header; DTO i-1 goes to sheet row i.
		for(int i=1;i<=list.size();i++){
	    	
	    	CapacityAssessmentResDTO dto = list.get(i-1);
	        int th = 0;
	        //8. 创建一行
	        Row row = sheet.createRow(i);
	        sheet.autoSizeColumn((short)th);
	        
	        //考评周期
	        String evaluateCycle = getEvaluateCycle(dto.getEvaluateCycleStart(), dto.getEvaluateCycleEnd());
	        th = setStringCellValue(evaluateCycle,th,row,createHelper,cellStyle);
	        
	        // Only MEDIATION rows gain the user name and object description columns. Their later
	        // columns sit two places to the right of other rows, so titleList has to match that
	        // layout.
	        if(dto.getApplicableObject() == ApplicableObjectEnums.MEDIATION){ // 人民调解员
	        	sheet.autoSizeColumn((short)th);
        		th = setStringCellValue(dto.getUserName(), th, row, createHelper,cellStyle);
        		
        		sheet.autoSizeColumn((short)th);
        		th = setStringCellValue(dto.getApplicableObject().desc(), th, row, createHelper,cellStyle);
            }
	        
	        //所属机构名称
	        sheet.autoSizeColumn((short)th);
	        th = setStringCellValue(dto.getOrgName(),th,row,createHelper,cellStyle);
	        //受理案件
	        th = setStringCellValue(dto.getMediatedNum()+"",th,row,createHelper,cellStyle);
	        //调解案件
	        th = setStringCellValue(dto.getMediatingNum()+"",th,row,createHelper,cellStyle);
	        //调成或人民法院判决和解的案件
	        th = setStringCellValue(dto.getMediationSuccNum()+"",th,row,createHelper,cellStyle);
	        //评价案件
	        th = setStringCellValue(dto.getCommentNum()+"",th,row,createHelper,cellStyle);
	        //完成率得分
	        th = setStringCellValue(dto.getCompletionScore()+"%",th,row,createHelper,cellStyle);
	        //满意率得分
	        th = setStringCellValue(dto.getSatisfactionScore()+"%",th,row,createHelper,cellStyle);
	        //成功率得分
	        th = setStringCellValue(dto.getSuccessScore()+"%",th,row,createHelper,cellStyle);
	        //总得分
	        th = setStringCellValue(dto.getScore()+"",th,row,createHelper,cellStyle);
	        
	        //等级
	        th = setStringCellValue(dto.getLevel()+"星",th,row,createHelper,cellStyle);
	    }
		
		// Output happens only once, after every row is built.
		wb.write(out);
		
	}
	
	/**
	 * Places each title at its own list index, so the index returned by setStringCellValue is not
	 * needed here.
	 */
	public static void setTitleRow(List<String> list,Row row,CreationHelper createHelper,CellStyle cellStyle){
		
		for(int i = 0; i < list.size(); i++){
			setStringCellValue(list.get(i),i,row,createHelper,cellStyle);
		}

	}

}
