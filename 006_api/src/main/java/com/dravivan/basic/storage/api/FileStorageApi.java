package com.dravivan.basic.storage.api;

import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.request.FileUrlRequestDTO;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.basic.storage.api.dto.response.FilePreviewResponseDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

/**
 * File IDs passed to these methods must be non-empty. The constraints are declared on the
 * interface so every implementation and caller shares them, but they apply only where method
 * validation is enabled.
 */
@Valid
public interface FileStorageApi {

    /**
     * 保存文件
     * @param fileInfoDTO 文件DTO
     * @return 文件ID等数据
     */
    DubboResult<SaveFileResponseDTO> save(@Valid FileInfoRequestDTO fileInfoDTO);

    /**
     * 获取文件数据
     * @param fileNo 文件ID
     * @return 文件实体
     */
    DubboResult<FileInfoResponseDTO> getFileInfo(@Valid @NotEmpty(message = "文件ID不能为空") String fileNo);

    /**
     * 下载文件资源
     * @param fileNo 文件ID
     * @return 文件数据
     */
    DubboResult<FileInfoResponseDTO> download(@Valid @NotEmpty(message = "文件ID不能为空") String fileNo);

    /**
     * 下载可查看图片
     * @param fileNo 文件ID
     * @return 文件数据
     */
    DubboResult<FileInfoResponseDTO> getViewImg(@Valid @NotEmpty(message = "文件ID不能为空") String fileNo);

    /**
     * 获取文件预览地址
     * @param fileNo 文件ID
     * @return 预览地址
     */
    DubboResult<FilePreviewResponseDTO> filePreview(@Valid @NotEmpty(message = "文件ID不能为空") String fileNo);

    DubboResult<SaveFileResponseDTO> saveByDaojiaoUrl(FileUrlRequestDTO fileUrlDTO);
}
