/*
 * Collects each parsed row object into a list in arrival order, with no checks and no row
 * numbering. Each doProcess call passes through to invoke, and getDataList exposes the gathered
 * rows after parsing, since doAfterAllAnalysed adds nothing.
 */
package com.dravivan.odr.referee.excel;

import com.alibaba.excel.context.AnalysisContext;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PeoplesCourtListenerImpl extends ExcelListener<Object> {

	@Override
	public void doProcess(Object data, AnalysisContext context) {
		invoke(data, context);
	}

    private List<Object> dataList = new ArrayList<>();

	@Override
	public void invoke(Object obj, AnalysisContext context) {
		// Rows whose object has a zero hashCode are discarded and never stored.
		if(obj.hashCode() == 0){
			return;
		}
		AtomicInteger currentRowNum = new AtomicInteger(context.getCurrentRowNum());
		currentRowNum.incrementAndGet();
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
