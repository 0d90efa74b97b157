package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.user.api.TrainingCataloguesApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * TrainingCatalogues
 *
 */
@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface TrainingCataloguesApiFegin extends TrainingCataloguesApi {
}
