/*
 * Handles case-import rows. It skips rows whose hashCode is 0, stamps each row with a row number,
 * and checks its fields through CaseImportUtil. Only rows that pass go into the thread's list.
 */
package com.dravivan.odr.referee.excel.impl;

import com.alibaba.excel.context.AnalysisContext;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.odr.referee.dto.requestdto.excel.CaseImportExcelModel;
import com.dravivan.odr.referee.excel.ExcelListener;
import com.dravivan.odr.referee.util.CaseImportUtil;

import java.util.concurrent.atomic.AtomicInteger;

import javax.validation.Valid;

import org.springframework.stereotype.Component;

@Component
public class CaseImportListenerImpl extends ExcelListener<CaseImportExcelModel> {

    @Override
    public void doProcess(@Valid CaseImportExcelModel excelModel, AnalysisContext context) {
        if (excelModel.hashCode() == 0) {
            return;
        }
        AtomicInteger currentRowNum = new AtomicInteger(context.getCurrentRowNum());
        // The stored number is the context's row index plus one, e.g. index 4 gives "5". The same
        // number appears in every validation message for this row.
        int correctRowNum = currentRowNum.incrementAndGet();
        excelModel.setRowNum(String.valueOf(correctRowNum));
        try {
            CaseImportUtil.ifFieldsValid(excelModel, correctRowNum);
        } catch (Exception e) {
            // Any validation failure is rethrown as PARAM_ERROR with the original message, and the
            // row is never added.
            throw new DubboBusinessException(DubboResultCodeEnums.PARAM_ERROR, e.getMessage());
        }
        this.getDataList().add(excelModel);
    }

}
