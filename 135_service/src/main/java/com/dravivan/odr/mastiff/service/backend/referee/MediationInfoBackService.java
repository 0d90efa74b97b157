/*
 * Declares read-side queries for a mediator's back office: the progress and details of a
 * mediation, a mediator's meetings and documents, workbench document statuses, and the meetings
 * and documents still open for a user. Every method returns its data wrapped in a DubboResult, and
 * only the unfinished-meetings query is paged.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnconfirmedDocumentPlusResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnfinishedMeetingResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;

import java.util.ArrayList;

public interface MediationInfoBackService {

	DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(MediationProgressReqDTO mediationProgressReqDTO);

	/**
	 * Takes two Boolean flags, buttonList and limitCheck, alongside the request; as boxed types
	 * either can be null.
	 */
	DubboResult<MediationInfoResDTO> getMediationInfo(MediationInfoReqDTO reqDTO, Boolean buttonList, Boolean limitCheck);

	DubboResult<ArrayList<CaseMeetingListResDTO>> getMediatorMeetings(Long userId, Boolean mediationPlus);

	DubboResult<ArrayList<CaseMaterialResDTO>> getMediatorDocuments(Long caseId);

	/**
	 * Keyed by both caseId and userId, with a Boolean plus flag passed as a third argument.
	 */
	DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getMediationWorkbenchs(Long caseId, Long userId, Boolean plus);

	DubboResult<PageInfo<UnfinishedMeetingResponseDTO>> getUnfinishedMeetings(Long userId, MediationMeetingRequestDTO reqDTO);

	DubboResult<ArrayList<UnconfirmedDocumentPlusResponseDTO>> getUnconfirmedDocuments(Long userId, MediationDocumentRequestDTO reqDTO);
	
}
