/*
 * Declares a Feign client for ReportAppealDataTaskApi, addressed to the service named by
 * ref-project.datatown, using FeignConfig's header interceptor.
 */
package com.dravivan.odr.admin.feign.datatown;

import com.dravivan.odr.admin.config.FeignConfig;
import com.dravivan.odr.datatown.api.task.ReportAppealDataTaskApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.datatown}", configuration = FeignConfig.class)
public interface ReportAppealDataTaskApiFeign extends ReportAppealDataTaskApi {
}
