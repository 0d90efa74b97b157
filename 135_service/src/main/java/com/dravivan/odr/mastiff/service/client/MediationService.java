/*
 * Declares mediation queries for clients, a withdrawal request and a case export written to the
 * HTTP response. Several parameters carry javax.validation @Valid, which has an effect only where
 * method validation is enabled for the implementing bean. Return shapes differ: plain lists, a
 * PageInfo page, a concrete ArrayList and an unopened DubboResult.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.basic.chat.api.dto.response.HistoryMessageResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnconfirmedDocumentPlusResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnfinishedMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

public interface MediationService {

	/**
	 * Uses the same request type as getMediationInfo and getMediationWorkbenchs, so one DTO
	 * carries the filters for all three.
	 */
	public List<MediationProgressResponseDTO> getMediationProgress(MediationInfoRequestDTO mediationInfoRequestDTO);

	public MediationInfoResponseDTO getMediationInfo(MediationInfoRequestDTO mediationInfoRequestDTO);

	public List<MediationMeetingResponseDTO> getMediatorMeetings(@Valid CaseIdRequestDTO caseIdRequestDTO);

	public List<MediationDocumentResponseDTO> getMediatorDocuments(@Valid CaseIdRequestDTO caseIdRequestDTO);

	public List<WorkbenchDocStatusResponseDTO> getMediationWorkbenchs(@Valid MediationInfoRequestDTO mediationInfoRequestDTO);

	/**
	 * Takes the user id separately from the request DTO and returns a PageInfo page, unlike the
	 * list-returning case queries above.
	 */
	public PageInfo<UnfinishedMeetingResponseDTO> getUnfinishedMeetings(Long userId, MediationMeetingRequestDTO mediationMeetingRequestDTO);

	/**
	 * Declares the concrete ArrayList as return type, so implementations must build that exact
	 * type and callers may rely on it being mutable.
	 */
	public ArrayList<UnconfirmedDocumentPlusResponseDTO> getUnconfirmedDocuments(Long userId, MediationDocumentRequestDTO mediationDocumentRequestDTO);

	/**
	 * Returns the DubboResult wrapper unopened, so callers must check isSuccess() and read
	 * getData() themselves.
	 */
	public DubboResult<HistoryMessageResDTO> queryLatestUnreadMsg(Long caseId);

	/**
	 * 申请撤案
	 * @param userId
	 * @param userName
	 */
	public void applyWithdraw(Long caseId, Long userId, String userName);

	/**
	 * 调解案件导出
	 */
	void exportMediationCase(MediationRequestDTO requestDTO, HttpServletResponse response,String oparetor) throws Exception;

}
