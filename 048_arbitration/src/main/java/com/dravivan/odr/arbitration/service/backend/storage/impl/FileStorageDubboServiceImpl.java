/*
 * Passes file lookups and saves on to the remote file storage API.
 */
package com.dravivan.odr.arbitration.service.backend.storage.impl;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.service.backend.storage.FileStorageDubboService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FileStorageDubboServiceImpl implements FileStorageDubboService {
    @Resource
    private FileStorageApi fileStorageApi;

    @Override
    public DubboResult<FileInfoResponseDTO> getFileInfo(String fileId) {
        // Returns the remote result unchanged, so callers check its success flag and data
        // themselves.
        return fileStorageApi.getFileInfo(fileId);
    }

    @Override
    public String save(String fileName, byte[] fileByte) {
        // save puts the name and bytes into one request DTO, sends it, and returns the file id
        // read from the result's data.
        FileInfoRequestDTO fileReqDTO = new FileInfoRequestDTO(
                fileName, fileByte);
        DubboResult<SaveFileResponseDTO> saveFileRes = fileStorageApi
                .save(fileReqDTO);
        SaveFileResponseDTO resDTO = saveFileRes.getData();
        return resDTO.getFileId();
    }

}
