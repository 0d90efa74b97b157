package com.dravivan.odr.document.service.backend.storage;

import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.odr.document.domain.base.FileObject;

import javax.validation.Valid;

/**
 * Uploads files to the file storage service and returns the ids it assigns; getFileInfo reads
 * stored metadata back by such an id.
 */
public interface StorageService {
	/**
	 * 上传文件
	 * @param fileName
	 * @param fileByte
	 * @return
	 */
	String save(String fileName, byte[] fileByte);
	
	/**
	 * 上传文件
	 * @param fileName
	 * @param filePath
	 * @return
	 */
	FileObject save(String fileName, String filePath);

	String saveSignFile(String fileName, String filePath, String remark);

	FileInfoResponseDTO getFileInfo(@Valid String fileId);
}
