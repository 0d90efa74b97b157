/*
 * Declares an OpenFeign client with the LeaderScheduleServiceApi endpoints, calling the service
 * named by ref-project.user through FeignConfig.
 */
package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.user.api.LeaderScheduleServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface LeaderScheduleServiceApiFeign extends LeaderScheduleServiceApi {

}
