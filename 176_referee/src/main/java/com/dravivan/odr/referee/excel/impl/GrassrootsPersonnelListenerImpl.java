/*
 * Collects grassroots-personnel rows into the current thread's list without validating any field.
 */
package com.dravivan.odr.referee.excel.impl;

import com.alibaba.excel.context.AnalysisContext;
import com.dravivan.odr.referee.dto.requestdto.excel.GrassrootsPersonnelExcelModel;
import com.dravivan.odr.referee.excel.ExcelListener;

import java.util.concurrent.atomic.AtomicInteger;

import javax.validation.Valid;

import org.springframework.stereotype.Component;

@Component
public class GrassrootsPersonnelListenerImpl extends ExcelListener<GrassrootsPersonnelExcelModel> {
    @Override
    public void doProcess(@Valid GrassrootsPersonnelExcelModel data, AnalysisContext context) {
        // A row with hashCode 0 is skipped. Otherwise the row is added to the end of the list, so
        // the list keeps sheet order.
        if (data.hashCode() == 0) {
            return;
        }
        AtomicInteger currentRowNum = new AtomicInteger(context.getCurrentRowNum());
        currentRowNum.incrementAndGet();//当前行号
        this.getDataList().add(data);
    }
}
