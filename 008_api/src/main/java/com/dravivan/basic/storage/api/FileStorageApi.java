/*
 * Defines the remote file-storage service contract, in which every operation but two returns a
 * DubboResult wrapper holding a DTO, list or string; gdFilesDownload and courtFilesDownload return
 * nothing. Files enter through the save, saveWavFile, tdhUpload, saveByUrl, saveByDaojiaoUrl and
 * saveSzxf operations, and are later looked up by a uuid, file ID or file number to read info,
 * download, preview, zip or delete them. The @NotEmpty parameter constraints only reject empty IDs
 * when the hosting framework runs Bean Validation on calls.
 */
package com.dravivan.basic.storage.api;

import com.dravivan.basic.storage.api.dto.request.CourtFileDownloadRequestDTO;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.request.FileUrlRequestDTO;
import com.dravivan.basic.storage.api.dto.request.GDFileDownloadRequestDTO;
import com.dravivan.basic.storage.api.dto.request.SzxfFileReqDTO;
import com.dravivan.basic.storage.api.dto.request.ThirdPartyFileDownloadRequestDTO;
import com.dravivan.basic.storage.api.dto.request.WavFileRequestDTO;
import com.dravivan.basic.storage.api.dto.response.FileInfoResDTO;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.basic.storage.api.dto.response.FilePreviewResponseDTO;
import com.dravivan.basic.storage.api.dto.response.FileResponseDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.basic.storage.api.dto.response.ThirdPartyFileDownloadListResDTO;
import com.dravivan.basic.storage.api.dto.response.WavFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

/**
 * Marks the interface for validation cascading, but the actual constraints sit on individual
 * parameters; parameters without annotations, such as those of saveByUrl or createZipForFileIds,
 * are not checked here.
 */
@Valid
public interface FileStorageApi {

    /**
     * 保存文件
     *
     * @param request 请求数据
     * @return result
     */
    DubboResult<SaveFileResponseDTO> save(@Valid FileInfoRequestDTO request);

    /**
     * This is the only method declaring a checked exception, so callers must handle Exception in
     * addition to checking the returned DubboResult.
     */
    DubboResult<WavFileResponseDTO> saveWavFile(@Valid WavFileRequestDTO request) throws Exception;


    /**
     * Takes the same request type as save but yields a plain String result instead of a
     * SaveFileResponseDTO.
     */
    DubboResult<String> tdhUpload(@Valid FileInfoRequestDTO request);

    /**
     * 获取文件信息
     *
     * @param uuid uuid
     * @return result
     */
    DubboResult<FileInfoResponseDTO> getFileInfo(@Valid @NotEmpty(message = "文件ID不能为空") String uuid);

    /**
     * 下载文件
     *
     * @param uuid uuid
     * @return result
     */
    DubboResult<FileInfoResponseDTO> download(@Valid @NotEmpty(message = "文件ID不能为空") String uuid);

    /**
     * 获取文件可见图片
     *
     * @param uuid 文件id
     * @return result
     */
    DubboResult<FileInfoResponseDTO> getViewImg(@Valid @NotEmpty(message = "文件ID不能为空") String uuid);

    /**
     * 根据下载地址存储文件
     */
    DubboResult<SaveFileResponseDTO> saveByUrl(FileUrlRequestDTO request);

    /**
     * 广东省公证位下载
     */
    void gdFilesDownload(GDFileDownloadRequestDTO gdFileDownloadRequestDTO);

    /**
     * 下载附件
     */
    void courtFilesDownload(CourtFileDownloadRequestDTO courtFileDownloadRequestDTO);

    /**
     * 第三方批量下载文件
     */
    DubboResult<ThirdPartyFileDownloadListResDTO> thirdPartyFilesDownload(ThirdPartyFileDownloadRequestDTO request);

    /**
     * 根据文件ID列表打包zip
     */
    DubboResult<FileInfoResponseDTO> createZipForFileIds(List<String> fileUUIDList, Long categoryId);

    /**
     * 获取文件预览地址
     * @param fileNo 文件ID
     * @return 预览地址
     */
    DubboResult<FilePreviewResponseDTO> filePreview(@Valid @NotEmpty(message = "文件ID不能为空") String fileNo);

    /**
     * 根据道交下载地址存储文件
     */
    DubboResult<SaveFileResponseDTO> saveByDaojiaoUrl(FileUrlRequestDTO request);

    /**
     * 根据视频地址删除文件
     */
    DubboResult<String> deleteByVideoUrl(String filePath);

    /**
     * 根据文件ID查询文件存储记录
     */
    DubboResult<FileInfoResDTO> findFileInfoByFileId(String fileId);

    /**
     * 根据文件ID列表查询文件名称和路径
     */
    DubboResult<ArrayList<FileResponseDTO>> getSomeFileNameList(ArrayList<String> fileIds);

    /**
     * 上传文件到信访系统，返回信访系统的文件标识
     */
    DubboResult<String> saveSzxf(SzxfFileReqDTO request);
}
