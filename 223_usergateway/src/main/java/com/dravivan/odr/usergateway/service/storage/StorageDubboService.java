/*
 * Declares file storage operations: saving named bytes and getting a wrapped result, and looking
 * up a stored file's details by id.
 */
package com.dravivan.odr.usergateway.service.storage;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.basic.api.dto.response.FileInfoResponseDTO;
import com.dravivan.odr.basic.api.dto.response.SaveFileResponseDTO;

import javax.validation.Valid;

public interface StorageDubboService {

    DubboResult<SaveFileResponseDTO> save(String fileName, byte[] fileByte);

    FileInfoResponseDTO getFileInfo(@Valid String fileId);

}
