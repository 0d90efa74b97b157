/*
 * OpenFeign client for FileStorageApi calls to the ref-project.storage service, built with
 * MultipartSupportConfig instead of the FeignConfig the other clients use.
 */
package com.dravivan.odr.gateway.basic.feign;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.odr.gateway.basic.config.MultipartSupportConfig;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.storage}", configuration = MultipartSupportConfig.class)
public interface FileStorageApiFeign extends FileStorageApi {
}
