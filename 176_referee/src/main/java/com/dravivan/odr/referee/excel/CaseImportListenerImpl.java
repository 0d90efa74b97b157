/*
 * Collects parsed spreadsheet rows into a list, stamping each CaseImportExcelModel with a row
 * number and validating it before it is kept. Each row arrives through doProcess, which only
 * delegates to invoke. Because doAfterAllAnalysed does nothing, callers read the result from
 * getDataList once reading ends.
 */
package com.dravivan.odr.referee.excel;

import com.alibaba.excel.context.AnalysisContext;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.odr.referee.dto.requestdto.excel.CaseImportExcelModel;
import com.dravivan.odr.referee.util.CaseImportUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class CaseImportListenerImpl extends ExcelListener<Object> {

	@Override
	public void doProcess(Object data, AnalysisContext context) {
		invoke(data, context);
	}

    /**
     * Rows are appended in call order, and the getter hands out this same list, not a copy.
     */
    private List<Object> dataList = new ArrayList<>();

	@Override
	public void invoke(Object obj, AnalysisContext context) {
		// Objects whose hashCode is zero are dropped before numbering or validation.
		if(obj.hashCode() == 0){
			return;
		}
		AtomicInteger currentRowNum = new AtomicInteger(context.getCurrentRowNum());
		// The context's row number plus one is both stored on the model and passed to validation,
		// so a reported 4 becomes "5".
		int correctRowNum = currentRowNum.incrementAndGet();
		if(obj instanceof CaseImportExcelModel){
			CaseImportExcelModel object = (CaseImportExcelModel) obj;
			object.setRowNum(String.valueOf(correctRowNum));
			try {
				CaseImportUtil.ifFieldsValid(object, correctRowNum);
			}catch (Exception e){
				// Any validation failure becomes a parameter error carrying the same message, and
				// the row is never added.
				throw new DubboBusinessException(DubboResultCodeEnums.PARAM_ERROR, e.getMessage());
			}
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
