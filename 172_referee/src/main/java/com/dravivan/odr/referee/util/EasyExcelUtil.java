/*
 * Reads one sheet of an uploaded Excel file into row objects and wraps them in a DubboResult. The
 * row model's class picks a listener class from a fixed map; a fresh listener collects the rows
 * during the read, and its list becomes the result's data.
 */
package com.dravivan.odr.referee.util;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.ExcelReader;
import com.alibaba.excel.metadata.BaseRowModel;
import com.alibaba.excel.metadata.Sheet;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.odr.referee.dto.requestdto.excel.JudicialReaddExcelModel;
import com.dravivan.odr.referee.dto.responsedto.EasyExcelReadDataDTO;
import com.dravivan.odr.referee.excel.ExcelListener;
import com.dravivan.odr.referee.excel.JudicialReaddListenerImpl;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

import org.springframework.web.multipart.MultipartFile;

/**
 * Description: excel工具类
 *
 */
public class EasyExcelUtil {

	/**
	 * Maps a row model class to its listener class; it cannot change after static init, and
	 * JudicialReaddExcelModel is its only key.
	 */
	private static Map<Class, Class> analysisImplMap;
	
	static {
		
		Map<Class, Class> maps = Maps.newHashMap();
	
		maps.put(JudicialReaddExcelModel.class, JudicialReaddListenerImpl.class);
		
		analysisImplMap = Collections.unmodifiableMap(maps);
	}
	
	public static DubboResult readExcel(MultipartFile excel, BaseRowModel rowModel, int sheetNo, int headLineNum) {
		
		try {
			
			// An unregistered model class gives null here, so the next line throws and the catch
			// returns a PARAM_ERROR result; each listener needs a public no-argument constructor.
			Class clazz = analysisImplMap.get(rowModel.getClass());
			ExcelListener excelListener =  (ExcelListener)clazz.newInstance();
			
			ExcelReader reader = EasyExcelFactory.getReader(excel.getInputStream(), excelListener);
			reader.read(new Sheet(sheetNo, headLineNum, rowModel.getClass()));
			
			return DubboResultBuilder.success(new EasyExcelReadDataDTO(excelListener.getDataList()));
		} catch (Exception e) {
			Throwable cause = e.getCause();
			// A DubboBusinessException found as the cause reports its business message; any other
			// failure reports the caught exception's own message.
			if (cause instanceof DubboBusinessException) {
				DubboBusinessException businessException =(DubboBusinessException) cause;
				return DubboResultBuilder.error(DubboResultCodeEnums.PARAM_ERROR, businessException.getBusinessMessage());
			}
			else {
				return DubboResultBuilder.error(DubboResultCodeEnums.PARAM_ERROR, e.getMessage());
			}
		}
	}
}
