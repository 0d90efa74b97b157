/*
 * Gathers parsed rows into a list, setting the row number on each CaseImportExcelModel but
 * checking none of its fields. Calls to doProcess delegate to invoke, and the stored rows are read
 * through getDataList once parsing is done, since doAfterAllAnalysed does nothing.
 */
package com.dravivan.odr.referee.excel;

import com.alibaba.excel.context.AnalysisContext;
import com.dravivan.odr.referee.dto.requestdto.excel.CaseImportExcelModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class JudicialReaddListenerImpl extends ExcelListener<Object> {

	@Override
	public void doProcess(Object data, AnalysisContext context) {
		invoke(data, context);
	}

    private List<Object> dataList = new ArrayList<>();

	@Override
	public void invoke(Object obj, AnalysisContext context) {
		if(obj.hashCode() == 0){
			return;
		}
		AtomicInteger currentRowNum = new AtomicInteger(context.getCurrentRowNum());
		// The row number is the context's value plus one, so a reported 7 is stored as "8".
		// Objects of other types are kept without a row number.
		int correctRowNum = currentRowNum.incrementAndGet();
		if(obj instanceof CaseImportExcelModel){
			CaseImportExcelModel object = (CaseImportExcelModel) obj;
			object.setRowNum(String.valueOf(correctRowNum));
		}
		dataList.add(obj);
	}

    @Override
    public void doAfterAllAnalysed(AnalysisContext context) {

    }

    public List<Object> getDataList() {
        return dataList;
    }

    public void setDataList(List<Object> dataList) {
        this.dataList = dataList;
    }
}
