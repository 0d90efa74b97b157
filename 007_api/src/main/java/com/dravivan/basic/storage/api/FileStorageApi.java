package com.dravivan.basic.storage.api;

import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.request.FileUrlRequestDTO;
import com.dravivan.basic.storage.api.dto.request.GDFileDownloadRequestDTO;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

/**
 * 文件
 *
 */
@Valid
public interface FileStorageApi {

    /**
     * 文件保存
     */
    DubboResult<SaveFileResponseDTO> save(@Valid FileInfoRequestDTO fileInfo);

    /**
     * 文件上传
     */
    DubboResult<String> tdhUpload(@Valid FileInfoRequestDTO fileInfo);

    /**
     * 根据id获取文件信息
     */
    DubboResult<FileInfoResponseDTO> getFileInfo(@Valid @NotEmpty(message = "{storage.fileIdNotBlank}") String fileId);

    /**
     * 获取文件
     */
    DubboResult<FileInfoResponseDTO> download(@Valid @NotEmpty(message = "{storage.fileIdNotBlank}") String fileId);

    /**
     * 根据id获取文件浏览地址
     */
    DubboResult<FileInfoResponseDTO> getViewImg(@Valid @NotEmpty(message = "{storage.fileIdNotBlank}") String fileId);

    /**
     * url保存
     */
    DubboResult<SaveFileResponseDTO> saveByUrl(FileUrlRequestDTO fileUrl);

    /**
     * 按url批量下载案件文件
     */
    void gdFilesDownload(GDFileDownloadRequestDTO request);
}
