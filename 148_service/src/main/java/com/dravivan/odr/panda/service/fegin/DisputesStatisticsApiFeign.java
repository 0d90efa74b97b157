package com.dravivan.odr.panda.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.consultancy.api.DisputesStatisticsApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * @Description: DisputesStatisticsApiFeign
 */
@FeignClient(value = "${ref-project.consultancy}", configuration = FeignConfig.class)
public interface DisputesStatisticsApiFeign extends DisputesStatisticsApi {
}
