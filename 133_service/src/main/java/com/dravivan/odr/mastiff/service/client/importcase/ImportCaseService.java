/*
 * Declares the case-import contract: one operation imports a batch of uploaded files under shared
 * request parameters and returns an ImportFileDTO, the other parses a single Word template into
 * import-case requests using those parameters.
 */
package com.dravivan.odr.mastiff.service.client.importcase;

import com.dravivan.odr.mastiff.domain.dto.ImportFileDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseRequestDTO;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface ImportCaseService {

	/**
	 *    导入文件
	 * @param file
	 * @param param
	 * @return
	 */
	ImportFileDTO unImportFiles(List<MultipartFile> file, MediationImportCaseFilesRequestDTO param);

	/**
	 *	 解析word模板 批量封装成导入案件Request
	 * @param file
	 * @param param 
	 * @return
	 */
	List<MediationImportCaseRequestDTO> parsingTemplateToImportCaseRequestDTO(MultipartFile file, MediationImportCaseFilesRequestDTO param);

}
