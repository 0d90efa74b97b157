/*
 * Gives AppealTransferServiceApi a Spring Cloud OpenFeign proxy that calls the service resolved
 * from the ref-project.appeal property.
 */
package com.dravivan.odr.gateway.appeal.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.appeal.api.AppealTransferServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.appeal}", configuration = FeignConfig.class)
public interface AppealTransferServiceApiFegin extends AppealTransferServiceApi {

}
