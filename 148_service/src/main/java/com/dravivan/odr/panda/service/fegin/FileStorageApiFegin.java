package com.dravivan.odr.panda.service.fegin;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.framework.config.FeignConfig;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 文件存储接口
 *
 */
@FeignClient(value = "${ref-project.storage}", configuration = FeignConfig.class)
public interface FileStorageApiFegin extends FileStorageApi {
}
