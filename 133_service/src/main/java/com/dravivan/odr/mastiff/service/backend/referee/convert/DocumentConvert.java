/*
 * Static mappers between the mastiff web DTOs and the referee DTOs for case documents: protocol
 * books, mediation schemes, promise books, final mediation reports and invalidation requests, plus
 * building the list of people who must sign. Response mapping is layered. Protocol-book and
 * mediation-scheme responses both reuse getCaseProtocolPersonnelResponseDTOList for applicants and
 * respondents, and getCaseWholeConfirmResponseDTOList for confirmations. The unanimity response
 * wraps the mediation-scheme mapping. Request mapping runs the other way through
 * getCaseProtocolPersonnelReqDTOList. No state is shared, and the JWT context supplies the current
 * user for invalidation requests.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolAgentPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveJudicialConfirmBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SendFinalMediationReportRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseProtocolAgentPersonnelResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseProtocolPersonnelResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseWholeConfirmResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationSchemeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnanimityMediationSchemeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.document.PromiseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.document.ProtocolBookResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseProtocolPersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SendFinalMediationReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolAgentPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseWholeConfirmResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationSchemeResDTO;
import com.dravivan.odr.referee.dto.responsedto.PromiseResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.UnanimityMediationSchemeResDTO;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.document.InvalidBookRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.document.InvalidBookReqDTO;
import org.springframework.beans.BeanUtils;
import com.dravivan.odr.referee.dto.requestdto.LawWholeConfirmReqDTO;
import java.util.Optional;

public class DocumentConvert {
	
	/**
	 * Applicant and respondent lists are mapped separately, so both must be non-null; the for loop
	 * in the helper throws NullPointerException on null.
	 */
	public static ProtocolBookResponseDTO getProtocolBookResponseDTO(ProtocolBookResDTO protocolBook) {
		ProtocolBookResponseDTO responseDTO = new ProtocolBookResponseDTO();
		responseDTO.setProtocolId(protocolBook.getProtocolId());
		responseDTO.setOrgName(protocolBook.getOrgName());
		responseDTO.setCaseNo(protocolBook.getCaseNo());
		List<CaseProtocolPersonnelResponseDTO> applicantList = getCaseProtocolPersonnelResponseDTOList(protocolBook.getApplicantList());
		responseDTO.setApplicantList(applicantList);
		List<CaseProtocolPersonnelResponseDTO> respondentList = getCaseProtocolPersonnelResponseDTOList(protocolBook.getRespondentList());
		responseDTO.setRespondentList(respondentList);
		responseDTO.setContent(protocolBook.getContent());
		responseDTO.setExtendJson(protocolBook.getExtendJson());
		responseDTO.setSendStatus(protocolBook.getSendStatus());
		responseDTO.setApplicantView(protocolBook.getApplicantView());
		responseDTO.setRespondentView(protocolBook.getRespondentView());
		responseDTO.setFinalMediationReason(protocolBook.getFinalMediationReason());
		responseDTO.setReasonType(protocolBook.getReasonType());
		responseDTO.setMediator(protocolBook.getMediator());
		// Confirmations are mapped only for a stored protocol with a non-null id; otherwise
		// confirmList is left at whatever the new response object holds.
		if(protocolBook.getProtocolId() != null){
			List<CaseWholeConfirmResponseDTO> confirmList = getCaseWholeConfirmResponseDTOList(protocolBook.getConfirmList());
			responseDTO.setConfirmList(confirmList);
		}
		responseDTO.setFileId(protocolBook.getFileId());
		return responseDTO;
	}
	
	public static List<CaseProtocolPersonnelResponseDTO> getCaseProtocolPersonnelResponseDTOList(List<CaseProtocolPersonnelResDTO> list) {
		List<CaseProtocolPersonnelResponseDTO> responseDTOList = Lists.newArrayList();
		// Output keeps input order, and an empty input gives an empty list.
		for(CaseProtocolPersonnelResDTO resDTO : list) {
			CaseProtocolPersonnelResponseDTO dto = new CaseProtocolPersonnelResponseDTO();
			dto.setPersonnelId(resDTO.getPersonnelId());
			dto.setCaseUserType(resDTO.getCaseUserType());
			dto.setUserId(resDTO.getUserId());
			// The source field userName is exposed as name; getCaseProtocolPersonnelReqDTOList
			// maps it back the other way.
			dto.setName(resDTO.getUserName());
			dto.setUserType(resDTO.getUserType());
			dto.setPhone(resDTO.getPhone());
			dto.setSex(resDTO.getSex());
			// A blank id card is normalised to null, so "   " and "" both come out as null rather
			// than as whitespace.
			if (StringUtils.isNotBlank(resDTO.getIdCard())) {
				dto.setIdCard(resDTO.getIdCard());
			} else {
				dto.setIdCard(null);
			}
			dto.setProvCode(resDTO.getProvCode());
			dto.setCityCode(resDTO.getCityCode());
			dto.setAreaCode(resDTO.getAreaCode());
			dto.setStreetCode(resDTO.getStreetCode());
			dto.setProvName(resDTO.getProvName());
			dto.setCityName(resDTO.getCityName());
			dto.setAreaName(resDTO.getAreaName());
			dto.setStreetName(resDTO.getStreetName());
			dto.setAddress(resDTO.getAddress());
			// The list always has four entries in the order province, city, area, street, and it
			// may include nulls. For example, codes P, C, null, null give [P, C, null, null].
			List<String> areaList = Lists.newArrayList();
			areaList.add(resDTO.getProvCode());
			areaList.add(resDTO.getCityCode());
			areaList.add(resDTO.getAreaCode());
			areaList.add(resDTO.getStreetCode());
			dto.setAreaList(areaList);
			dto.setCreditCode(resDTO.getCreditCode());
			dto.setCorporation(resDTO.getCorporation());
			// The source userOrder becomes order.
			dto.setOrder(resDTO.getUserOrder());
			dto.setEmail(resDTO.getEmail());
			dto.setNationality(resDTO.getNationality());
			dto.setNation(resDTO.getNation());
			
			List<CaseProtocolAgentPersonnelResDTO> agentList = resDTO.getAgentList();
			// A null or empty agent list becomes a new empty list; otherwise each agent is wrapped
			// by the response DTO's own constructor.
			if (CollectionUtils.isEmpty(agentList)) {
				dto.setAgentList(Lists.newArrayList());
			} else {
				dto.setAgentList(agentList.stream().map(agent -> {
					return new CaseProtocolAgentPersonnelResponseDTO(agent);
				}).collect(Collectors.toList()));
			}
			responseDTOList.add(dto);
		}
		return responseDTOList;
	}
	
	/**
	 * Only user id, name, type and confirmation status are copied; the list must be non-null.
	 */
	public static List<CaseWholeConfirmResponseDTO> getCaseWholeConfirmResponseDTOList(List<CaseWholeConfirmResDTO> list){
		List<CaseWholeConfirmResponseDTO> responseDTOList = Lists.newArrayList();
		for(CaseWholeConfirmResDTO resDTO : list) {
			CaseWholeConfirmResponseDTO dto = new CaseWholeConfirmResponseDTO();
			dto.setUserId(resDTO.getUserId());
			dto.setUserName(resDTO.getUserName());
			dto.setUserType(resDTO.getUserType());
			dto.setConfirmStatus(resDTO.getConfirmStatus());
			responseDTOList.add(dto);
		}
		return responseDTOList;
	}
	
	public static SaveProtocolBookReqDTO getSaveProtocolBookReqDTO(SaveProtocolBookRequestDTO requestDTO){
		SaveProtocolBookReqDTO reqDTO = new SaveProtocolBookReqDTO();
		reqDTO.setProtocolId(requestDTO.getProtocolId());
		reqDTO.setCaseId(requestDTO.getCaseId());
		reqDTO.setDocumentType(requestDTO.getDocumentType());
		reqDTO.setCaseNo(requestDTO.getCaseNo());
		reqDTO.setContent(requestDTO.getContent());
		reqDTO.setExtendJson(requestDTO.getExtendJson());
		reqDTO.setApplicantView(requestDTO.getApplicantView());
		reqDTO.setRespondentView(requestDTO.getRespondentView());
		reqDTO.setFinalMediationReason(requestDTO.getFinalMediationReason());
		reqDTO.setReasonType(requestDTO.getReasonType());
		// Applicants go first and respondents follow, in one personnel list. Both source lists
		// must be non-null for addAll to succeed.
		List<CaseProtocolPersonnelRequestDTO> allPersonnel = Lists.newArrayList();
		allPersonnel.addAll(requestDTO.getApplicantList());
		allPersonnel.addAll(requestDTO.getRespondentList());
		List<CaseProtocolPersonnelReqDTO> personnelList = getCaseProtocolPersonnelReqDTOList(allPersonnel);
		reqDTO.setPersonnelList(personnelList);
		reqDTO.setCheckDisagreeReason(requestDTO.getCheckDisagreeReason());
		// parseBoolean gives true only for "true" in any letter case. For example, "TRUE" gives
		// true, while "yes", "1" or null give false.
		reqDTO.setIsReconfirm(Boolean.parseBoolean(requestDTO.getIsReconfirm()));
		return reqDTO;
	}
	
	public static List<CaseProtocolPersonnelReqDTO> getCaseProtocolPersonnelReqDTOList(List<CaseProtocolPersonnelRequestDTO> allPersonnel){
		List<CaseProtocolPersonnelReqDTO> personnelList = Lists.newArrayList();
		for(CaseProtocolPersonnelRequestDTO requestDTO : allPersonnel) {
			CaseProtocolPersonnelReqDTO reqDTO =  new CaseProtocolPersonnelReqDTO();
			reqDTO.setPersonnelId(requestDTO.getPersonnelId());
			// The enum is passed on as its constant name, and a null type stays null.
			reqDTO.setCaseUserType(requestDTO.getCaseUserType() == null ? null : requestDTO.getCaseUserType().name());
			reqDTO.setUserId(requestDTO.getUserId());
			reqDTO.setUserName(requestDTO.getName());
			reqDTO.setUserType(requestDTO.getUserType());
			reqDTO.setPhone(requestDTO.getPhone());
			reqDTO.setSex(requestDTO.getSex());
			reqDTO.setIdCard(requestDTO.getIdCard());
			reqDTO.setProvCode(requestDTO.getProvCode());
			reqDTO.setCityCode(requestDTO.getCityCode());
			reqDTO.setAreaCode(requestDTO.getAreaCode());
			reqDTO.setStreetCode(requestDTO.getStreetCode());
			reqDTO.setProvName(requestDTO.getProvName());
			reqDTO.setCityName(requestDTO.getCityName());
			reqDTO.setAreaName(requestDTO.getAreaName());
			reqDTO.setStreetName(requestDTO.getStreetName());
			reqDTO.setAddress(requestDTO.getAddress());
			reqDTO.setCreditCode(requestDTO.getCreditCode());
			reqDTO.setCorporation(requestDTO.getCorporation());
			// Unlike the response mapping, nationality and nation are not copied into the referee
			// request.
			reqDTO.setOrder(requestDTO.getOrder());
			reqDTO.setEmail(requestDTO.getEmail());
			List<CaseProtocolAgentPersonnelRequestDTO> agentList = requestDTO.getAgentList();
			// A null or empty agent list becomes an empty list; otherwise each agent converts
			// itself through caseProtocolAgentPersonnelReqDTOConvert.
			if (CollectionUtils.isEmpty(agentList)) {
				reqDTO.setAgentList(Lists.newArrayList());
			} else {
				reqDTO.setAgentList(agentList.stream().map(CaseProtocolAgentPersonnelRequestDTO::caseProtocolAgentPersonnelReqDTOConvert).collect(Collectors.toList()));
			}
			personnelList.add(reqDTO);
		}
		return personnelList;
	}

	public static UnanimityMediationSchemeResponseDTO getUnanimityMediationSchemeResponseDTO(UnanimityMediationSchemeResDTO mediationScheme) {
		UnanimityMediationSchemeResponseDTO responseDTO = new UnanimityMediationSchemeResponseDTO();
		// The scheme part is mapped first and is always present, while the promise part depends on
		// getPromiseRes.
		MediationSchemeResponseDTO mediationSchemeResponseDTO = getMediationSchemeResponseDTO(mediationScheme.getMediationSchemeRes());
		PromiseResponseDTO promise=new PromiseResponseDTO();
		PromiseResDTO resDTO=mediationScheme.getPromiseRes();
		// With no promise result, promiseResponse is set to null rather than to an empty
		// PromiseResponseDTO.
		if(resDTO!=null) {
			promise.setApplicantName(resDTO.getApplicantName());
			promise.setRespondentName(resDTO.getRespondentName());
			promise.setApplicantContent(resDTO.getApplicantContent());
			promise.setRespondentContent(resDTO.getRespondentContent());
			responseDTO.setPromiseResponse(promise);
		}else {
			responseDTO.setPromiseResponse(null);
		}
		responseDTO.setMediationSchemeResponse(mediationSchemeResponseDTO);
		responseDTO.setFileId(mediationScheme.getFileId());
		return responseDTO;
	}
	
	public static MediationSchemeResponseDTO getMediationSchemeResponseDTO(MediationSchemeResDTO resDTO) {
		MediationSchemeResponseDTO responseDTO = new MediationSchemeResponseDTO();
		// The scheme's id is exposed as protocolId, the same field a protocol-book response uses.
		responseDTO.setProtocolId(resDTO.getId());
		responseDTO.setCaseNo(resDTO.getCaseNo());
		List<CaseProtocolPersonnelResponseDTO> applicantList = getCaseProtocolPersonnelResponseDTOList(resDTO.getApplicantList());
		responseDTO.setApplicantList(applicantList);
		List<CaseProtocolPersonnelResponseDTO> respondentList = getCaseProtocolPersonnelResponseDTOList(resDTO.getRespondentList());
		responseDTO.setRespondentList(respondentList);
		// The scheme text fills content and the mediation needs fill extendJson, matching the
		// protocol-book response shape.
		responseDTO.setContent(resDTO.getMediationScheme());
		responseDTO.setExtendJson(resDTO.getMediationNeeds());
		responseDTO.setSendStatus(resDTO.getSendStatus());
		// As with protocol books, confirmations are mapped only when the scheme has an id.
		if(resDTO.getId() != null){
			List<CaseWholeConfirmResponseDTO> confirmList = getCaseWholeConfirmResponseDTOList(resDTO.getConfirmList());
			responseDTO.setConfirmList(confirmList);
		}
		return responseDTO;
	}
	
	public static SavePromiseBookReqDTO getSavePromiseBookReqDTO(SavePromiseBookRequestDTO requestDTO) {
		// Only the case id and the two content fields are carried over.
		SavePromiseBookReqDTO reqDTO=new SavePromiseBookReqDTO();
		reqDTO.setCaseId(requestDTO.getCaseId());
		reqDTO.setApplicantContent(requestDTO.getApplicantContent());
		reqDTO.setRespondentContent(requestDTO.getRespondentContent());			
		return reqDTO;	
 	 }
	
	public static SaveJudicialConfirmBookReqDTO getSaveJudicialConfirmBookReqDTO(SaveJudicialConfirmBookRequestDTO dto) {
		return new SaveJudicialConfirmBookReqDTO();
	}
	
	public static SendFinalMediationReportReqDTO getSendFinalMediationReportReqDTO(SendFinalMediationReportRequestDTO dto) {
		// The case id is the only value passed on.
		SendFinalMediationReportReqDTO reqDTO = new SendFinalMediationReportReqDTO();
		reqDTO.setCaseId(dto.getCaseId());
		return reqDTO;
	}


    /**
     * 组装提交申请书作废请求参数
     *
     * @return InvalidBookReqDTO
     * @Param: dto
     */
    public static InvalidBookReqDTO getInvalidBookReqDTO(InvalidBookRequestDTO dto) {
        InvalidBookReqDTO reqDTO = new InvalidBookReqDTO();
        // Properties with matching names and types are copied from dto first. The user id and name
        // are then set afterwards, so the JWT user always replaces any values copied from the
        // request.
        BeanUtils.copyProperties(dto, reqDTO);
        reqDTO.setUserId(JWTContextUtil.getCurrentUserId());
        reqDTO.setUserName(JWTContextUtil.getCurrentUserName());
        return reqDTO;
    }


    /**
     * 处理需要签收的人
     * @param personnelList
     * @param mediators
     * @return
     */
    public static List<LawWholeConfirmReqDTO> dealDoSignPers(List<CaseProtocolPersonnelReqDTO> personnelList,
      List<CaseProtocolPersonnelReqDTO> mediators){
        // Output order is each party followed by its signing agents, with signing mediators at the
        // end. For example, party A signs with agent a1 signing, party B does not sign but agent
        // b1 signs, and mediator M signs: the result is [A, a1, b1, M].
        List<LawWholeConfirmReqDTO> confirms= com.google.common.collect.Lists.newArrayList();
        // With no personnel the method returns at once, so mediators are not added even if some
        // need to sign.
        if(CollectionUtils.isEmpty(personnelList)){
            return confirms;
        }
        personnelList.stream().forEach(per->{
            //添加当事人
            if(per.getNeedSign()){
                // Parties are added only when getNeedSign is true; agents are checked on their
                // own, so an agent can be added even when its party is not.
                confirms.add(per.convertLawWholeConfirmReqDTO());
            }
            //添加代理人到未确认列表中
            if(!CollectionUtils.isEmpty(per.getAgentList())){
                // Null agents are dropped, and each signing agent is converted with its party's
                // case user type.
                List<LawWholeConfirmReqDTO> agents =
                    ( Optional.ofNullable(per.getAgentList()).orElseGet(()->
                            com.beust.jcommander.internal.Lists.newArrayList()))
                    .stream().filter(agent->agent!=null).filter(agent->agent.getNeedSign()).map(agent -> agent.convertLawWholeConfirmReqDTO(per.getCaseUserType())).collect(Collectors.toList());
                if(org.apache.dubbo.common.utils.CollectionUtils.isNotEmpty(agents)){
                    confirms.addAll(agents);
                }
            }
        });
        //添加调解员
        mediators.stream().forEach(med->{
            if(med.getNeedSign()){
                confirms.add(med.convertLawWholeConfirmReqDTO());
            }
        } );
        return confirms;
    }

    /**
     * Parties and their agents who must sign, without mediators.
     */
    public static List<LawWholeConfirmReqDTO> dealDoSignPers(List<CaseProtocolPersonnelReqDTO> personnelList) {
        // Passes an empty mediator list, so the result contains only parties and agents that need
        // to sign.
        return dealDoSignPers(personnelList, com.google.common.collect.Lists.newArrayList());
    }
}
