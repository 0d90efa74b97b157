/*
 * Exposes a POST endpoint that counts the previous day's appeal data; it takes no parameters, so
 * whoever implements it picks the day.
 */
package com.dravivan.odr.datatown.api.task;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.datatown.api.common.ApiConst;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * The full path is /datatown/reportAppealDataTaskApi/countLastDayOfReportAppealData, built from
 * the shared prefix.
 */
@RestController
@RequestMapping(ApiConst.URL_PREFIX + "/reportAppealDataTaskApi")
public interface ReportAppealDataTaskApi {
    /**
     * 统计上一天的诉求数据
     *
     * @return 操作结果
     */
    @RequestMapping(value = "countLastDayOfReportAppealData", method = RequestMethod.POST)
    DubboResult countLastDayOfReportAppealData();
}
