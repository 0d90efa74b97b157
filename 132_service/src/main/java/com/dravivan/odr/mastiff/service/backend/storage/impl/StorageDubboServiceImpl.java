/*
 * Wraps the remote FileStorageApi for saving files and reading file info. save builds a
 * FileInfoRequestDTO from the name and bytes, then passes the remote result through only when it
 * succeeds. getFileInfo fetches info by file id, logs and swallows any failure of the call, then
 * hands whatever it got to AssertUtils.assertNotNull. The two methods share only the injected
 * fileStorageApiImpl and the logger, and they need no call order.
 */
package com.dravivan.odr.mastiff.service.backend.storage.impl;

import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.storage.StorageDubboService;
import com.dravivan.basic.storage.api.FileStorageApi;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 统一文件存储服务dubbo接口
 */
@Service
public class StorageDubboServiceImpl implements StorageDubboService {

    private static final Logger log = LoggerFactory.getLogger(StorageDubboServiceImpl.class);

    @Resource
    FileStorageApi fileStorageApiImpl;

    @Override
    public DubboResult<SaveFileResponseDTO> save(String fileName, byte[] fileByte) {
        // Only the byte count is logged, never the file content.
        log.info("{} core request reqDTO fileName {}, length {}", JavaFileUtil.getMethodName(), fileName,
                fileByte.length);
        FileInfoRequestDTO fileReqDTO = new FileInfoRequestDTO(fileName, fileByte);
        DubboResult<SaveFileResponseDTO> saveFileRes = fileStorageApiImpl.save(fileReqDTO);
        log.info("dubbo result saveFileRes =============={}", saveFileRes);

        // A non-success result is not handed back; callers get null instead and cannot read the
        // remote error message from it.
        if (saveFileRes.isSuccess()) {
            return saveFileRes;
        }
        return null;
    }

    /**
     * 根据文档ID 返回文档信息
     *
     * @param fileId
     * @return
     */
    @Override
    public FileInfoResponseDTO getFileInfo(@Valid String fileId) {
        // Stays null when the remote call fails, returns non-success or throws, so all three cases
        // reach the assertion with the same RESULT_IS_NULL code and look the same to the caller.
        FileInfoResponseDTO fileInfoResponseDTO = null;
        try {
            DubboResult<FileInfoResponseDTO> dubboResult = fileStorageApiImpl.getFileInfo(fileId);
            if (dubboResult.isSuccess()) {
                fileInfoResponseDTO = dubboResult.getData();
            }
            // The remote message is logged on success and on failure alike.
            log.info("{} id {},result {}", JavaFileUtil.getMethodName(), fileId, dubboResult.getMessage());
        } catch (Exception e) {
            log.error("{} id {}, error {}", JavaFileUtil.getMethodName(), fileId, e);
        }
        AssertUtils.assertNotNull(fileInfoResponseDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        return fileInfoResponseDTO;
    }
}
