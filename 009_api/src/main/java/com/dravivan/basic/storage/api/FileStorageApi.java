/*
 * Declares the remote file-storage contract, with every call except gdFilesDownload returning a
 * DubboResult wrapper. It saves uploaded bytes, WAV data or content from a URL, and fetches file
 * info, a download or a preview by file ID. save and tdhUpload take a FileInfoRequestDTO marked
 * @Valid, so its name, preview-flag and byte constraints apply, and the three ID lookups reject an
 * empty ID. The URL and third-party methods carry no constraint annotations, gdFilesDownload
 * returns nothing, and saveWavFile may throw any checked exception.
 */
package com.dravivan.basic.storage.api;

import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.request.FileUrlRequestDTO;
import com.dravivan.basic.storage.api.dto.request.GDFileDownloadRequestDTO;
import com.dravivan.basic.storage.api.dto.request.ThirdPartyFileDownloadRequestDTO;
import com.dravivan.basic.storage.api.dto.request.WavFileRequestDTO;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.basic.storage.api.dto.response.ThirdPartyFileDownloadListResDTO;
import com.dravivan.basic.storage.api.dto.response.WavFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

/**
 * The annotations on this interface and its parameters only declare constraints; they take effect
 * only when a validation layer around the implementation applies them.
 */
@Valid
public interface FileStorageApi {

    /**
     * 保存文件
     *
     */
    DubboResult<SaveFileResponseDTO> save(@Valid FileInfoRequestDTO fileInfoRequestDTO);

    /**
     * 保存wav文件
     *
     */
    DubboResult<WavFileResponseDTO> saveWavFile(@Valid WavFileRequestDTO wavFileRequestDTO) throws Exception;

    /**
     * tdh上传文件
     *
     */
    DubboResult<String> tdhUpload(@Valid FileInfoRequestDTO fileInfoRequestDTO);

    /**
     * 获取文件信息
     *
     */
    DubboResult<FileInfoResponseDTO> getFileInfo(@Valid @NotEmpty(message = "文件ID不能为空") String id);

    /**
     * 下载文件
     *
     */
    DubboResult<FileInfoResponseDTO> download(@Valid @NotEmpty(message = "文件ID不能为空") String id);

    /**
     * 获取文件预览
     *
     */
    DubboResult<FileInfoResponseDTO> getViewImg(@Valid @NotEmpty(message = "文件ID不能为空") String id);

    /**
     * 根据URL地址保存文件
     *
     */
    DubboResult<SaveFileResponseDTO> saveByUrl(FileUrlRequestDTO fileUrl);

    /**
     * 下载GD文件
     *
     */
    void gdFilesDownload(GDFileDownloadRequestDTO gdFileDownloadReqDTO);

    /**
     * 从第三方下载文件
     *
     */
    DubboResult<ThirdPartyFileDownloadListResDTO> thirdPartyFilesDownload(ThirdPartyFileDownloadRequestDTO thirdPartyFileDownloadReqDTO);

    /**
     * 从第三方下载文件并保存为附件
     *
     */
    DubboResult tpFilesDownload2SaveAttachment(ThirdPartyFileDownloadRequestDTO thirdPartyFileDownloadReqDTO);
}
