/*
 * Collects establishment rows from EasyExcel into the current thread's list as they are, with no
 * field checks.
 */
package com.dravivan.odr.referee.excel.impl;

import com.alibaba.excel.context.AnalysisContext;
import com.dravivan.odr.referee.dto.requestdto.excel.EstablishmentExcelModel;
import com.dravivan.odr.referee.excel.ExcelListener;

import java.util.concurrent.atomic.AtomicInteger;

import javax.validation.Valid;

import org.springframework.stereotype.Component;

@Component
public class EstablishmentListenerImpl extends ExcelListener<EstablishmentExcelModel> {
    @Override
    public void doProcess(@Valid EstablishmentExcelModel data, AnalysisContext context) {
        // Rows whose hashCode is 0 are dropped; every other row is appended in the order EasyExcel
        // delivers it.
        if (data.hashCode() == 0) {
            return;
        }
        AtomicInteger currentRowNum = new AtomicInteger(context.getCurrentRowNum());
        currentRowNum.incrementAndGet();
        this.getDataList().add(data);
    }
}
