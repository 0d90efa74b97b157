/*
 * Converts mediation-application book data between the referee service DTOs and this module's
 * request and response DTOs, using static methods and no shared state. Reading a book copies its
 * case fields and turns the applicant and respondent lists into one personnel list through
 * getMediationApplyPersonnelResponseDTO. Saving a book copies each submitted party and their
 * agents into referee request DTOs and takes the creator from the current user context.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolAgentPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudicialConfirmPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveMediationApplyBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseProtocolAgentPersonnelResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseProtocolPersonnelResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseWholeConfirmResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationApplyBookResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.JudicialConfirmPersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveMediationApplyBookReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolAgentPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.OnlineFilingBookResDTO;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;

/**
* 
* 案件调解申请Convert
*
*/
public class MediationApplyConvert {

	/**
	 * Builds the mediation book response. Personnel come from getJudicialPersonnelList, and the
	 * confirm list is converted through DocumentConvert only when a docId exists; otherwise it is
	 * left unset here.
	 */
	public static MediationApplyBookResponseDTO getMediationApplyBookResponseDTO(OnlineFilingBookResDTO res){
		MediationApplyBookResponseDTO response=new MediationApplyBookResponseDTO();
		response.setCaseId(res.getCaseId());
		response.setDocId(res.getDocId());
		List<CaseProtocolPersonnelResponseDTO> personnelList=MediationApplyConvert.getJudicialPersonnelList(res.getApplicantList(), res.getRespondentList());
		response.setPersonnelList(personnelList);
		response.setRequestContent(res.getRequestContent());
		response.setFactAndReason(res.getFactAndReason());
		response.setAreaCode(res.getAreaCode());
		response.setAreaName(res.getAreaName());
		response.setCourtCode(res.getCourtCode());
		response.setCourtName(res.getCourtName());
		response.setCauseCode(res.getCauseCode());
		response.setCauseName(res.getCauseName());
		response.setCaseTypeCode(res.getCaseTypeCode());
		response.setCaseTypeName(res.getCaseTypeName());
		response.setSendStatus(res.getSendStatus());
		// A book without a docId never has its confirm list read or converted.
		if(res.getDocId()!=null) {
			List<CaseWholeConfirmResponseDTO> confirmList=DocumentConvert.getCaseWholeConfirmResponseDTOList(res.getConfirmList());
			response.setConfirmList(confirmList);
		}
		
		return response;
	}
	
	/**
	 * Returns a new list holding every applicant and then every respondent, each in source order;
	 * one applicant plus two respondents gives three entries with the applicant first. Neither
	 * list may be null, since both are iterated directly.
	 */
	public static List<CaseProtocolPersonnelResponseDTO> getJudicialPersonnelList(List<CaseProtocolPersonnelResDTO> applicantList,List<CaseProtocolPersonnelResDTO> respondentList){
		List<CaseProtocolPersonnelResponseDTO> list=Lists.newArrayList();
		for(CaseProtocolPersonnelResDTO resDTO:applicantList) {
			CaseProtocolPersonnelResponseDTO response=MediationApplyConvert.getMediationApplyPersonnelResponseDTO(resDTO);
			list.add(response);
		}
		for(CaseProtocolPersonnelResDTO resDTO:respondentList) {
			CaseProtocolPersonnelResponseDTO response=MediationApplyConvert.getMediationApplyPersonnelResponseDTO(resDTO);
			list.add(response);
		}
		return list;
	}
	
	/**
	 * Copies one party field by field, mapping userName to name and userOrder to order.
	 */
	public static CaseProtocolPersonnelResponseDTO getMediationApplyPersonnelResponseDTO(CaseProtocolPersonnelResDTO resDTO) {
		CaseProtocolPersonnelResponseDTO response=new CaseProtocolPersonnelResponseDTO();
		response.setPersonnelId(resDTO.getPersonnelId());
		response.setCaseUserType(resDTO.getCaseUserType());
		response.setUserId(resDTO.getUserId());
		response.setName(resDTO.getUserName());
		response.setUserType(resDTO.getUserType());
		response.setPhone(resDTO.getPhone());
		response.setSex(resDTO.getSex());
		// A blank ID card, as judged by StringUtils.isNotBlank, is sent as null rather than as its
		// raw text.
		response.setIdCard(StringUtils.isNotBlank(resDTO.getIdCard()) ? resDTO.getIdCard() : null); 
		response.setProvCode(resDTO.getProvCode());
		response.setCityCode(resDTO.getCityCode());
		response.setAreaCode(resDTO.getAreaCode());
		response.setStreetCode(resDTO.getStreetCode());
		response.setProvName(resDTO.getProvName());
		response.setCityName(resDTO.getCityName());
		response.setAreaName(resDTO.getAreaName());
		response.setStreetName(resDTO.getStreetName());
		// Region codes are added in province, city, area, street order, and blank codes are left
		// out. If only province and street are set, the list has two entries, so the index does
		// not identify the level.
		List<String> areaList=Lists.newArrayList();
		if(StringUtils.isNotBlank(resDTO.getProvCode())) {
			areaList.add(resDTO.getProvCode());
		}
		if(StringUtils.isNotBlank(resDTO.getCityCode())) {
			areaList.add(resDTO.getCityCode());
		}
		if(StringUtils.isNotBlank(resDTO.getAreaCode())) {
			areaList.add(resDTO.getAreaCode());
		}
		if(StringUtils.isNotBlank(resDTO.getStreetCode())) {
			areaList.add(resDTO.getStreetCode());
		}
		response.setAreaList(areaList);
		response.setAddress(resDTO.getAddress());
		response.setCreditCode(resDTO.getCreditCode());
		response.setCorporation(resDTO.getCorporation());
		response.setOrder(resDTO.getUserOrder());
		List<CaseProtocolAgentPersonnelResDTO> agents = resDTO.getAgentList();
		// CollectionUtils.isEmpty covers both null and empty, so the response always gets a
		// non-null agent list, and each present agent is wrapped by the response DTO constructor.
		if (CollectionUtils.isEmpty(agents)) {
			response.setAgentList(Lists.newArrayList());
		} else {
			response.setAgentList(agents.stream().map(agent -> new CaseProtocolAgentPersonnelResponseDTO(agent))
						.collect(Collectors.toList()));
		}
		return response;
	}
	
	/**
	 * Builds the referee save request, using JudicialConfirmPersonnelReqDTO for each party. The
	 * submitted personnel list must be non-null, and party fields, including idCard, are copied as
	 * given.
	 */
	public static SaveMediationApplyBookReqDTO getSaveMediationApplyBookReqDTO(SaveMediationApplyBookRequestDTO dto) {
		SaveMediationApplyBookReqDTO reqDTO=new SaveMediationApplyBookReqDTO();
		reqDTO.setDocId(dto.getDocId());
		reqDTO.setCaseId(dto.getCaseId());
		List<JudicialConfirmPersonnelReqDTO> personnelList=Lists.newArrayList();
		for(JudicialConfirmPersonnelRequestDTO requestDTO:dto.getPersonnelList()) {
			JudicialConfirmPersonnelReqDTO personnel=new JudicialConfirmPersonnelReqDTO();
			personnel.setPersonnelId(requestDTO.getPersonnelId());
			personnel.setCaseUserType(requestDTO.getCaseUserType());
			personnel.setUserId(requestDTO.getUserId());
			personnel.setName(requestDTO.getName());
			personnel.setUserType(requestDTO.getUserType());
			personnel.setPhone(requestDTO.getPhone());
			personnel.setSex(requestDTO.getSex());
			personnel.setIdCard(requestDTO.getIdCard());
			personnel.setProvCode(requestDTO.getProvCode());
			personnel.setCityCode(requestDTO.getCityCode());
			personnel.setAreaCode(requestDTO.getAreaCode());
			personnel.setStreetCode(requestDTO.getStreetCode());
			personnel.setProvName(requestDTO.getProvName());
			personnel.setCityName(requestDTO.getCityName());
			personnel.setAreaName(requestDTO.getAreaName());
			personnel.setStreetName(requestDTO.getStreetName());
			personnel.setAddress(requestDTO.getAddress());
			personnel.setCreditCode(requestDTO.getCreditCode());
			personnel.setCorporation(requestDTO.getCorporation());
			// Agents are converted in order through caseProtocolAgentPersonnelReqDTOConvert; a
			// missing or empty list becomes a fresh empty list.
			List<CaseProtocolAgentPersonnelRequestDTO> agents = requestDTO.getAgentList();
			if (CollectionUtils.isEmpty(agents)) {
				personnel.setAgentList(Lists.newArrayList());
			} else {
				personnel.setAgentList(agents.stream().map(CaseProtocolAgentPersonnelRequestDTO::caseProtocolAgentPersonnelReqDTOConvert)
						.collect(Collectors.toList()));
			}
			// order is set after the agent list, but no other step reads it, so the position does
			// not change the result.
			personnel.setOrder(requestDTO.getOrder());
			personnelList.add(personnel);
		}
		reqDTO.setPersonnelList(personnelList);
		reqDTO.setRequestContent(dto.getRequestContent());
		reqDTO.setFactAndReason(dto.getFactAndReason());
		reqDTO.setAreaCode(dto.getAreaCode());
		reqDTO.setAreaName(dto.getAreaName());
		reqDTO.setCourtCode(dto.getCourtCode());
		reqDTO.setCourtName(dto.getCourtName());
		reqDTO.setCauseCode(dto.getCauseCode());
		reqDTO.setCauseName(dto.getCauseName());
		reqDTO.setCaseTypeCode(dto.getCaseTypeCode());
		reqDTO.setCaseTypeName(dto.getCaseTypeName());
		// The creator id is read from JWTContextUtil.getCurrentUserId(), not from the client DTO,
		// so a current user must be available in that context.
		reqDTO.setCreateId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		return reqDTO;
	}
	
	
}
