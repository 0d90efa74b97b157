/*
 * Declares the lookups for a mediation case: progress, mediation info, meeting and document lists,
 * document status for the workbench, a paged list of induction materials, the case numbers with
 * zero records, and paged per-user lists of unfinished meetings and unconfirmed documents. Eight
 * of the nine methods take a request DTO as their criteria; getZeroKBCase takes no argument at
 * all. The two per-user methods take the user id as a separate argument next to their DTO. Paged
 * results come back in the framework PageInfo wrapper, and the rest come back as plain Lists or a
 * single DTO.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MaterialListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnconfirmedDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnfinishedMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;

import java.util.List;

import javax.validation.Valid;

/**
 * 调解服务
 * 
 */

public interface MediationService {

	/**
	 * 查看调解进度
	 * 
	 * @param requestDTO
	 * @return
	 */
	List<MediationProgressResponseDTO> getMediationProgress(MediationInfoRequestDTO requestDTO);

	/**
	 * 获取调解信息
	 * 
	 * @param requestDTO
	 * @return
	 */
	MediationInfoResponseDTO getMediationInfo(MediationInfoRequestDTO requestDTO);

	/**
	 * 根据案件ID获取调解会议
	 * 
	 * @param caseId
	 * @return
	 */
	List<MediationMeetingResponseDTO> getMediatorMeetings(@Valid CaseIdRequestDTO caseId);

	/**
	 * 根据案件ID获取文书
	 * 
	 * @param caseId
	 * @return
	 */
	List<MediationDocumentResponseDTO> getMediatorDocuments(@Valid CaseIdRequestDTO caseId);

	/**
	 * 
	 * 归纳要点分页（根据主键升序）
	 * @param materialListRequestDTO
	 * @return
	 */
	PageInfo<MediationDocumentResponseDTO> getInductionMaterialListPage(@Valid MaterialListRequestDTO materialListRequestDTO);

	/**
	 * 根据案件ID获取文书状态
	 * 
	 * @param requestDTO
	 * @return
	 */
	List<WorkbenchDocStatusResponseDTO> getMediationWorkbenchs(@Valid MediationInfoRequestDTO requestDTO);

	/**
	 * 获取所有零卷宗的caseNumber
	 * 
	 * @return
	 */
	List<String> getZeroKBCase();

    /**
     * Returns one page of unfinished meetings for the given user; the user id is passed beside the
     * request DTO rather than inside it.
     */
    PageInfo<UnfinishedMeetingResponseDTO> getUnfinishedMeetings(Long userId, MediationMeetingRequestDTO requestDTO);

    /**
     * Has the same per-user paged shape as getUnfinishedMeetings, applied to documents awaiting
     * confirmation.
     */
    PageInfo<UnconfirmedDocumentResponseDTO> getUnconfirmedDocuments(Long userId, MediationDocumentRequestDTO requestDTO);
}
