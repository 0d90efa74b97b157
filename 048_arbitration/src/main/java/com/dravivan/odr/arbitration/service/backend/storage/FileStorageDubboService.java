package com.dravivan.odr.arbitration.service.backend.storage;

import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.DubboResult;

/**
 * Looks up file metadata and stores raw bytes through the remote file storage service.
 */
public interface FileStorageDubboService {

    /**
     * 获取文件信息
     * 
     * @param fileId
     * @return
     */
    public DubboResult<FileInfoResponseDTO> getFileInfo(String fileId);

    /**
     * 保存文件
     * 
     * @param fileName 文件名
     * @param fileByte 文件字节流
     * @return 返回文件ID
     */
    public String save(String fileName, byte[] fileByte);

}
