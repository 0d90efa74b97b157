/*
 * Fills a spreadsheet template with monthly statistics. getWorkbok opens an .xls or .xlsx file,
 * and setSheet1 writes into that workbook's first sheet. It reuses the template's first data row,
 * appends rows below it, copies header cells and merges cells so that each month spans its
 * breakdown rows.
 */
package com.dravivan.odr.peace.statistics.common.utils;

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
	 * 判断Excel的版本,获取Workbook
	 *
	 * @param file
	 * @return
	 * @throws IOException
	 */
	public static Workbook getWorkbok(File file) throws IOException {
		// Stays null unless the name ends in xls or xlsx; the check is case-sensitive, so "A.XLS"
		// also gives null. The stream is closed once it has been read.
		Workbook wb = null;
		try (FileInputStream in = new FileInputStream(file)) {
			if (file.getName().endsWith(EXCEL_XLS)) { // Excel 2003
				wb = new HSSFWorkbook(in);
			} else if (file.getName().endsWith(EXCEL_XLSX)) { // Excel 2007/2010
				wb = new XSSFWorkbook(in);
			}
		}
		return wb;
	}

	/**
	 * 封装第一个sheet表数据
	 */
	public static Workbook setSheet1(Workbook workbok, List<String> firstSheetOne, List<Object> firstSheetTwo) {

		//获取第一个表
		Sheet sheet1 = workbok.getSheetAt(0);
		//获取关键指标表头行 关键指标标题行
		Row row0 = sheet1.getRow(0);
		// The template must have row 0 with a cell at column 2 and row 1 with cells 0 to 3;
		// otherwise getCell returns null and this method throws.
		CellStyle styleCell0 = row0.getCell(2).getCellStyle();
		//获取表头数据行
		Row row1 = sheet1.getRow(1);
		//获取表头单元格样式
		CellStyle styleCell = row1.getCell(0).getCellStyle();
		//第一个月大表行的开始行数
		int k = 0;
		//添加关键指标和月数据，firstSheetOne存放的月数据集合
		row1.getCell(0).setCellValue(firstSheetOne.get(0).toString());
		row1.getCell(1).setCellValue(firstSheetOne.get(1).toString());
		//循环firstSheetTwo存放的月数据和行业数据集合
		for (int i = 0; i < firstSheetTwo.size(); i++) {
			// Each entry must be a List of a label, a value and, optionally, a list of two-item
			// [name, value] lists; any other shape fails these casts.
			List<Object> list = (List<Object>) firstSheetTwo.get(i);
			// k counts the rows filled so far; the first entry reuses styled template row 1, and
			// each later one creates row k+1.
			if (i != 0) {
				//创建行
				Row row = sheet1.createRow(k + 1);
				//设置行高
				row.setHeight(row1.getHeight());
				for (int x = 0; x < 4; x++) {
					//给单元格设置样式
					row.createCell(x).setCellStyle(styleCell);
				}
				//封装第二个表，月数据和行业具体数据
				row.getCell(2).setCellValue(list.get(0).toString());
				row.getCell(3).setCellValue(list.get(1).toString());
			} else {
				Row row = sheet1.getRow(k + 1);
				row.getCell(2).setCellValue(list.get(0).toString());
				row.getCell(3).setCellValue(list.get(1).toString());
			}
			// Example: a month with three breakdown rows fills rows 1-3, merges columns 2 and 3
			// over them and ends with k=3; a following month with no breakdown takes row 4 and
			// leaves k=4.
			if (list.size() > 2) {
				//如果有具体行业数据，就把第三、四列的表头复制到第五、六列
				row0.createCell(4).setCellStyle(styleCell0);
				row0.getCell(4).setCellValue(row0.getCell(2).getStringCellValue());

				row0.createCell(5).setCellStyle(styleCell0);
				row0.getCell(5).setCellValue(row0.getCell(3).getStringCellValue());
				List<Object> childList = (List<Object>) list.get(2);
				//循环封装
				for (int j = 0; j < childList.size(); j++) {
					List<String> listData = (List<String>) childList.get(j);
					if (j != 0) {
						Row rowChild = sheet1.createRow(k + 1);
						rowChild.setHeight(row1.getHeight());
						for (int x = 0; x < 6; x++) {
							rowChild.createCell(x).setCellStyle(styleCell);
						}
						rowChild.getCell(4).setCellValue(listData.get(0).toString());
						rowChild.getCell(5).setCellValue(listData.get(1).toString());
					} else {
						Row rowChild = sheet1.getRow(k + 1);
						rowChild.createCell(4).setCellStyle(styleCell);
						rowChild.getCell(4).setCellValue(listData.get(0).toString());
						rowChild.createCell(5).setCellStyle(styleCell);
						rowChild.getCell(5).setCellValue(listData.get(1).toString());
					}
					k = k + 1;
				}
				//给行业数据大于一条的添加合并单元格
				if (childList.size() > 1) {
					sheet1.addMergedRegion(new CellRangeAddress(k - childList.size() + 1, k, 2, 2));
					sheet1.addMergedRegion(new CellRangeAddress(k - childList.size() + 1, k, 3, 3));
				}
			} else {
				k = k + 1;
			}
		}
		// Columns 0 and 1 merge over rows 1 to k only when more than two rows were written.
		if (k > 2) {
			//添加合并单元格
			sheet1.addMergedRegion(new CellRangeAddress(1, k, 0, 0));
			sheet1.addMergedRegion(new CellRangeAddress(1, k, 1, 1));
		}
		sheet1.setForceFormulaRecalculation(true);
		sheet1.autoSizeColumn(4);
		sheet1.autoSizeColumn(5);
		return workbok;
	}
}
