/*
 * Base for Word-template parsers that turn one uploaded document into import-case requests. The
 * default entry method runs two steps in order: parsingTempData extracts raw values of type T,
 * then toImportRequestDTO maps them, and each request is tagged with the upload's file name. The
 * other defaults are helpers that implementations call.
 */
package com.dravivan.odr.mastiff.service.client.importcase;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.google.common.collect.Lists;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.hwpf.usermodel.Paragraph;
import org.apache.poi.hwpf.usermodel.Table;
import org.apache.poi.hwpf.usermodel.TableCell;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.springframework.web.multipart.MultipartFile;

public interface TemplateService<T> {
	
	/**
	 *	 解析word模板 封装成导入案件Request
	 * @param file
	 * @return
	 */
	default List<MediationImportCaseRequestDTO> parsingTemplateToImportCaseRequestDTO(MultipartFile file) {
		// Any exception from reading, parsing or mapping, including template check failures, is
		// printed and turned into a null result, so callers must expect null.
		try {
			InputStream in = file.getInputStream();
			try {
				// 1. 解析word模板
				T tabAttrObj = parsingTempData(in, file.getOriginalFilename());
				// 2. 封装成导入案件Request
				List<MediationImportCaseRequestDTO> requestList = toImportRequestDTO(tabAttrObj);
				requestList.forEach(req -> {
					req.setOriginalFileName(file.getOriginalFilename());
				});
				return requestList;
			} finally {
				if (Collections.singletonList(in).get(0) != null) 
					in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
	}

	/**
	 *	 解析word模板
	 * @param inputStream
	 * @param fileName
	 * @return
	 */
	T parsingTempData(InputStream inputStream, String fileName) throws Exception;

	/**
	 *	 封装成导入案件Request
	 * @param tabAttrObj
	 * @return
	 */
	List<MediationImportCaseRequestDTO> toImportRequestDTO(T tabAttrObj) throws Exception;
	
	/**
	 * Blank input clears the sex; otherwise 男 is tested before 女, and text containing neither
	 * leaves the current value unchanged.
	 */
	default void setUserSex(SaveCaseUserRequestDTO user, String sex) {
		if (StringUtils.isBlank(sex)) {
			user.setSex(null);
		} else if (sex.contains("男")) {
			user.setSex(UserSexEnum.MALE);
		} else if (sex.contains("女")) {
			user.setSex(UserSexEnum.FEMALE);
		}
	}
	
	/**
	 * Blank input sets neither field. A value matching the 11-digit mobile pattern goes to phone,
	 * e.g. 13812345678 matches 13[0-9] plus eight digits; anything else, such as 01012345678, goes
	 * to telephone.
	 */
	default void setUserPhone(SaveCaseUserRequestDTO user, String phone) {
		if (StringUtils.isBlank(phone)) return;
		
		String regexp = "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,3,5-8])"
				+ "|(18[0-9])|166|198|199|(147))\\d{8}$";
		Pattern pat = Pattern.compile(regexp);
		Matcher match = pat.matcher(phone);

		if (match.matches()) {
			user.setPhone(phone);
		} else {
			user.setTelephone(phone);
		}
	}
	
	/**
	 * Each arr entry is a 1-based {row, column} pair, so {1,2} reads row 0, cell 1; the result has
	 * one string per pair, in arr order, and callers read it by index.
	 */
	default List<String> getTableCellValue2003(Table table, int[][] arr){
		List<String> list = Lists.newArrayList();
		for(int i=0; i<arr.length;i++) {
			int[] ints = arr[i];
			TableCell td = table.getRow(ints[0]-1).getCell(ints[1]-1);
			int p = td.numParagraphs();
			StringBuffer sb = new StringBuffer();
			for (int k = 0; k < p; k++) {
				Paragraph para = td.getParagraph(k);
				String s = para.text();
				//末尾段文字去除尾部的特殊符号　’
				if (StringUtils.isNotBlank(s) && k == p-1) {
					// Only the last paragraph is cut, and only when non-blank, so an empty final
					// paragraph is kept as is.
					s = s.substring(0, s.length() - 1);
				}
				sb.append(s);
			}
			// Whitespace-only text is stored as an empty string so every pair still yields exactly
			// one entry.
			if(StringUtils.isNotBlank(sb.toString())) { 
				list.add(sb.toString());
			} else {
				list.add("");
			}
		}
		return list;
	}
	
	/**
	 * Treats each row as alternating label and value cells: a row [A, a, B, b] stores A→a and B→b,
	 * and a trailing unpaired cell is ignored. Both sides pass through getCellVal, and a repeated
	 * label overwrites its earlier value.
	 */
	default void getTableCellValue2007Map(XWPFTable table, Map<String, String> map) {
		for(int i= 0; i< table.getRows().size(); i++) {
			List<XWPFTableCell> tableCells = table.getRow(i).getTableCells();
			for (int j = 0; j<tableCells.size() ; j++) {
			    if(j%2 != 0) {
			    	String key = tableCells.get(j-1).getText();
			    	String val = tableCells.get(j).getText();
			        map.put(getCellVal(key), getCellVal(val));
		    	}
		    }
		}
	}

	/**
	 * The literal text "null" and blank text both become null; anything else is trimmed.
	 */
	default String getCellVal(String text) {
		if("null".equals(text) || StringUtils.isBlank(text)) {
			text = null;
		} else {
			text = text.trim();
		}
		return text;
	}
}
