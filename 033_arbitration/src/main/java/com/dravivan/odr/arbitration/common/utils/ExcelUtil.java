/*
 * Builds an in-memory .xls workbook with Apache POI HSSF, one sheet per DTO. A sheet may hold
 * several tables stacked vertically: getHSSFWorkbook hands each table to setTitleAndValue. That
 * method writes an optional bold, centered caption, then a header row and data rows, and returns
 * the last row written so the next table starts below it.
 */
package com.dravivan.odr.arbitration.common.utils;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.dto.HSSFWorkbookDTO;

import java.util.List;
import java.util.Objects;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.springframework.util.CollectionUtils;

public class ExcelUtil {

	/**
	 * 创建excel
	 */
	public static HSSFWorkbook getHSSFWorkbook(List<HSSFWorkbookDTO> list) {

		HSSFWorkbook wb = new HSSFWorkbook();

		// 单元格样式
		HSSFCellStyle style = wb.createCellStyle();
		style.setAlignment(HorizontalAlignment.CENTER);
		// 字体
		HSSFFont font = wb.createFont();
		font.setBold(true);
		// 设置加粗
		style.setFont(font);

		// 循环List产生sheet
		for (HSSFWorkbookDTO dto : list) {
			// 生成一个表格
			HSSFSheet sheet = wb.createSheet(dto.getSheetName());

			// Row 0 is created empty up front; setTitleAndValue fills it for the first table and
			// uses its index or cells to detect later tables.
			HSSFRow row = sheet.createRow(0);

			// 循环单个sheet中多个table
			for (int i = 0; i < dto.getTitleList().size(); i++) {
				Object[][] values = null;
				String totalName = null;

				// Value and caption lists are read at title index i, so when non-empty they need
				// at least as many entries as titleList.
				if (dto.getValueList().size() > 0) {
					values = dto.getValueList().get(i);
				}

				if (!CollectionUtils.isEmpty(dto.getTotalTitleList())) {
					totalName = dto.getTotalTitleList().get(i);
				}

				String[] title = dto.getTitleList().get(i);
				row = setTitleAndValue(totalName, title, values, sheet, row, style);
			}

		}
		return wb;
	}

	/**
	 * 填充表格数据
	 * 
	 * @param totalName
	 * @param title
	 * @param values
	 * @param sheet
	 * @param row
	 * @param style
	 */
	private static HSSFRow setTitleAndValue(String totalName, String[] title, Object[][] values, HSSFSheet sheet,
			HSSFRow row, HSSFCellStyle style) {
		// A later table starts two rows below the previous last row, leaving one blank row; for
		// example, a last row of 5 gives a new row of 7.
		if (row.getRowNum() != 0 || row.getPhysicalNumberOfCells() > 0) {
			row = sheet.createRow(row.getRowNum() + 2);

		}
		if (StringUtils.isNotBlank(totalName)) {
			HSSFCell cell = row.createCell(0);
			cell.setCellStyle(style);
			cell.setCellValue(totalName);

			// 合并单元格
			if (title.length > 1) {
				// The caption spans columns 0 to title.length-1, matching the header width; a
				// single-column title needs no merge.
				sheet.addMergedRegion(new CellRangeAddress(row.getRowNum(), row.getRowNum(), 0, title.length - 1));
			}

			row = sheet.createRow(row.getRowNum() + 1);

		}
		// 用于存放标题信息
		for (int j = 0; j < title.length; j++) {
			HSSFCell cell = row.createCell(j);
			cell.setCellValue(title[j]);
		}

		// values不为空的时候填充value
		if (Objects.isNull(values)) {
			return row;
		}
		for (Object[] value : values) {
			row = sheet.createRow(row.getRowNum() + 1);
			for (int k = 0; k < value.length; k++) {
				// Null cells become empty strings, and other values are written as their
				// String.valueOf text, so numbers are stored as text cells.
				row.createCell(k).setCellValue(String.valueOf(value[k] == null ? "" : value[k]));
			}
		}
		return row;
	}

}
