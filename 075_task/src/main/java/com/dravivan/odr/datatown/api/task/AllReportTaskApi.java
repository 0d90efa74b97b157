/*
 * Declares a single call that takes a report date and returns a DubboResult.
 */
package com.dravivan.odr.datatown.api.task;

import com.dravivan.framework.domain.DubboResult;

import java.time.LocalDate;

public interface AllReportTaskApi {

    /**
     * 接入后台的定时上报接口上报
     */
    DubboResult replayReport(LocalDate reportDate);

}
