package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.referee.api.StatementStatisticsApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * StatementStatisticsApi
 *
 */
@FeignClient(value = "${ref-project.referee}", configuration = FeignConfig.class)
public interface StatementStatisticsApiFegin extends StatementStatisticsApi {
}
