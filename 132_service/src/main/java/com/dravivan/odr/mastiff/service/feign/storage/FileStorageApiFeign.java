/*
 * Declares a Spring Cloud OpenFeign client that inherits its endpoints from FileStorageApi and
 * calls the service named by ref-project.storage, with multipart support configured.
 */
package com.dravivan.odr.mastiff.service.feign.storage;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.odr.mastiff.service.config.MultipartSupportConfig;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.storage}", configuration = MultipartSupportConfig.class)
public interface FileStorageApiFeign extends FileStorageApi {

}
