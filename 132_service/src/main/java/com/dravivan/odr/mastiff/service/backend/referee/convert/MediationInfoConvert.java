/*
 * Static converters that map mediation DTOs in both directions: request models into
 * referee-service request DTOs, and referee-service result DTOs into the response DTOs returned to
 * callers. The methods share no state, and each call builds fresh target objects and lists.
 * convertToMediationInfoResponseDTO is the main entry point; it copies the case fields and hands
 * its nested lists to private helpers for parties, mediators and progress steps. Every list
 * converter that starts with a CollectionUtils.isEmpty check returns a new empty list for null or
 * empty input, so callers get an empty list instead of null. The two request converters take the
 * acting user id from JWTContextUtil.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationActualResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.PetitionAgentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;
import com.dravivan.odr.referee.dto.PetitionAgentDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingDocumentResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationActualResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.SuitStatusEnum;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * 调解信息相关model-DTO转换
 */
public class MediationInfoConvert {

	/**
	 * Builds the request the referee service uses to load one case's mediation details. The user
	 * id depends on the feisu flag. The flag itself is also copied onto the request, so the
	 * service sees the same mode that chose the user id.
	 */
	public static MediationInfoReqDTO convertToMediationInfoReqDTO(
			MediationInfoRequestDTO requestDTO) {
		MediationInfoReqDTO reqDTO = new MediationInfoReqDTO();

		reqDTO.setLawCaseId(requestDTO.getLawCaseId());
		// 非 feisu 请求取当前登录用户，否则使用固定用户 1
		if (!requestDTO.getFeisu()) {
			// The current user id from JWTContextUtil is passed through Long.valueOf, so it must
			// hold a numeric value.
			reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		} else {
			reqDTO.setUserId(1L);
		}
		reqDTO.setFeisu(requestDTO.getFeisu());

		return reqDTO;
	}

	/**
	 * Unlike convertToMediationInfoReqDTO, this one does not check the feisu flag: the user id
	 * always comes from JWTContextUtil, so it needs a logged-in context.
	 */
	public static MediationProgressReqDTO convertToMediationProgressReqDTO(MediationInfoRequestDTO requestDTO) {
		MediationProgressReqDTO reqDTO = new MediationProgressReqDTO();

		reqDTO.setLawCaseId(requestDTO.getLawCaseId());
		reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));

		return reqDTO;
	}

	/**
	 * Flattens the service's case-detail result into the response DTO. Most scalar fields are
	 * copied one to one under the same names. The party lists, mediators, petition agent and
	 * progress steps are rebuilt as response-side objects rather than passed through.
	 */
	public static MediationInfoResponseDTO convertToMediationInfoResponseDTO(MediationInfoResDTO resDTO) {
		MediationInfoResponseDTO responseDTO = new MediationInfoResponseDTO();

		responseDTO.setSmsOff(resDTO.getSmsOff());
		responseDTO.setSmsFlag(resDTO.getSmsFlag());
		responseDTO.setDocket(resDTO.getDocket());
		responseDTO.setCurrentCaseUserType(resDTO.getCurrentCaseUserType());
		responseDTO.setCaseId(resDTO.getCaseId());
		responseDTO.setCaseNo(resDTO.getCaseNo());
		responseDTO.setCreateTime(resDTO.getCreateTime());
		responseDTO.setUpdateTime(resDTO.getUpdateTime());
		responseDTO.setCreatorId(resDTO.getCreatorId());
		responseDTO.setLawCaseStatus(resDTO.getLawCaseStatus());
		responseDTO.setLawCaseStatusCode(resDTO.getLawCaseStatusCode());
		responseDTO.setDocumentStatus(resDTO.getDocumentStatus());
		responseDTO.setOrigin(resDTO.getOrigin());
		responseDTO.setOrgId(resDTO.getOrgId());
		responseDTO.setOrgName(resDTO.getOrgName());
		responseDTO.setOrgAreaCode(resDTO.getOrgAreaCode());
		// orgConfirm is the only scalar here that changes type: the response carries it as a
		// String built with String.valueOf.
		responseDTO.setOrgConfirm(String.valueOf(resDTO.getOrgConfirm()));
		responseDTO.setAppeal(resDTO.getAppeal());
		responseDTO.setMediationType(resDTO.getMediationType());
		responseDTO.setDisputeType(resDTO.getDisputeType());
		responseDTO.setDisputeTypeCode(resDTO.getDisputeTypeCode());
		responseDTO.setDisputeContent(resDTO.getDisputeContent());
		responseDTO.setTab(resDTO.getTab());
		responseDTO.setProvCode(resDTO.getProvCode());
		responseDTO.setCityCode(resDTO.getCityCode());
		responseDTO.setAreaCode(resDTO.getAreaCode());
		responseDTO.setStreetCode(resDTO.getStreetCode());
		responseDTO.setCommunityCode(resDTO.getCommunityCode());
		responseDTO.setProvName(resDTO.getProvName());
		responseDTO.setCityName(resDTO.getCityName());
		responseDTO.setAreaName(resDTO.getAreaName());
		responseDTO.setStreetName(resDTO.getStreetName());
		responseDTO.setCommunityName(resDTO.getCommunityName());
		responseDTO.setAddress(resDTO.getAddress());
		responseDTO.setMaterialId(resDTO.getMaterialId());

		// Applicants, respondents and thirds share one personnel converter, so all three lists
		// carry the same fields. An absent list on the source becomes an empty list here.
		List<MediationActualResponseDTO> applicants = convertToMediationActualResponseDTO(resDTO.getApplicants());
		List<MediationActualResponseDTO> respondents = convertToMediationActualResponseDTO(resDTO.getRespondents());
		List<MediationActualResponseDTO> thirds = convertToMediationActualResponseDTO(resDTO.getThirds());
		// Mediators come in as MediationActualResDTO, not MediationCasePersonnelDTO, so they need
		// their own converter. It still yields MediationActualResponseDTO, which puts parties and
		// mediators in one response type with different fields filled.
		List<MediationActualResponseDTO> mediators = convertToMeditorResponseDTO(resDTO.getMediators());
		responseDTO.setApplicants(applicants);
		responseDTO.setRespondents(respondents);
		responseDTO.setThirds(thirds);
		responseDTO.setMediators(mediators);

		// The petition agent is copied into a newly created PetitionAgentResponseDTO, eight fields
		// in all, rather than exposing the service object.
		PetitionAgentDTO petitionAgentUser = resDTO.getPetitionAgentUser();
		PetitionAgentResponseDTO petitionAgent = new PetitionAgentResponseDTO();
		petitionAgent.setUserId(petitionAgentUser.getUserId());
		petitionAgent.setUserName(petitionAgentUser.getUserName());
		petitionAgent.setIdCard(petitionAgentUser.getIdCard());
		petitionAgent.setPhone(petitionAgentUser.getPhone());
		petitionAgent.setSex(petitionAgentUser.getSex());
		petitionAgent.setProxyId(petitionAgentUser.getProxyId());
		petitionAgent.setProxyFileId(petitionAgentUser.getProxyFileId());
		petitionAgent.setProxyFileName(petitionAgentUser.getProxyFileName());
		responseDTO.setPetitionAgentUser(petitionAgent);

		// Progress steps keep their code, name, active and hidden flags and order. An empty or
		// absent source gives an empty list.
		List<MediationCaseProgressResponseDTO> progress = convertToMediationCaseProgressResponseDTO(resDTO.getProgress());
		responseDTO.setProgress(progress);
		responseDTO.setFromTo(resDTO.getFromTo());
		responseDTO.setIsPushCase(resDTO.getIsPushCase());
		responseDTO.setThirdCaseNo(resDTO.getThirdCaseNo());
		responseDTO.setMessageCount(resDTO.getMessageCount());
		responseDTO.setTypeCode(resDTO.getTypeCode());

		return responseDTO;
	}

	/**
	 * Converts progress entries and resolves display names for the status codes. The type argument
	 * selects the enum family: only the exact string "mediation" uses the mediation enums. Any
	 * other value, null included, falls back to SuitStatusEnum. The codes are passed through
	 * unchanged alongside the resolved names.
	 */
	public static List<MediationProgressResponseDTO> convertToMediationProgressResponseDTO(
			List<MediationProgressResDTO> resLstDTO,String type) {
		List<MediationProgressResponseDTO> responseLstDTO = new ArrayList<MediationProgressResponseDTO>();

		for (MediationProgressResDTO resDTO : resLstDTO) {
			MediationProgressResponseDTO responseDTO = new MediationProgressResponseDTO();

			String status = resDTO.getStatus();
			responseDTO.setStatus(status);
			// Example: status "X" with type "mediation" gives
			// CaseProgressEnum.valueOf("X").getName(), and with type "suit" it gives
			// SuitStatusEnum.valueOf("X").getName(). A blank or null status leaves statusName
			// unset. Enum.valueOf throws IllegalArgumentException when the code is not an exact
			// constant name of the chosen enum.
			if(!StringUtils.isBlank(status) && "mediation".equals(type)) {
				responseDTO.setStatusName(CaseProgressEnum.valueOf(status).getName());
			} else if (!StringUtils.isBlank(status)) {
				responseDTO.setStatusName(SuitStatusEnum.valueOf(status).getName());
			}

			String caseStatus = resDTO.getCaseStatus();
			responseDTO.setCaseStatus(caseStatus);
			// caseStatus follows the same rule, but in mediation mode it resolves against
			// CaseStatusEnum rather than CaseProgressEnum. The two codes belong to different enums
			// even for the same entry.
			if(!StringUtils.isBlank(caseStatus) && "mediation".equals(type)) {
				responseDTO.setCaseStatusName(CaseStatusEnum.valueOf(caseStatus).getName());
			} else if (!StringUtils.isBlank(caseStatus)) {
				responseDTO.setCaseStatusName(SuitStatusEnum.valueOf(caseStatus).getName());
			}
			responseDTO.setContent(resDTO.getContent());
			responseDTO.setDocumentId(resDTO.getDocumentId());
			responseDTO.setPersonnels(resDTO.getPersonnels());
			responseDTO.setProgressJson(resDTO.getProgressJson());
			responseDTO.setTime(resDTO.getTime());

			responseLstDTO.add(responseDTO);
		}

		return responseLstDTO;
	}

	/**
	 * Maps case personnel (applicants, respondents, thirds) one by one and keeps input order. It
	 * includes both the party's own fields and their agent and proxy fields.
	 */
	private static List<MediationActualResponseDTO> convertToMediationActualResponseDTO(
			List<MediationCasePersonnelDTO> resLstDTO) {
		List<MediationActualResponseDTO> actualPerLstDTO = new ArrayList<>();
		if (CollectionUtils.isEmpty(resLstDTO)) {
			return actualPerLstDTO;
		}

		for (MediationCasePersonnelDTO resDTO : resLstDTO) {
			MediationActualResponseDTO actualPerDTO = new MediationActualResponseDTO();

			actualPerDTO.setId(resDTO.getId());
			actualPerDTO.setUserId(resDTO.getUserId());
			actualPerDTO.setCaseUserType(resDTO.getCaseUserType());
			actualPerDTO.setUserType(resDTO.getUserType());
			actualPerDTO.setSex(resDTO.getSex());
			// The source field name becomes userName on the response, matching the naming used for
			// mediators.
			actualPerDTO.setUserName(resDTO.getName());
			actualPerDTO.setCertificateType(resDTO.getCertificateType());
			actualPerDTO.setIdCard(resDTO.getIdCard());
			actualPerDTO.setPhone(resDTO.getPhone());
			actualPerDTO.setTelephone(resDTO.getTelephone());
			actualPerDTO.setProvCode(resDTO.getProvCode());
			actualPerDTO.setCityCode(resDTO.getCityCode());
			actualPerDTO.setAreaCode(resDTO.getAreaCode());
			actualPerDTO.setStreetCode(resDTO.getStreetCode());
			actualPerDTO.setProvName(resDTO.getProvName());
			actualPerDTO.setCityName(resDTO.getCityName());
			actualPerDTO.setAreaName(resDTO.getAreaName());
			actualPerDTO.setStreetName(resDTO.getStreetName());
			actualPerDTO.setAddress(resDTO.getAddress());
			actualPerDTO.setCreditCode(resDTO.getCreditCode());
			actualPerDTO.setCorporation(resDTO.getCorporation());
			actualPerDTO.setAgentId(resDTO.getAgentId());
			actualPerDTO.setAgentType(resDTO.getAgentType());
			actualPerDTO.setAgentName(resDTO.getAgentName());
			actualPerDTO.setAgentSex(resDTO.getAgentSex());
			actualPerDTO.setAgentCertificateType(resDTO.getAgentCertificateType());
			actualPerDTO.setAgentIdCard(resDTO.getAgentIdCard());
			actualPerDTO.setAgentPhone(resDTO.getAgentPhone());
			actualPerDTO.setProxyId(resDTO.getProxyId());
			actualPerDTO.setProxyFileId(resDTO.getProxyFileId());
			actualPerDTO.setProxyFileName(resDTO.getProxyFileName());
			actualPerDTO.setDocAddress(resDTO.getDocAddress());
			actualPerDTO.setLawAttachmentId(resDTO.getLawAttachmentId());
			actualPerDTO.setContactPhone(resDTO.getContactPhone());
			actualPerDTO.setAgentTelephone(resDTO.getAgentTelephone());
			actualPerDTO.setCitePartyId(resDTO.getCitePartyId());

			actualPerLstDTO.add(actualPerDTO);
		}

		return actualPerLstDTO;
	}

	/**
	 * Maps mediator profiles. It fills education, company, ability, occupation, experience,
	 * certificate and portrait fields, and leaves the party-only fields such as caseUserType and
	 * the agent fields unset. Input order is kept.
	 */
	private static List<MediationActualResponseDTO> convertToMeditorResponseDTO(List<MediationActualResDTO> resLstDTO) {
		List<MediationActualResponseDTO> actualPerLstDTO = new ArrayList<>();
		if (CollectionUtils.isEmpty(resLstDTO)) {
			return actualPerLstDTO;
		}

		for (MediationActualResDTO resDTO : resLstDTO) {
			MediationActualResponseDTO actualPerDTO = new MediationActualResponseDTO();

			actualPerDTO.setUserId(resDTO.getUserId());
			actualPerDTO.setUserName(resDTO.getName());
			actualPerDTO.setIdCard(resDTO.getIdCard());
			actualPerDTO.setPhone(resDTO.getPhone());
			actualPerDTO.setProvCode(resDTO.getProvCode());
			actualPerDTO.setCityCode(resDTO.getCityCode());
			actualPerDTO.setAreaCode(resDTO.getAreaCode());
			actualPerDTO.setStreetCode(resDTO.getStreetCode());
			actualPerDTO.setProvName(resDTO.getProvName());
			actualPerDTO.setCityName(resDTO.getCityName());
			actualPerDTO.setAreaName(resDTO.getAreaName());
			actualPerDTO.setStreetName(resDTO.getStreetName());
			actualPerDTO.setAddress(resDTO.getAddress());
			actualPerDTO.setEducation(resDTO.getEducation());
			actualPerDTO.setCompanyName(resDTO.getCompanyName());
			actualPerDTO.setAbility(resDTO.getAbility());
			actualPerDTO.setOccupation(resDTO.getOccupation());
			actualPerDTO.setExperience(resDTO.getExperience());
			// The source getter is certificateInfo, but the response field is certificate.
			actualPerDTO.setCertificate(resDTO.getCertificateInfo());
			actualPerDTO.setHeadPortraitUrl(resDTO.getHeadPortraitUrl());

			actualPerLstDTO.add(actualPerDTO);
		}

		return actualPerLstDTO;
	}

	/**
	 * Maps case materials to document entries. fileId becomes documentFileId, fileName becomes
	 * documentName, categoryBig becomes documentClass, categoryMiddle becomes documentType,
	 * userName becomes documentUser and code becomes evidenceCode.
	 */
	public static List<MediationDocumentResponseDTO> convertToMediationDocumentResponseDTO(List<CaseMaterialResDTO> resLstDTO) {
		List<MediationDocumentResponseDTO> responseLstDTO = new ArrayList<>();
		if (CollectionUtils.isEmpty(resLstDTO)) {
			return responseLstDTO;
		}

		for (CaseMaterialResDTO resDTO : resLstDTO) {
			MediationDocumentResponseDTO responseDTO = new MediationDocumentResponseDTO();

			responseDTO.setId(resDTO.getId());
			responseDTO.setDocumentFileId(resDTO.getFileId());
			responseDTO.setDocumentName(resDTO.getFileName());
			responseDTO.setDocumentClass(resDTO.getCategoryBig());
			responseDTO.setDocumentType(resDTO.getCategoryMiddle());
			responseDTO.setDocumentUser(resDTO.getUserName());
			responseDTO.setSign(resDTO.getSign());
			responseDTO.setUserId(resDTO.getUserId());
			responseDTO.setCitePartyId(resDTO.getCitePartyId());
			responseDTO.setCitePartyUrl(resDTO.getCitePartyUrl());
			responseDTO.setProveFlag(resDTO.getProveFlag());
			responseDTO.setCreateTime(resDTO.getCreateTime());
			responseDTO.setProveId(resDTO.getProveId());
			responseDTO.setEvidenceCode(resDTO.getCode());

			responseLstDTO.add(responseDTO);
		}

		return responseLstDTO;
	}

	/**
	 * Maps meeting list entries. The service id becomes meetingId, and the date fields are
	 * converted to their getTime() values on the response.
	 */
	public static List<MediationMeetingResponseDTO> convertToMediationMeetingResponseDTO(
			List<CaseMeetingListResDTO> resLstDTO) {
		List<MediationMeetingResponseDTO> meetingResponseLst = new ArrayList<>();
		if (CollectionUtils.isEmpty(resLstDTO)) {
			return meetingResponseLst;
		}

		for (CaseMeetingListResDTO resDTO : resLstDTO) {
			MediationMeetingResponseDTO responseDTO = new MediationMeetingResponseDTO();

			responseDTO.setMeetingId(resDTO.getId());
			responseDTO.setMeetingName(resDTO.getMeetingName());
			responseDTO.setJoinUserNames(resDTO.getJoinUserName());
			responseDTO.setJoinUserIds(resDTO.getJoinUserId());
			responseDTO.setMeetingType(resDTO.getMeetingType());
			responseDTO.setMeetingStatus(resDTO.getMeetingStatus());
			responseDTO.setMeetingContent(resDTO.getMeetingContent());
			responseDTO.setOrderType(resDTO.getOrderType());
			// orderTime is read without a null check, so each meeting must carry it. createTime is
			// optional and stays unset when absent.
			responseDTO.setOrderTime(resDTO.getOrderTime().getTime());
			if(null != resDTO.getCreateTime()) {
				responseDTO.setCreateTime(resDTO.getCreateTime().getTime());
			}
			responseDTO.setMeetingVideoId(resDTO.getMeetingVideoId());
			// documentId and sendStatus are filled only when a meeting document is attached.
			// Otherwise both keep their defaults.
			CaseMeetingDocumentResDTO doc = resDTO.getCaseMeetingDocumentResDTO();
			if(null != doc) {
				responseDTO.setDocumentId(doc.getDocumentId());
				responseDTO.setSendStatus(doc.getSendStatus());
			}
		 meetingResponseLst.add(responseDTO);
		}

		return meetingResponseLst;
	}

	/**
	 * Copies the case's progress steps, including the order field, so the response keeps whatever
	 * sequence the service supplied.
	 */
	private static List<MediationCaseProgressResponseDTO> convertToMediationCaseProgressResponseDTO(
			List<MediationCaseProgressDTO> resLstDTO) {
		List<MediationCaseProgressResponseDTO> responseLstDTO = new ArrayList<>();
		if (CollectionUtils.isEmpty(resLstDTO)) {
			return responseLstDTO;
		}

		for (MediationCaseProgressDTO resDTO : resLstDTO) {
			MediationCaseProgressResponseDTO responseDTO = new MediationCaseProgressResponseDTO();

			responseDTO.setProgressCode(resDTO.getProgressCode());
			responseDTO.setProgressName(resDTO.getProgressName());
			responseDTO.setIsActive(resDTO.getIsActive());
			responseDTO.setIsHidden(resDTO.getIsHidden());
			responseDTO.setOrder(resDTO.getOrder());

			responseLstDTO.add(responseDTO);
		}

		return responseLstDTO;
	}

	/**
	 * Maps workbench document status rows one to one, keeping input order. Each row carries the
	 * document type, name, status, document id and meeting id.
	 */
	public static List<WorkbenchDocStatusResponseDTO> convertToWorkbenchDocStatusResponseDTO(List<WorkbenchDocStatusResDTO> resLstDTO) {
		List<WorkbenchDocStatusResponseDTO> responseLstDTO = new ArrayList<WorkbenchDocStatusResponseDTO>();
		if (CollectionUtils.isEmpty(resLstDTO)) {
			return responseLstDTO;
		}
		for (WorkbenchDocStatusResDTO resDTO : resLstDTO) {
			WorkbenchDocStatusResponseDTO responseDTO = new WorkbenchDocStatusResponseDTO();

			responseDTO.setDocumentType(resDTO.getDocumentType());
			responseDTO.setDocumentName(resDTO.getDocumentName());
			responseDTO.setStatus(resDTO.getStatus());
			responseDTO.setDocumentId(resDTO.getDocumentId());
			responseDTO.setMeetingId(resDTO.getMeetingId()); // 返回会议id
			responseLstDTO.add(responseDTO);
		}

		return responseLstDTO;
	}
}
