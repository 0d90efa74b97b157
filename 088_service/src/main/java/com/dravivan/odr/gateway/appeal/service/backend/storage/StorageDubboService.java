/*
 * Declares the single lookup that returns stored-file metadata for a file id.
 */
package com.dravivan.odr.gateway.appeal.service.backend.storage;

import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;

public interface StorageDubboService {

    /**
     * 查询文件信息
     *
     * @param fileId 文件id
     * @return
     */
    FileInfoResponseDTO getFileInfo(String fileId);

}
