/*
 * Declares the remote file-storage service contract: saving files from bytes, URLs or basic info,
 * fetching file metadata, download and preview data by id, and deleting files. Every operation
 * except gdFilesDownload returns its payload wrapped in a DubboResult. Where a fileId carries
 * @NotEmpty, a bean-validation layer is expected to reject an empty id with
 * ValidationMessage.FILEID_IS_EMPTY before the implementation runs.
 */
package com.dravivan.basic.storage.api;

import com.dravivan.basic.storage.api.dto.request.BigFileRequestDTO;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.request.FileSImpleInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.request.FileUrlRequestDTO;
import com.dravivan.basic.storage.api.dto.request.GDFileDownloadRequestDTO;
import com.dravivan.basic.storage.api.dto.response.BigFileInfoResponseDTO;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

/**
 * 
 * 描述: 文件服务API接口
 */
@Valid
public interface FileStorageApi {

	/**
	 * 
	 * 描述: 保存文件
	 *
	 */

	public DubboResult<SaveFileResponseDTO> save(@Valid FileInfoRequestDTO request);

	/**
	 * 
	 * 描述: 获取文件信息
	 *
	 */
	public DubboResult<FileInfoResponseDTO> getFileInfo(
			@Valid @NotEmpty(message = ValidationMessage.FILEID_IS_EMPTY) String fileId);

	/**
	 * 
	 * 描述: 下载
	 *
	 */
	public DubboResult<FileInfoResponseDTO> download(
			@Valid @NotEmpty(message = ValidationMessage.FILEID_IS_EMPTY) String fileId);

	/**
	 * 
	 * 描述: 获取预览BYTE
	 *
	 */
	public DubboResult<FileInfoResponseDTO> getViewImg(
			@Valid @NotEmpty(message = ValidationMessage.FILEID_IS_EMPTY) String fileId);

	/**
	 * 文件下载
	 */
	public void gdFilesDownload(GDFileDownloadRequestDTO request);

	/**
	 * url下载文件
	 **/
	public DubboResult<SaveFileResponseDTO> saveByUrl(FileUrlRequestDTO request);

	/**
	 * Takes the same FileUrlRequestDTO as saveByUrl and answers with the same SaveFileResponseDTO
	 * shape.
	 */
	public DubboResult<SaveFileResponseDTO> saveByDaojiaoUrl(FileUrlRequestDTO request);

	/**
	 * Takes no arguments, so nothing in the call itself identifies which file is removed.
	 */
	public DubboResult<String> delFile();

	/**
	 * 仅保存文件基本信息
	 */
	public DubboResult<String> saveInfo(@Valid FileSImpleInfoRequestDTO requestDTO);

	/**
	 * 保存文件基本信息和byte
	 */
	public DubboResult<String> saveFile(@Valid FileSImpleInfoRequestDTO requestDTO);

	public DubboResult saveBigFile(BigFileRequestDTO bigFileRequestDTO);

	/**
	 * Applies the same empty-id check as getFileInfo, but answers with big-file metadata.
	 */
	public DubboResult<BigFileInfoResponseDTO> getBigFileInfo(
			@Valid @NotEmpty(message = ValidationMessage.FILEID_IS_EMPTY) String fileId);

	/**
	 * The path has no validation annotation, so a null or empty value reaches the implementation
	 * unchecked.
	 */
	public DubboResult<String> deleteByVideoUrl(String filePath);

}
