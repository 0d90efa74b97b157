package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.user.api.ServicePersonServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 服务人员接口 
 *
 */
@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface ServicePersonServiceApiFegin extends ServicePersonServiceApi {

}
