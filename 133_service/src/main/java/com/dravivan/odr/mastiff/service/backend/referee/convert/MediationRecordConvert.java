/*
 * Translates mediation record data between the mastiff-side DTOs and the referee-side DTOs in both
 * directions. It uses only static methods and keeps no shared state. Get, send and save requests
 * are copied field by field into referee request DTOs. Send and save also stamp the current user's
 * id from the JWT context and rebuild the participant list. Referee results are copied back into
 * mastiff response DTOs, and private helpers convert the nested participant, confirmation and
 * agent lists one element at a time.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationPersonalRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordSendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmAgentPerResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmAllResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationPersonalResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordGetResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordSaveResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordSendResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationPersonalReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRecordGetReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRecordSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRecordSendReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmAgentPerResDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmAllResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationPersonalResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRecordGetResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRecordSaveResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRecordSendResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;

public class MediationRecordConvert {

	/**
	 * Copies only the three identifiers. No user id is attached here, unlike the send and save
	 * conversions.
	 */
	public static MediationRecordGetReqDTO convertToMediationRecordGetReqDTO(
			MediationRecordGetRequestDTO requestDTO) {
		MediationRecordGetReqDTO reqDTO = new MediationRecordGetReqDTO();
		reqDTO.setDocumentId(requestDTO.getDocumentId());
		reqDTO.setLawCaseId(requestDTO.getLawCaseId());
		reqDTO.setMeetingId(requestDTO.getMeetingId());
		return reqDTO;
	}
	
	/**
	 * Send and save copy the same fields in the same way, so keep the two methods in step when a
	 * field is added to either request.
	 */
	public static MediationRecordSendReqDTO convertToMediationRecordSendReqDTO(
			MediationRecordSendRequestDTO requestDTO){
		MediationRecordSendReqDTO reqDTO = new MediationRecordSendReqDTO();
		reqDTO.setDocumentId(requestDTO.getDocumentId());
		reqDTO.setLawCaseId(requestDTO.getLawCaseId());
		reqDTO.setMeetingId(requestDTO.getMeetingId());
		reqDTO.setCaseNo(requestDTO.getCaseNo());
		reqDTO.setDisputeType(requestDTO.getDisputeType());
		reqDTO.setContent(requestDTO.getContent());
		reqDTO.setLocation(requestDTO.getLocation());
		reqDTO.setStartTime(requestDTO.getStartTime());
		reqDTO.setEndTime(requestDTO.getEndTime());
		reqDTO.setRemark(requestDTO.getRemark());
		// The JWT user id is a string parsed with Long.valueOf. A missing or non-numeric id throws
		// NumberFormatException here, and the referee DTO is never returned.
		reqDTO.setCurrentUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		// Participants take documentId and lawCaseId from the enclosing request, so every
		// participant in the list is tied to the same document and case.
		List<MediationPersonalReqDTO> mediationParticipants = convertToMediationPersonalReqDTO(requestDTO.getMediationParticipants(), 
				requestDTO.getDocumentId(), requestDTO.getLawCaseId());
		reqDTO.setMediationParticipants(mediationParticipants);
		return reqDTO;
	}
	
	public static MediationRecordSaveReqDTO convertToMediationRecordSaveReqDTO(
			MediationRecordSaveRequestDTO requestDTO){
		MediationRecordSaveReqDTO reqDTO = new MediationRecordSaveReqDTO();
		reqDTO.setDocumentId(requestDTO.getDocumentId());
		reqDTO.setLawCaseId(requestDTO.getLawCaseId());
		reqDTO.setMeetingId(requestDTO.getMeetingId());
		reqDTO.setCaseNo(requestDTO.getCaseNo());
		reqDTO.setDisputeType(requestDTO.getDisputeType());
		reqDTO.setContent(requestDTO.getContent());
		reqDTO.setLocation(requestDTO.getLocation());
		reqDTO.setStartTime(requestDTO.getStartTime());
		reqDTO.setEndTime(requestDTO.getEndTime());
		reqDTO.setRemark(requestDTO.getRemark());
		// The user id is stamped the same way as in the send conversion, and a non-numeric id
		// fails with the same NumberFormatException.
		reqDTO.setCurrentUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		List<MediationPersonalReqDTO> mediationParticipants = convertToMediationPersonalReqDTO(requestDTO.getMediationParticipants(), 
				requestDTO.getDocumentId(), requestDTO.getLawCaseId());
		reqDTO.setMediationParticipants(mediationParticipants);
		return reqDTO;

	}
	
	/**
	 * Copies the record fields and converts both nested lists. The confirmation list and the
	 * participant list are handled differently when the source is empty.
	 */
	public static MediationRecordGetResponseDTO convertToMediationRecordGetResponseDTO(
			MediationRecordGetResDTO resDTO){
		MediationRecordGetResponseDTO responseDTO = new MediationRecordGetResponseDTO();
		responseDTO.setDocumentId(resDTO.getDocumentId());
		responseDTO.setLawCaseId(resDTO.getLawCaseId());
		responseDTO.setCaseNo(resDTO.getCaseNo());
		responseDTO.setDisputeType(resDTO.getDisputeType());
		responseDTO.setContent(resDTO.getContent());
		responseDTO.setSendStatus(resDTO.getSendStatus());
		responseDTO.setStartTime(resDTO.getStartTime());
		responseDTO.setEndTime(resDTO.getEndTime());
		responseDTO.setLocation(resDTO.getLocation());
		responseDTO.setRemark(resDTO.getRemark());
		// lawWholeConfirms stays null when the referee returns null or an empty list. For example,
		// a list of 0 confirmations reaches callers as null, not as an empty list.
		List<ClerkConfirmAllResponseDTO> lawWholeConfirms = null;
		if(resDTO.getLawWholeConfirms() != null && resDTO.getLawWholeConfirms().size() > 0){
			lawWholeConfirms = convertToClerkConfirmAllResponseDTO(resDTO.getLawWholeConfirms());
		}
		// Participants are converted without a guard. An empty source list gives an empty list,
		// and the source list must not be null.
		List<MediationPersonalResponseDTO> mediationParticipants = 
				convertToMediationPersonalResponseDTO(resDTO.getMediationParticipants());
		responseDTO.setLawWholeConfirms(lawWholeConfirms);
		responseDTO.setMediationParticipants(mediationParticipants);
		responseDTO.setFileId(resDTO.getFileId());
		return responseDTO;
	}
	
	/**
	 * Only the document id is carried back from a send.
	 */
	public static MediationRecordSendResponseDTO convertToMediationRecordSendResponseDTO(
			MediationRecordSendResDTO resDTO){
		MediationRecordSendResponseDTO responseDTO = new MediationRecordSendResponseDTO();
		responseDTO.setDocumentId(resDTO.getDocumentId());
		return responseDTO;
	}
	
	/**
	 * A save returns the document id together with the file id.
	 */
	public static MediationRecordSaveResponseDTO convertToMediationRecordSaveResponseDTO(
			MediationRecordSaveResDTO resDTO){
		MediationRecordSaveResponseDTO responseDTO = new MediationRecordSaveResponseDTO();
		responseDTO.setDocumentId(resDTO.getDocumentId());
		responseDTO.setFileId(resDTO.getFileId());
		return responseDTO;
	}
	
	/**
	 * Builds one referee participant for each incoming entry, in the same order. The document and
	 * case ids come from the arguments, not from the entry. The list must not be null, and an
	 * empty list gives an empty result.
	 */
	private static List<MediationPersonalReqDTO> convertToMediationPersonalReqDTO(
			List<MediationPersonalRequestDTO> requestLstDTO, Long documentId, Long lawCaseId){
		List<MediationPersonalReqDTO> reqLstDTO = new ArrayList<>();
		for (MediationPersonalRequestDTO requestDTO : requestLstDTO) {
			MediationPersonalReqDTO reqDTO = new MediationPersonalReqDTO();
			reqDTO.setCaseUserType(requestDTO.getCaseUserType());
			reqDTO.setName(requestDTO.getName());
			reqDTO.setUserId(requestDTO.getUserId());
			reqDTO.setDocumentId(documentId);
			reqDTO.setLawCaseId(lawCaseId);
			reqLstDTO.add(reqDTO);
		}
		return reqLstDTO;
	}

	/**
	 * Maps each confirmation entry together with its nested agent list. The get conversion calls
	 * this only with a non-empty list.
	 */
	private static List<ClerkConfirmAllResponseDTO> convertToClerkConfirmAllResponseDTO(
			List<ClerkConfirmAllResDTO> resLstDTO){
		List<ClerkConfirmAllResponseDTO> responseLstDTO = new ArrayList<>();
		for (ClerkConfirmAllResDTO resDTO : resLstDTO) {
			ClerkConfirmAllResponseDTO responseDTO = new ClerkConfirmAllResponseDTO();
			responseDTO.setConfirm(resDTO.getConfirm());
			responseDTO.setUserId(resDTO.getUserId());
			responseDTO.setUserName(resDTO.getUserName());
			responseDTO.setUserType(resDTO.getUserType());

			List<ClerkConfirmAgentPerResDTO> agents = resDTO.getAgentList();
			// A null or empty agent list becomes a new empty list, so every converted confirmation
			// has a non-null agentList.
			if (CollectionUtils.isEmpty(agents)) {
				responseDTO.setAgentList(Lists.newArrayList());
			} else {
				// Each agent keeps its id, name and type, and agents stay in source order.
				responseDTO.setAgentList(agents.stream().map(agent -> {
					ClerkConfirmAgentPerResponseDTO clerkConfirmAgentPer = new ClerkConfirmAgentPerResponseDTO();
					clerkConfirmAgentPer.setAgentId(agent.getAgentId());
					clerkConfirmAgentPer.setAgentName(agent.getAgentName());
					clerkConfirmAgentPer.setAgentType(agent.getAgentType());
					return clerkConfirmAgentPer;
				}).collect(Collectors.toList()));
			}

			responseLstDTO.add(responseDTO);
		}
		return responseLstDTO;
	}
	
	/**
	 * Copies the user id, name and type, plus the document and case ids that each participant
	 * already carries. This differs from the request direction, where those ids come from the
	 * parent record.
	 */
	private static List<MediationPersonalResponseDTO> convertToMediationPersonalResponseDTO(
			List<MediationPersonalResDTO> resLstDTO){
		List<MediationPersonalResponseDTO> responseLstDTO = new ArrayList<>();
		for (MediationPersonalResDTO resDTO : resLstDTO) {
			MediationPersonalResponseDTO responseDTO = new MediationPersonalResponseDTO();
			responseDTO.setUserId(resDTO.getUserId());
			responseDTO.setName(resDTO.getName());
			responseDTO.setCaseUserType(resDTO.getCaseUserType());
			responseDTO.setDocumentId(resDTO.getDocumentId());
			responseDTO.setLawCaseId(resDTO.getLawCaseId());
			responseLstDTO.add(responseDTO);
		}
		return responseLstDTO;
	}
	
}
