/*
 * Declares an OpenFeign client with the FileStorageApi endpoints, calling the service named by
 * ref-project.storage through FeignConfig.
 */
package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.framework.config.FeignConfig;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.storage}", configuration = FeignConfig.class)
public interface FileStorageApiFegin extends FileStorageApi {

}
