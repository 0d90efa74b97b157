/*
 * Sends FileStorageApi calls through OpenFeign to the storage service named by
 * ref-project.storage, configured by FeignConfig.
 */
package com.dravivan.odr.gateway.appeal.service.fegin;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.framework.config.FeignConfig;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.storage}", configuration = FeignConfig.class)
public interface FileStorageApiFeign extends FileStorageApi {

}
