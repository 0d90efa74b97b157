/*
 * Declares an OpenFeign client with the SuitUserApi endpoints, calling the service named by
 * ref-project.referee through FeignConfig.
 */
package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.referee.api.SuitUserApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.referee}", configuration = FeignConfig.class)
public interface SuitUserApiFeign extends SuitUserApi {

}
