/*
 * Converts mediation-application book data in both directions between the referee service DTOs and
 * this module's request and response DTOs, using only static methods and no shared state. On the
 * read path, getMediationApplyBookResponseDTO copies the book's case fields and passes the
 * applicant and respondent lists to getJudicialPersonnelList. That method maps each party through
 * getJudicialConfirmPersonnelResponseDTO. On the save path, getSaveJudicialConfirmBookReqDTO
 * copies each submitted party and their agents into referee request DTOs and sets the creator from
 * the current user context.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolAgentPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudicialConfirmPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveJudicialConfirmBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseProtocolAgentPersonnelResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseProtocolPersonnelResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseWholeConfirmResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.JudicialConfirmBookResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.JudicialConfirmPersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolAgentPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.OnlineFilingBookResDTO;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;

/**
* 
* 案件司法确认Convert
*
*/
public class JudicialConfirmConvert {

	/**
	 * Builds the response for one book, with applicants listed before respondents. The confirm
	 * list is converted through DocumentConvert only when the book already has a docId; otherwise
	 * this method leaves it unset. sendStatus is copied here but has no counterpart on the save
	 * path.
	 */
	public static JudicialConfirmBookResponseDTO getJudicialConfirmBookResponseDTO(OnlineFilingBookResDTO res){
		JudicialConfirmBookResponseDTO response=new JudicialConfirmBookResponseDTO();
		response.setCaseId(res.getCaseId());
		response.setDocId(res.getDocId());
		List<CaseProtocolPersonnelResponseDTO> personnelList=JudicialConfirmConvert.getJudicialPersonnelList(res.getApplicantList(), res.getRespondentList());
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
		// With a null docId the confirm-list conversion is skipped, so getConfirmList is never
		// read for that book.
		if(res.getDocId()!=null) {
			List<CaseWholeConfirmResponseDTO> confirmList=DocumentConvert.getCaseWholeConfirmResponseDTOList(res.getConfirmList());
			response.setConfirmList(confirmList);
		}
		
		return response;
	}
	
	/**
	 * Joins the two lists into one new list, applicants before respondents, each in its given
	 * order. For 2 applicants and 1 respondent the result has 3 entries, with the respondent last.
	 * Both arguments must be non-null because the for-each loops dereference them; an empty list
	 * adds nothing.
	 */
	public static List<CaseProtocolPersonnelResponseDTO> getJudicialPersonnelList(List<CaseProtocolPersonnelResDTO> applicantList,List<CaseProtocolPersonnelResDTO> respondentList){
		List<CaseProtocolPersonnelResponseDTO> list=Lists.newArrayList();
		for(CaseProtocolPersonnelResDTO resDTO:applicantList) {
			CaseProtocolPersonnelResponseDTO response=JudicialConfirmConvert.getJudicialConfirmPersonnelResponseDTO(resDTO);
			list.add(response);
		}
		for(CaseProtocolPersonnelResDTO resDTO:respondentList) {
			CaseProtocolPersonnelResponseDTO response=JudicialConfirmConvert.getJudicialConfirmPersonnelResponseDTO(resDTO);
			list.add(response);
		}
		return list;
	}
	
	/**
	 * Maps one party to a response entry field by field; userName becomes name and userOrder
	 * becomes order.
	 */
	public static CaseProtocolPersonnelResponseDTO getJudicialConfirmPersonnelResponseDTO(CaseProtocolPersonnelResDTO resDTO) {
		CaseProtocolPersonnelResponseDTO response=new CaseProtocolPersonnelResponseDTO();
		response.setPersonnelId(resDTO.getPersonnelId());
		response.setCaseUserType(resDTO.getCaseUserType());
		response.setUserId(resDTO.getUserId());
		response.setName(resDTO.getUserName());
		response.setUserType(resDTO.getUserType());
		response.setPhone(resDTO.getPhone());
		response.setSex(resDTO.getSex());
		// When StringUtils.isNotBlank rejects the ID card, null is set instead of the raw value,
		// so consumers need only test for null.
		response.setIdCard(StringUtils.isNotBlank(resDTO.getIdCard()) ? resDTO.getIdCard() : null); 
		response.setProvCode(resDTO.getProvCode());
		response.setCityCode(resDTO.getCityCode());
		response.setAreaCode(resDTO.getAreaCode());
		response.setStreetCode(resDTO.getStreetCode());
		response.setProvName(resDTO.getProvName());
		response.setCityName(resDTO.getCityName());
		response.setAreaName(resDTO.getAreaName());
		response.setStreetName(resDTO.getStreetName());
		// areaList gathers the region codes from broadest to narrowest (province, city, area,
		// street) and skips any blank one. With only province and city set it holds two codes, so
		// when a middle code is missing, a code's position no longer tells its level.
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
		// Spring's CollectionUtils.isEmpty is true for null or empty, so agentList is always a
		// non-null list. Otherwise each agent is wrapped, in order, by the
		// CaseProtocolAgentPersonnelResponseDTO constructor.
		if (CollectionUtils.isEmpty(agents)) {
			response.setAgentList(Lists.newArrayList());
		} else {
			response.setAgentList(agents.stream().map(agent -> new CaseProtocolAgentPersonnelResponseDTO(agent))
						.collect(Collectors.toList()));
		}
		return response;
	}
	
	/**
	 * Builds the referee save request from the client DTO. dto.getPersonnelList() must be non-null
	 * for the loop. Each party's fields are copied unchanged, including idCard, with no blank
	 * filtering.
	 */
	public static SaveJudicialConfirmBookReqDTO getSaveJudicialConfirmBookReqDTO(SaveJudicialConfirmBookRequestDTO dto) {
		SaveJudicialConfirmBookReqDTO reqDTO=new SaveJudicialConfirmBookReqDTO();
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
			personnel.setOrder(requestDTO.getOrder());
			// A null or empty agent list becomes a new empty list; otherwise each agent goes
			// through caseProtocolAgentPersonnelReqDTOConvert in order.
			List<CaseProtocolAgentPersonnelRequestDTO> agents = requestDTO.getAgentList();
			if (CollectionUtils.isEmpty(agents)) {
				personnel.setAgentList(Lists.newArrayList());
			} else {
				personnel.setAgentList(agents.stream().map(CaseProtocolAgentPersonnelRequestDTO::caseProtocolAgentPersonnelReqDTOConvert)
						.collect(Collectors.toList()));
			}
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
		// The creator id comes from JWTContextUtil.getCurrentUserId() rather than from the
		// submitted DTO, so this call needs a current user in that context.
		reqDTO.setCreateId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		return reqDTO;
	}
	
}
