/*
 * Declares case import operations: a paged listing of imported cases, sending SMS notices for a
 * request of selected import ids, fetching the enum options for imports, and importing cases from
 * a list of uploaded files together with a request carrying the import details.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseImportListIdsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawCaseImportRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseImportEnumResponesDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ImportCaseResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.LawCaseImportListResponseDTO;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface CaseImportService {

	PageInfo<LawCaseImportListResponseDTO> queryCaseImportList(LawCaseImportRequestDTO reqDTO);

	Boolean sendSmsCaseImport(CaseImportListIdsRequestDTO reqDTO);

	CaseImportEnumResponesDTO queryCaseImportEnums();

	/**
	 * 导入案件
	 *
	 * @param files
	 * @param reqDTO
	 * @return
	 */
	ImportCaseResDTO saveImportCase(List<MultipartFile> files, MediationImportCaseFilesRequestDTO reqDTO);
}
