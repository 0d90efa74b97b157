/*
 * Implements the file-metadata lookup by passing the id to the remote FileStorageApi and
 * unwrapping its DubboResult, so callers receive the FileInfoResponseDTO rather than the result
 * envelope.
 */
package com.dravivan.odr.gateway.appeal.service.backend.storage.impl;

import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.appeal.service.backend.storage.StorageDubboService;
import com.dravivan.basic.storage.api.FileStorageApi;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class StorageDubboServiceImpl implements StorageDubboService {

    private static final Logger log = LoggerFactory.getLogger(StorageDubboServiceImpl.class);

    @Resource
    private FileStorageApi fileStorageApi;

    @Override
    public FileInfoResponseDTO getFileInfo(String fileId) {
        DubboResult<FileInfoResponseDTO> dubboResult = fileStorageApi.getFileInfo(fileId);
        // An unsuccessful remote result goes through AssertUtils with ILLEGAL_PARAMETER and the
        // remote service's own message before the data is read.
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }
}
