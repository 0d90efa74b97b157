/*
 * Routes AppealOrganizationServiceApi calls to the user service named by ref-project.user, not the
 * appeal service, using FeignConfig.
 */
package com.dravivan.odr.gateway.appeal.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.user.api.AppealOrganizationServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface AppealOrganizationServiceApiFeign extends AppealOrganizationServiceApi {

}
