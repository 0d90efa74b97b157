/*
 * Declares an OpenFeign client for DisputesApi that targets the fixed service name consultancy,
 * not a property placeholder.
 */
package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.consultancy.api.DisputesApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "consultancy", configuration = FeignConfig.class)
public interface DisputesApiFegin extends DisputesApi {

}
