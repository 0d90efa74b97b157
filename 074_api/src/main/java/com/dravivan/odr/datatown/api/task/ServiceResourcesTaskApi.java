/*
 * Exposes a parameterless POST endpoint that runs the daily service-resource statistics and
 * returns a raw DubboResult with no declared payload type.
 */
package com.dravivan.odr.datatown.api.task;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.datatown.api.common.ApiConst;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Resolves to /datatown/serviceResourcesTaskApi/everyDayServiceResourcesTaskStatistics through the
 * shared prefix.
 */
@RestController
@RequestMapping(ApiConst.URL_PREFIX + "/serviceResourcesTaskApi")
public interface ServiceResourcesTaskApi {
    /**
     * 每天统计服务资源数据
     *
     * @return 操作结果
     */
    @RequestMapping(value = "everyDayServiceResourcesTaskStatistics", method = RequestMethod.POST)
    DubboResult everyDayServiceResourcesTaskStatistics();
}
