package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.referee.api.StatisticsApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 统计
 *
 */
@FeignClient(value = "${ref-project.referee}", configuration = FeignConfig.class)
public interface StatisticsApiFegin extends StatisticsApi {
}
