/*
 * Declares remote file-storage operations: saving one file or a list of file records, renaming a
 * file, and several lookups by file id, each returning its result inside a DubboResult. The
 * lookups that take a single fileId put a @NotEmpty constraint on it. The list lookups and the
 * rename method declare no constraint on their plain parameters.
 */
package com.dravivan.odr.basic.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.basic.api.dto.request.FileInfoOnlyRequestDTO;
import com.dravivan.odr.basic.api.dto.request.FileInfoRequestDTO;
import com.dravivan.odr.basic.api.dto.response.FileInfoResponseDTO;
import com.dravivan.odr.basic.api.dto.response.SaveFileResponseDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

@Valid
public interface FileStorageApi {

	DubboResult<SaveFileResponseDTO> save(@Valid FileInfoRequestDTO fileInfoRequest);


	DubboResult saveFileInfo(@Valid List<FileInfoOnlyRequestDTO> requestList);
	
	DubboResult<Boolean> updateFileName(String fileName, String fileId);

	DubboResult<FileInfoResponseDTO> getFileInfo(@Valid @NotEmpty(message = "文件ID不能为空")
			String fileId);
	
	/**
	 * Overload of the single-id lookup that takes a list of ids with no declared constraint and
	 * returns an ArrayList of results.
	 */
	DubboResult<ArrayList<FileInfoResponseDTO>> getFileInfo(List<String> fileIds);
	
	DubboResult<ArrayList<FileInfoResponseDTO>> getFileInfoAndCopyFileToHuayuDir(List<String> fileIds);

	DubboResult<FileInfoResponseDTO> download(@Valid @NotEmpty(message = "文件ID不能为空")
			String fileId);
	
	DubboResult<FileInfoResponseDTO> getViewImg(@Valid @NotEmpty(message = "文件ID不能为空")
			String fileId);
	
	DubboResult<String> getText(@Valid @NotEmpty(message = "文件ID不能为空")
			String fileId);
}
