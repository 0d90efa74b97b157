/*
 * Declares a Feign client for VisitStatisticsTaskApi on the ref-project.datatown service, with the
 * headers added by FeignConfig's interceptor.
 */
package com.dravivan.odr.admin.feign.datatown;

import com.dravivan.odr.admin.config.FeignConfig;
import com.dravivan.odr.datatown.api.task.VisitStatisticsTaskApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.datatown}", configuration = FeignConfig.class)
public interface VisitStatisticsTaskApiFeign extends VisitStatisticsTaskApi {
}
