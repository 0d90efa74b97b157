/*
 * Collects each row object that the Excel reader passes to invoke, except one whose hashCode is
 * zero, into an in-memory list in arrival order; a caller reads that list through getDataList once
 * reading ends.
 */
package com.dravivan.odr.referee.excel;

import com.alibaba.excel.context.AnalysisContext;
import com.dravivan.odr.referee.dto.requestdto.excel.JudicialReaddExcelModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class JudicialReaddListenerImpl extends ExcelListener {

	
	/**
	 * Holds the rows appended by invoke; getDataList hands out this same list, not a copy.
	 */
	private List<Object> dataList = new ArrayList<Object>();
	
	@Override
	public void invoke(Object object, AnalysisContext context) {
		if(object.hashCode() != 0) {
			
			AtomicInteger currentRowNum = new AtomicInteger(context.getCurrentRowNum());
			currentRowNum.incrementAndGet();
			
			if(object instanceof JudicialReaddExcelModel) {
				JudicialReaddExcelModel userInfo = (JudicialReaddExcelModel)object;
				
			}
			dataList.add(object);
		}
	}
	
	@Override
	public void doAfterAllAnalysed(AnalysisContext context) {
		
	}
	
	@Override
	public List<Object> getDataList() {
		return this.dataList;
	}
	
	@Override
	public void setDataList(List<Object> dataList) {
		this.dataList = dataList;
	}

}
