/*
 * Declares a Feign client for ImportCaseApi, addressed to the service named by
 * ref-project.referee, using FeignConfig's interceptor.
 */
package com.dravivan.odr.admin.feign.referee;

import com.dravivan.odr.admin.config.FeignConfig;
import com.dravivan.odr.referee.api.ImportCaseApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.referee}", configuration = FeignConfig.class)
public interface ImportCaseApiFeign extends ImportCaseApi {
}
