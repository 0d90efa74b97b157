/*
 * Declares the case-import operations: a paged list query, SMS sending and batch distribution to
 * an organisation, batch success and failure marking, an enum lookup, and import of cases from
 * uploaded multipart files plus a request DTO.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchDistributionCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchDistributionRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseImportListIdsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawCaseImportRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseImportEnumResponesDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.LawCaseImportListResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ImportCaseResDTO;
import java.util.List;
import org.springframework.web.multipart.MultipartFile;

public interface CaseImportService {
    /**
     * Returns one page of import records, wrapped in the framework PageInfo, for the given
     * LawCaseImportRequestDTO.
     */
    PageInfo<LawCaseImportListResponseDTO> queryCaseImportList(LawCaseImportRequestDTO addRequestDto);

    Boolean sendSmsCaseImport(CaseImportListIdsRequestDTO addRequestDto);


    Boolean batchDistributionOrg(BatchDistributionRequestDTO addRequestDto);


    /**
     * Shares its request type, BatchDistributionCaseRequestDTO, with batchCaseFail below; both
     * return a Boolean.
     */
    Boolean batchCaseSuccess(BatchDistributionCaseRequestDTO addRequestDto);


    Boolean batchCaseFail(BatchDistributionCaseRequestDTO addRequestDto);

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
