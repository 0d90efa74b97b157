/*
 * Exposes a parameterless endpoint that runs the scheduled user-visit statistics; despite its get
 * prefix, it is mapped as POST and returns a raw DubboResult.
 */
package com.dravivan.odr.datatown.api.task;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.datatown.api.common.ApiConst;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Mapped under /datatown/visitStatisticsTaskApi by prepending the shared prefix.
 */
@RestController
@RequestMapping(ApiConst.URL_PREFIX + "/visitStatisticsTaskApi")
public interface VisitStatisticsTaskApi {

    /**
     * 定时任务统计用户访问量
     *
     * @return 操作结果
     */
    @RequestMapping(value = "getUserVisitStatistics", method = RequestMethod.POST)
    DubboResult getUserVisitStatistics();

}
