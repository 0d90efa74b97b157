/*
 * Converts document-module data between this service's request/response DTOs and the referee
 * interface's Req/Res DTOs, using only static methods and no shared state. Referee results for
 * protocol books and mediation schemes are copied field by field into response DTOs. Those methods
 * share the personnel and confirm-list converters, so null-handling rules apply the same way to
 * every caller. Save, send and invalidate requests go the other way into Req DTOs. dealDoSignPers
 * builds the ordered list of parties, agents and mediators who must confirm a book.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolAgentPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InvalidBookRequestDTO;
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
import com.dravivan.odr.referee.dto.requestdto.InvalidBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawWholeConfirmReqDTO;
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
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

/**
 * 文书模块调裁接口方参数转换器
 *
 */
public class DocumentConvert {

    /**
     * Copies the protocol book field by field and converts the applicant and respondent lists with
     * getCaseProtocolPersonnelResponseDTOList. That converter iterates its input directly, so both
     * lists must be non-null; an empty list yields an empty list. Most fields keep their names, so
     * adding a field to either DTO needs a matching line here.
     */
    public static ProtocolBookResponseDTO getProtocolBookResponseDTO(ProtocolBookResDTO protocolBook) {
        ProtocolBookResponseDTO responseDTO = new ProtocolBookResponseDTO();
        responseDTO.setProtocolId(protocolBook.getProtocolId());
        responseDTO.setMediatorId(protocolBook.getMediatorId());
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
        responseDTO.setConfirm(protocolBook.getConfirm());
        responseDTO.setHtmlStr(protocolBook.getHtmlStr());
        responseDTO.setUpdateTime(protocolBook.getUpdateTime());
        responseDTO.setMediators(protocolBook.getMediators());
        responseDTO.setCreateUserId(protocolBook.getCreateUserId());
        // The confirm list is converted only when a protocol id is present. With a null id,
        // setConfirmList is never called and the getter's value is not read at all. With a
        // non-null id, getConfirmList must return a non-null list because the converter loops over
        // it.
        if (protocolBook.getProtocolId() != null) {
            List<CaseWholeConfirmResponseDTO> confirmList = getCaseWholeConfirmResponseDTOList(protocolBook.getConfirmList());
            responseDTO.setConfirmList(confirmList);
        }
        responseDTO.setFileId(protocolBook.getFileId());
        responseDTO.setDataJson(protocolBook.getDataJson());
        return responseDTO;
    }

    /**
     * Builds one response entry per input entry, keeping input order; the input list must be
     * non-null. Two fields change name on the way: userName becomes name and userOrder becomes
     * order.
     */
    public static List<CaseProtocolPersonnelResponseDTO> getCaseProtocolPersonnelResponseDTOList(List<CaseProtocolPersonnelResDTO> list) {
        List<CaseProtocolPersonnelResponseDTO> responseDTOList = Lists.newArrayList();
        for (CaseProtocolPersonnelResDTO resDTO : list) {
            CaseProtocolPersonnelResponseDTO dto = new CaseProtocolPersonnelResponseDTO();
            dto.setPersonnelId(resDTO.getPersonnelId());
            dto.setCaseUserType(resDTO.getCaseUserType());
            dto.setUserId(resDTO.getUserId());
            dto.setName(resDTO.getUserName());
            dto.setUserType(resDTO.getUserType());
            dto.setPhone(resDTO.getPhone());
            dto.setSex(resDTO.getSex());
            // Only an id card that passes isNotBlank is copied; any other value, for example an
            // empty string, is stored as null. The request direction in
            // getCaseProtocolPersonnelReqDTOList copies the id card unchanged.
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
            // The area list always has four entries in the fixed order province, city, area,
            // street. Null codes are added as null entries rather than skipped, so an entry whose
            // city code is null still gives a list of size four with null at index 1.
            List<String> areaList = Lists.newArrayList();
            areaList.add(resDTO.getProvCode());
            areaList.add(resDTO.getCityCode());
            areaList.add(resDTO.getAreaCode());
            areaList.add(resDTO.getStreetCode());
            dto.setAreaList(areaList);
            dto.setCreditCode(resDTO.getCreditCode());
            dto.setCorporation(resDTO.getCorporation());
            dto.setOrder(resDTO.getUserOrder());
            dto.setEmail(resDTO.getEmail());
            dto.setNeedSign(resDTO.getNeedSign());
            List<CaseProtocolAgentPersonnelResDTO> agentList = resDTO.getAgentList();
            // Spring's isEmpty is true for both null and empty lists, so the response always
            // carries a non-null agent list. Each agent is converted through the response DTO's
            // constructor that takes the Res object.
            if (CollectionUtils.isEmpty(agentList)) {
                dto.setAgentList(Lists.newArrayList());
            } else {
                dto.setAgentList(
                  agentList.stream().map(agent -> new CaseProtocolAgentPersonnelResponseDTO(agent))
                    .collect(Collectors.toList()));
            }
            responseDTOList.add(dto);
        }
        return responseDTOList;
    }

    /**
     * Copies the user id, user name, user type and confirm status of each confirmation, in input
     * order. The list must be non-null; the two callers only pass it when the book or scheme id is
     * non-null.
     */
    public static List<CaseWholeConfirmResponseDTO> getCaseWholeConfirmResponseDTOList(List<CaseWholeConfirmResDTO> list) {
        List<CaseWholeConfirmResponseDTO> responseDTOList = Lists.newArrayList();
        for (CaseWholeConfirmResDTO resDTO : list) {
            CaseWholeConfirmResponseDTO dto = new CaseWholeConfirmResponseDTO();
            dto.setUserId(resDTO.getUserId());
            dto.setUserName(resDTO.getUserName());
            dto.setUserType(resDTO.getUserType());
            dto.setConfirmStatus(resDTO.getConfirmStatus());
            responseDTOList.add(dto);
        }
        return responseDTOList;
    }

    /**
     * Builds the save request and copies the scalar fields one to one. isTest supplies the test
     * flag, so that field is read through a boolean getter.
     */
    public static SaveProtocolBookReqDTO getSaveProtocolBookReqDTO(SaveProtocolBookRequestDTO requestDTO) {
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
        reqDTO.setHtmlStr(requestDTO.getHtmlStr());
        reqDTO.setTest(requestDTO.isTest());
        // Applicants and respondents are merged into one personnel list, applicants first. addAll
        // throws on a null argument, so both input lists must be non-null. After merging, an entry
        // shows which side it came from only through its own copied fields such as caseUserType.
        List<CaseProtocolPersonnelRequestDTO> allPersonnel = Lists.newArrayList();
        allPersonnel.addAll(requestDTO.getApplicantList());
        allPersonnel.addAll(requestDTO.getRespondentList());
        List<CaseProtocolPersonnelReqDTO> personnelList = getCaseProtocolPersonnelReqDTOList(allPersonnel);
        reqDTO.setPersonnelList(personnelList);
        reqDTO.setMediators(requestDTO.getMediators());
        reqDTO.setDataJson(requestDTO.getDataJson());
        reqDTO.setSendPreview(requestDTO.getSendPreview());
        return reqDTO;
    }

    /**
     * Reverse of the response personnel mapping: name goes back to userName, and order is copied
     * to order. Unlike the response direction, there is no areaList to rebuild, and the id card is
     * passed on even when blank.
     */
    public static List<CaseProtocolPersonnelReqDTO> getCaseProtocolPersonnelReqDTOList(List<CaseProtocolPersonnelRequestDTO> allPersonnel) {
        List<CaseProtocolPersonnelReqDTO> personnelList = Lists.newArrayList();
        for (CaseProtocolPersonnelRequestDTO requestDTO : allPersonnel) {
            CaseProtocolPersonnelReqDTO reqDTO = new CaseProtocolPersonnelReqDTO();
            reqDTO.setPersonnelId(requestDTO.getPersonnelId());
            reqDTO.setCaseUserType(requestDTO.getCaseUserType());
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
            reqDTO.setOrder(requestDTO.getOrder());
            reqDTO.setEmail(requestDTO.getEmail());
            reqDTO.setNeedSign(requestDTO.getNeedSign());
            List<CaseProtocolAgentPersonnelRequestDTO> agentList = requestDTO.getAgentList();
            // A null or empty agent list becomes a new empty list, so the Req DTO never carries a
            // null agent list. Otherwise each agent is converted with its own
            // caseProtocolAgentPersonnelReqDTOConvert method.
            if (CollectionUtils.isEmpty(agentList)) {
                reqDTO.setAgentList(Lists.newArrayList());
            } else {
                reqDTO.setAgentList(
                  agentList.stream().map(CaseProtocolAgentPersonnelRequestDTO::caseProtocolAgentPersonnelReqDTOConvert)
                    .collect(Collectors.toList()));
            }
            personnelList.add(reqDTO);
        }
        return personnelList;
    }

    /**
     * Combines a converted mediation scheme with an optional promise part and the file id.
     * getMediationSchemeRes must be non-null because getMediationSchemeResponseDTO reads its
     * fields without a check.
     */
    public static UnanimityMediationSchemeResponseDTO getUnanimityMediationSchemeResponseDTO(
      UnanimityMediationSchemeResDTO mediationScheme) {
        UnanimityMediationSchemeResponseDTO responseDTO = new UnanimityMediationSchemeResponseDTO();
        MediationSchemeResponseDTO mediationSchemeResponseDTO =
          getMediationSchemeResponseDTO(mediationScheme.getMediationSchemeRes());
        // The promise DTO is created up front but attached only when the referee sent promise
        // data. With no promise data, promiseResponse is set to null explicitly.
        PromiseResponseDTO promise = new PromiseResponseDTO();
        PromiseResDTO resDTO = mediationScheme.getPromiseRes();
        if (resDTO != null) {
            promise.setApplicantName(resDTO.getApplicantName());
            promise.setRespondentName(resDTO.getRespondentName());
            promise.setApplicantContent(resDTO.getApplicantContent());
            promise.setRespondentContent(resDTO.getRespondentContent());
            responseDTO.setPromiseResponse(promise);
        } else {
            responseDTO.setPromiseResponse(null);
        }
        responseDTO.setMediationSchemeResponse(mediationSchemeResponseDTO);
        responseDTO.setFileId(mediationScheme.getFileId());
        return responseDTO;
    }


    /**
     * Several fields change name here: id becomes protocolId, mediationScheme becomes content and
     * mediationNeeds becomes extendJson. That lets a scheme fill the same field names as a
     * protocol book. The applicant and respondent lists must be non-null.
     */
    public static MediationSchemeResponseDTO getMediationSchemeResponseDTO(MediationSchemeResDTO resDTO) {
        MediationSchemeResponseDTO responseDTO = new MediationSchemeResponseDTO();
        responseDTO.setProtocolId(resDTO.getId());
        responseDTO.setCaseNo(resDTO.getCaseNo());
        List<CaseProtocolPersonnelResponseDTO> applicantList =
          getCaseProtocolPersonnelResponseDTOList(resDTO.getApplicantList());
        responseDTO.setApplicantList(applicantList);
        List<CaseProtocolPersonnelResponseDTO> respondentList =
          getCaseProtocolPersonnelResponseDTOList(resDTO.getRespondentList());
        responseDTO.setRespondentList(respondentList);
        responseDTO.setContent(resDTO.getMediationScheme());
        responseDTO.setExtendJson(resDTO.getMediationNeeds());
        responseDTO.setSendStatus(resDTO.getSendStatus());
        // As with protocol books, the confirm list is converted only when the scheme has an id.
        // When the id is present, the confirm list must be non-null.
        if (resDTO.getId() != null) {
            List<CaseWholeConfirmResponseDTO> confirmList = getCaseWholeConfirmResponseDTOList(resDTO.getConfirmList());
            responseDTO.setConfirmList(confirmList);
        }
        return responseDTO;
    }

    /**
     * Only the case id and the two content texts are carried over; no other request fields are
     * read.
     */
    public static SavePromiseBookReqDTO getSavePromiseBookReqDTO(SavePromiseBookRequestDTO requestDTO) {
        SavePromiseBookReqDTO reqDTO = new SavePromiseBookReqDTO();
        reqDTO.setCaseId(requestDTO.getCaseId());
        reqDTO.setApplicantContent(requestDTO.getApplicantContent());
        reqDTO.setRespondentContent(requestDTO.getRespondentContent());
        return reqDTO;
    }

    public static SaveJudicialConfirmBookReqDTO getSaveJudicialConfirmBookReqDTO(SaveJudicialConfirmBookRequestDTO dto) {
        SaveJudicialConfirmBookReqDTO reqDTO = new SaveJudicialConfirmBookReqDTO();
        return reqDTO;
    }


    /**
     * Only the case id is carried into the referee request.
     */
    public static SendFinalMediationReportReqDTO getSendFinalMediationReportReqDTO(SendFinalMediationReportRequestDTO dto) {
        SendFinalMediationReportReqDTO reqDTO = new SendFinalMediationReportReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        return reqDTO;
    }

    public static InvalidBookReqDTO getInvalidBookReqDTO(InvalidBookRequestDTO dto) {
        InvalidBookReqDTO reqDTO = new InvalidBookReqDTO();
        // copyProperties copies every readable source property to a writable target property with
        // the same name and a compatible type. The user id and name are set afterwards, so the
        // caller's identity from the JWT context always replaces any user values copied from the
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
        // Returns confirm entries in a fixed order. For each party in list order comes the party
        // itself if it needs to sign, then its agents that need to sign; after all parties come
        // the mediators that need to sign. For example, party A needs to sign and has one signing
        // agent, party B does not sign and has no agents, and mediator M signs: the result is A,
        // A's agent, M.
        List<LawWholeConfirmReqDTO> confirms= com.google.common.collect.Lists.newArrayList();
        // A null or empty personnel list returns the empty list at once, so mediators are not
        // added in that case. Otherwise the mediators list must be non-null because it is streamed
        // without a check.
        if(CollectionUtils.isEmpty(personnelList)){
            return confirms;
        }
        personnelList.stream().forEach(per->{
            //添加当事人
            if(per.getNeedSign()){
                // Each party builds its own confirm entry through convertLawWholeConfirmReqDTO on
                // the Req DTO.
                confirms.add(per.convertLawWholeConfirmReqDTO());
            }
            //添加代理人到未确认列表中
            if(!CollectionUtils.isEmpty(per.getAgentList())){
                // Null agents are dropped before the needSign filter, so only non-null agents that
                // need to sign are kept. Each one is converted with the represented party's
                // caseUserType, so an agent's entry carries its party's case user type.
                List<LawWholeConfirmReqDTO> agents =
                    ( Optional.ofNullable(per.getAgentList()).orElseGet(()->
                            com.beust.jcommander.internal.Lists.newArrayList()))
                    .stream().filter(agent->agent!=null).filter(agent->agent.getNeedSign()).map(agent -> agent.convertLawWholeConfirmReqDTO(per.getCaseUserType())).collect(Collectors.toList());
                if(com.alibaba.dubbo.common.utils.CollectionUtils.isNotEmpty(agents)){
                    confirms.addAll(agents);
                }
            }
        });
        //添加调解员
        mediators.stream().forEach(med->{
            // A mediator is added only when it needs to sign, and its entry comes from its own
            // convertLawWholeConfirmReqDTO.
            if(med.getNeedSign()){
                confirms.add(med.convertLawWholeConfirmReqDTO());
            }
        } );
        return confirms;
    }
}
