/*
 * save sends a file name with its raw bytes and returns a SaveFileResponseDTO wrapped in
 * DubboResult. getFileInfo returns FileInfoResponseDTO directly for a file id.
 */
package com.dravivan.odr.mastiff.service.backend.storage;

import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;

public interface StorageDubboService {

    DubboResult<SaveFileResponseDTO> save(String fileName, byte[] fileByte);

    FileInfoResponseDTO getFileInfo(String fileId);
}
