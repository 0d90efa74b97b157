package com.dravivan.odr.panda.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.user.api.UserServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 服务接口
 *
 */
@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface UserServiceApiFegin extends UserServiceApi {
}
