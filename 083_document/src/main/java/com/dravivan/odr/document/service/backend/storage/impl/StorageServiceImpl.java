/*
 * Uploads files to a remote file-storage service through FileStorageApi and reads file metadata
 * back from it. Each save wraps a name and bytes in a FileInfoRequestDTO, calls the same injected
 * client and returns the file id from the response data. The two path-based saves first read the
 * whole file into memory with Files.readAllBytes. They log an IOException and rethrow it as a
 * DubboBusinessException with INTERNAL_ERROR. getFileInfo passes the id straight through.
 */
package com.dravivan.odr.document.service.backend.storage.impl;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.service.backend.storage.StorageService;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class StorageServiceImpl implements StorageService {

	private static final Logger log = LoggerFactory.getLogger(StorageServiceImpl.class);

	@Resource
	FileStorageApi fileStorageApiImpl;

	@Override
	public String save(String fileName, byte[] fileByte) {
		FileInfoRequestDTO fileReqDTO = new FileInfoRequestDTO(fileName, fileByte);
		DubboResult<SaveFileResponseDTO> saveFileRes = this.fileStorageApiImpl.save(fileReqDTO);
		SaveFileResponseDTO resDTO = saveFileRes.getData();
		return resDTO.getFileId();
	}

	@Override
	public FileObject save(String fileName, String filePath) {
		// 把文件转为BYTE
		Path path = Paths.get(filePath);
		FileInfoRequestDTO fileReqDTO = null;
		// Declared outside the try because the bytes are needed again when building the returned
		// FileObject after the upload.
		byte[] fileByte = null;
		try {
			fileByte = Files.readAllBytes(path);
			fileReqDTO = new FileInfoRequestDTO(fileName, fileByte);
		} catch (IOException e) {
			log.error("fileName {} add filePath {} save error {}", fileName, filePath, e);
			throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "文书转换BYTE失败");
		}
		// 上传文件
		DubboResult<SaveFileResponseDTO> saveFileRes = this.fileStorageApiImpl.save(fileReqDTO);
		// Checked before getData, so a remote save that reports failure ends in INTERNAL_ERROR
		// rather than a missing file id.
		AssertUtils.assertTrue(saveFileRes.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "文件保存失败");
		SaveFileResponseDTO resDTO = saveFileRes.getData();
		String fileId = resDTO.getFileId();

		// The returned object keeps the bytes already read, so callers can use the content without
		// fetching it back from storage.
		return new FileObject(fileId, fileName, fileByte);
	}
	
	@Override
	public String saveSignFile(String fileName, String filePath, String remark) {
		// 把文件转为BYTE
		Path path = Paths.get(filePath);
		FileInfoRequestDTO fileReqDTO = null;
		try {
			// The whole file is held in memory at once, so the file size is bounded by available
			// heap.
			byte[] data = Files.readAllBytes(path);
			fileReqDTO = new FileInfoRequestDTO(fileName, data);

		} catch (IOException e) {
			log.error("fileName {} add filePath {} save error {}", fileName, filePath, e);
			throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "文书ID参数为空");
		}
		// 上传文件
		DubboResult<SaveFileResponseDTO> saveFileRes = this.fileStorageApiImpl.save(fileReqDTO);
		SaveFileResponseDTO resDTO = saveFileRes.getData();
		return resDTO.getFileId();
	}

	@Override
	public FileInfoResponseDTO getFileInfo(@Valid String fileId) {
		log.info("getFileInfo fileId {}",fileId);
		DubboResult<FileInfoResponseDTO> fileRes = this.fileStorageApiImpl.getFileInfo(fileId);
		// The response data is handed back unchanged to the caller.
		return fileRes.getData();
	}
}
