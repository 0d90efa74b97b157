/*
 * Translates mediation-record DTOs between the mastiff service and the referee module, in both
 * directions. The request-side methods copy the scalar fields into referee request objects, stamp
 * the record's documentId and lawCaseId onto every participant, and merge the applicant and
 * respondent lists into one personnel list. The response-side methods copy referee results back:
 * they convert the applicant and respondent lists separately and map each confirmation together
 * with its agents. All methods are static and share no state, so they can be called in any order.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationPersonalRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordSendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseProtocolPersonnelResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmAgentPerResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmAllResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationPersonalResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordGetResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordSaveResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordSendResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseProtocolPersonnelReqDTO;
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
	 * A get lookup needs only the three identifiers, so no other request field is carried across.
	 */
	public static MediationRecordGetReqDTO convertToMediationRecordGetReqDTO(MediationRecordGetRequestDTO requestDTO) {
		MediationRecordGetReqDTO reqDTO = new MediationRecordGetReqDTO();
		reqDTO.setDocumentId(requestDTO.getDocumentId());
		reqDTO.setLawCaseId(requestDTO.getLawCaseId());
		reqDTO.setMeetingId(requestDTO.getMeetingId());
		return reqDTO;
	}

	/**
	 * The body matches convertToMediationRecordSaveReqDTO field for field, so any change to the
	 * copied fields has to be made in both methods.
	 */
	public static MediationRecordSendReqDTO convertToMediationRecordSendReqDTO(
			MediationRecordSendRequestDTO requestDTO) {
		MediationRecordSendReqDTO reqDTO = new MediationRecordSendReqDTO();
		reqDTO.setDocumentId(requestDTO.getDocumentId());
		reqDTO.setLawCaseId(requestDTO.getLawCaseId());
		reqDTO.setMeetingId(requestDTO.getMeetingId());
		reqDTO.setCaseNo(requestDTO.getCaseNo());
		reqDTO.setDisputeType(requestDTO.getDisputeType());
		reqDTO.setContent(requestDTO.getContent());
		reqDTO.setLocation(requestDTO.getLocation());
		reqDTO.setTime(requestDTO.getTime());
		reqDTO.setRemark(requestDTO.getRemark());
		// Each participant receives this record's documentId and lawCaseId rather than a value of
		// its own. getMediationParticipants must not be null, because the helper iterates it
		// directly.
		List<MediationPersonalReqDTO> mediationParticipants = convertToMediationPersonalReqDTO(
				requestDTO.getMediationParticipants(), requestDTO.getDocumentId(), requestDTO.getLawCaseId());
		reqDTO.setMediationParticipants(mediationParticipants);
		reqDTO.setHtmlStr(requestDTO.getHtmlStr());

		// 人员列表整合为一个List
		List<CaseProtocolPersonnelRequestDTO> allPersonnel = Lists.newArrayList();
		// Applicants are added before respondents, so the merged list keeps that order. addAll
		// throws NullPointerException on a null argument, so both lists must be present, though
		// either may be empty.
		allPersonnel.addAll(requestDTO.getApplicantList());
		allPersonnel.addAll(requestDTO.getRespondentList());
		// The referee side receives one combined personnel list; the get response hands them back
		// as separate applicant and respondent lists.
		List<CaseProtocolPersonnelReqDTO> personnelList = DocumentConvert.getCaseProtocolPersonnelReqDTOList(
				allPersonnel);
		reqDTO.setPersonnelList(personnelList);

		return reqDTO;
	}

	public static MediationRecordSaveReqDTO convertToMediationRecordSaveReqDTO(
			MediationRecordSaveRequestDTO requestDTO) {
		MediationRecordSaveReqDTO reqDTO = new MediationRecordSaveReqDTO();
		reqDTO.setDocumentId(requestDTO.getDocumentId());
		reqDTO.setLawCaseId(requestDTO.getLawCaseId());
		reqDTO.setMeetingId(requestDTO.getMeetingId());
		reqDTO.setCaseNo(requestDTO.getCaseNo());
		reqDTO.setDisputeType(requestDTO.getDisputeType());
		reqDTO.setContent(requestDTO.getContent());
		reqDTO.setLocation(requestDTO.getLocation());
		reqDTO.setTime(requestDTO.getTime());
		reqDTO.setRemark(requestDTO.getRemark());
		List<MediationPersonalReqDTO> mediationParticipants = convertToMediationPersonalReqDTO(
				requestDTO.getMediationParticipants(), requestDTO.getDocumentId(), requestDTO.getLawCaseId());
		reqDTO.setMediationParticipants(mediationParticipants);
		reqDTO.setHtmlStr(requestDTO.getHtmlStr());
		// As in the send path, applicants go first and then respondents, and both lists must be
		// non-null.
		List<CaseProtocolPersonnelRequestDTO> allPersonnel = Lists.newArrayList();
		allPersonnel.addAll(requestDTO.getApplicantList());
		allPersonnel.addAll(requestDTO.getRespondentList());
		List<CaseProtocolPersonnelReqDTO> personnelList = DocumentConvert.getCaseProtocolPersonnelReqDTOList(
				allPersonnel);
		reqDTO.setPersonnelList(personnelList);
		return reqDTO;
	}

	public static MediationRecordGetResponseDTO convertToMediationRecordGetResponseDTO(MediationRecordGetResDTO resDTO) {
		MediationRecordGetResponseDTO responseDTO = new MediationRecordGetResponseDTO();
		responseDTO.setDocumentId(resDTO.getDocumentId());
		responseDTO.setLawCaseId(resDTO.getLawCaseId());
		responseDTO.setCaseNo(resDTO.getCaseNo());
		responseDTO.setDisputeType(resDTO.getDisputeType());
		responseDTO.setContent(resDTO.getContent());
		responseDTO.setSendStatus(resDTO.getSendStatus());
		responseDTO.setTime(resDTO.getTime());
		responseDTO.setLocation(resDTO.getLocation());
		responseDTO.setRemark(resDTO.getRemark());
		// Confirmations stay null, not an empty list, when the source is null or empty. By
		// contrast, mediationParticipants below is always a freshly built list.
		List<ClerkConfirmAllResponseDTO> lawWholeConfirms = null;
		if (resDTO.getLawWholeConfirms() != null && resDTO.getLawWholeConfirms().size() > 0) {
			lawWholeConfirms = convertToClerkConfirmAllResponseDTO(resDTO.getLawWholeConfirms());
		}
		// Unlike confirmations, the participant source is not null-checked; a null list throws
		// NullPointerException in the helper's loop.
		List<MediationPersonalResponseDTO> mediationParticipants = convertToMediationPersonalResponseDTO(
				resDTO.getMediationParticipants());
		List<CaseProtocolPersonnelResponseDTO> applicantList = DocumentConvert.getCaseProtocolPersonnelResponseDTOList(
				resDTO.getApplicantList());
		List<CaseProtocolPersonnelResponseDTO> respondentList = DocumentConvert.getCaseProtocolPersonnelResponseDTOList(
				resDTO.getRespondentList());
		responseDTO.setLawWholeConfirms(lawWholeConfirms);
		responseDTO.setMediationParticipants(mediationParticipants);
		responseDTO.setApplicantList(applicantList);
		responseDTO.setRespondentList(respondentList);
		responseDTO.setHtmlStr(resDTO.getHtmlStr());
		responseDTO.setLastModiftTime(resDTO.getLastModiftTime());
		responseDTO.setFileId(resDTO.getFileId());
		return responseDTO;
	}

	/**
	 * Only the document id is returned from a send.
	 */
	public static MediationRecordSendResponseDTO convertToMediationRecordSendResponseDTO(
			MediationRecordSendResDTO resDTO) {
		MediationRecordSendResponseDTO responseDTO = new MediationRecordSendResponseDTO();
		responseDTO.setDocumentId(resDTO.getDocumentId());
		return responseDTO;
	}

	/**
	 * Only the document id is returned from a save.
	 */
	public static MediationRecordSaveResponseDTO convertToMediationRecordSaveResponseDTO(
			MediationRecordSaveResDTO resDTO) {
		MediationRecordSaveResponseDTO responseDTO = new MediationRecordSaveResponseDTO();
		responseDTO.setDocumentId(resDTO.getDocumentId());
		return responseDTO;
	}

	/**
	 * Builds one referee participant per input entry, in input order, copying the user type, name
	 * and user id. For example, two entries under document 7 and case 3 both come out with
	 * documentId 7 and lawCaseId 3. An empty input yields an empty list.
	 */
	private static List<MediationPersonalReqDTO> convertToMediationPersonalReqDTO(
			List<MediationPersonalRequestDTO> requestLstDTO, Long documentId, Long lawCaseId) {
		List<MediationPersonalReqDTO> reqLstDTO = new ArrayList<MediationPersonalReqDTO>();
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
	 * Converts each confirmation in order, copying the confirm value, user id, user name and user
	 * type, and then rebuilding its agent list.
	 */
	private static List<ClerkConfirmAllResponseDTO> convertToClerkConfirmAllResponseDTO(
			List<ClerkConfirmAllResDTO> resLstDTO) {
		List<ClerkConfirmAllResponseDTO> responseLstDTO = new ArrayList<ClerkConfirmAllResponseDTO>();
		for (ClerkConfirmAllResDTO resDTO : resLstDTO) {
			ClerkConfirmAllResponseDTO responseDTO = new ClerkConfirmAllResponseDTO();
			responseDTO.setConfirm(resDTO.getConfirm());
			responseDTO.setUserId(resDTO.getUserId());
			responseDTO.setUserName(resDTO.getUserName());
			responseDTO.setUserType(resDTO.getUserType());
			List<ClerkConfirmAgentPerResDTO> agents = resDTO.getAgentList();
			// A null or empty agent list becomes an empty list, so every converted confirmation
			// carries a non-null agent list.
			if (CollectionUtils.isEmpty(agents)) {
				responseDTO.setAgentList(Lists.newArrayList());
			} else {
				// Each agent maps to a new response object holding its id, name and type;
				// collecting from the sequential stream keeps the source order.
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
	 * Copies each participant one for one, including the documentId and lawCaseId that the referee
	 * result carries for it. An empty input yields an empty list.
	 */
	private static List<MediationPersonalResponseDTO> convertToMediationPersonalResponseDTO(
			List<MediationPersonalResDTO> resLstDTO) {
		List<MediationPersonalResponseDTO> responseLstDTO = new ArrayList<MediationPersonalResponseDTO>();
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
