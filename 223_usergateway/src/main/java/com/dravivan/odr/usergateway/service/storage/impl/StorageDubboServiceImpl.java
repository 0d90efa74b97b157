/*
 * Wraps the injected FileStorageApi for this gateway. save packs a file name and bytes into a
 * request, forwards it, and hands back the whole result only when that result reports success.
 * getFileInfo forwards an id and returns just the payload.
 */
package com.dravivan.odr.usergateway.service.storage.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.basic.api.FileStorageApi;
import com.dravivan.odr.basic.api.dto.request.FileInfoRequestDTO;
import com.dravivan.odr.basic.api.dto.response.FileInfoResponseDTO;
import com.dravivan.odr.basic.api.dto.response.SaveFileResponseDTO;
import com.dravivan.odr.usergateway.common.utils.JavaFileUtil;
import com.dravivan.odr.usergateway.service.storage.StorageDubboService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class StorageDubboServiceImpl implements StorageDubboService {

    private static final Logger log = LoggerFactory
            .getLogger(StorageDubboServiceImpl.class);

    @Resource
    FileStorageApi fileStorageApiImpl;

    @Override
    public DubboResult<SaveFileResponseDTO> save(String fileName, byte[] fileByte) {
        // Only the byte length is logged, and reading it means fileByte must not be null.
        log.info("{} core request reqDTO fileName {}, length {}",
                JavaFileUtil.getMethodName(), fileName, fileByte.length);
        FileInfoRequestDTO fileReqDTO = new FileInfoRequestDTO(fileName, fileByte);
        DubboResult<SaveFileResponseDTO> saveFileRes = fileStorageApiImpl.save(fileReqDTO);
        log.info("dubbo result saveFileRes =============={}", saveFileRes);
        // A failed save yields null rather than the failed result, so callers must check for null
        // before reading data.
        if (saveFileRes.isSuccess()) {
            return saveFileRes;
        }

        return null;
    }

    @Override
    public FileInfoResponseDTO getFileInfo(@Valid String fileId) {
        DubboResult<FileInfoResponseDTO> fileRes = fileStorageApiImpl.getFileInfo(fileId);
        // Only the payload is passed on, so callers get no status from the remote result.
        return fileRes.getData();
    }

}
