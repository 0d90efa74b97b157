package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.user.api.MapDisputeStatisticsServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 地图案件统计
 */
@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface MapDisputeStatisticsServiceApiFegin extends MapDisputeStatisticsServiceApi {

}
