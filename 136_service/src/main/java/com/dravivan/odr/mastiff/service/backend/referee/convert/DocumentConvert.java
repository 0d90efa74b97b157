/*
 * Converts mediation documents between the referee service's DTOs, named with ReqDTO and ResDTO,
 * and the domain DTOs named with RequestDTO and ResponseDTO, through static methods. On the read
 * side, a protocol book or a mediation scheme result becomes a response. Each hands its applicant
 * and respondent lists to the personnel converter and its confirmations to the confirmation
 * converter. On the write side, a save request's party lists are merged into the single personnel
 * list that the referee side takes, and dealDoSignPers reduces such a list to the confirmations of
 * those who must sign. No state is kept between calls; only getInvalidBookReqDTO reads anything
 * beyond its argument, namely the current user from the JWT context.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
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
import com.dravivan.odr.mastiff.domain.dto.responsedto.PromiseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnanimityMediationSchemeResponseDTO;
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

public class DocumentConvert {
  /**
   * Copies the book's scalar fields one to one and converts both party lists. The applicant and
   * respondent lists must be non-null because the personnel converter iterates them directly.
   */
  public static ProtocolBookResponseDTO getProtocolBookResponseDTO(ProtocolBookResDTO protocolBook) {
    ProtocolBookResponseDTO responseDTO = new ProtocolBookResponseDTO();
    responseDTO.setProtocolId(protocolBook.getProtocolId());
    responseDTO.setCaseNo(protocolBook.getCaseNo());
    List<CaseProtocolPersonnelResponseDTO> applicantList = getCaseProtocolPersonnelResponseDTOList(protocolBook.getApplicantList());
    responseDTO.setApplicantList(applicantList);
    List<CaseProtocolPersonnelResponseDTO> respondentList = getCaseProtocolPersonnelResponseDTOList(protocolBook.getRespondentList());
    responseDTO.setRespondentList(respondentList);
    responseDTO.setDocTitle(protocolBook.getDocTitle());
    responseDTO.setContent(protocolBook.getContent());
    responseDTO.setExtendJson(protocolBook.getExtendJson());
    responseDTO.setFileId(protocolBook.getFileId());
    responseDTO.setSendStatus(protocolBook.getSendStatus());
    responseDTO.setApplicantView(protocolBook.getApplicantView());
    responseDTO.setRespondentView(protocolBook.getRespondentView());
    responseDTO.setFinalMediationReason(protocolBook.getFinalMediationReason());
    responseDTO.setMediator(protocolBook.getMediator());
    responseDTO.setHtmlStr(protocolBook.getHtmlStr());
    responseDTO.setUndisputedEvidence(protocolBook.getUndisputedEvidence());
    responseDTO.setDisputedFouces(protocolBook.getDisputedFouces());
    responseDTO.setPeacefulAmount(protocolBook.getPeacefulAmount());
    responseDTO.setLastModiftTime(protocolBook.getLastModiftTime());
    // Confirmations are converted only for a book that has a protocolId. For a book without one,
    // confirmList is left unset and the book's own confirm list is never read, even if it is null.
    if (protocolBook.getProtocolId() != null) {
      List<CaseWholeConfirmResponseDTO> confirmList = getCaseWholeConfirmResponseDTOList(protocolBook.getConfirmList());
      responseDTO.setConfirmList(confirmList);
    }
    return responseDTO;
  }

  /**
   * Builds one response per personnel entry, in input order. userName becomes name and userOrder
   * becomes order; the other fields keep their names. A null list throws NullPointerException at
   * the loop, while an empty list yields an empty result.
   */
  public static List<CaseProtocolPersonnelResponseDTO> getCaseProtocolPersonnelResponseDTOList(List<CaseProtocolPersonnelResDTO> list) {
    List<CaseProtocolPersonnelResponseDTO> responseDTOList = Lists.newArrayList();
    for (CaseProtocolPersonnelResDTO resDTO : list
    ) {
      CaseProtocolPersonnelResponseDTO dto = new CaseProtocolPersonnelResponseDTO();
      dto.setNeedSign(resDTO.getNeedSign());
      dto.setPersonnelId(resDTO.getPersonnelId());
      dto.setCaseUserType(resDTO.getCaseUserType());
      dto.setUserId(resDTO.getUserId());
      dto.setName(resDTO.getUserName());
      dto.setUserType(resDTO.getUserType());
      dto.setPhone(resDTO.getPhone());
      dto.setSex(resDTO.getSex());
      // Blank ID card values, such as an empty or whitespace-only string, are normalised to null,
      // so the response never carries a blank ID number.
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
      // areaList always has exactly four entries, in the order province, city, area, street,
      // copied as they are. A missing code leaves a null in its slot rather than shortening the
      // list; for example, codes P, C, null, S give [P, C, null, S].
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
      dto.setCardType(resDTO.getCardType());
      // 代理人列表
      List<CaseProtocolAgentPersonnelResDTO> agentList = resDTO.getAgentList();
      // A null or empty agent list becomes a new empty list, so callers can iterate agentList
      // without a null check. Otherwise each agent is wrapped by the response DTO's own
      // constructor, in the same order.
      if (CollectionUtils.isEmpty(agentList)) {
        dto.setAgentList(Lists.newArrayList());
      } else {
        dto.setAgentList(agentList.stream().map(agent -> new CaseProtocolAgentPersonnelResponseDTO(agent)).collect(Collectors.toList()));
      }
      responseDTOList.add(dto);
    }
    return responseDTOList;
  }

  /**
   * Copies user id, name, type and confirmation status for each entry, in input order; the list
   * must be non-null.
   */
  public static List<CaseWholeConfirmResponseDTO> getCaseWholeConfirmResponseDTOList(List<CaseWholeConfirmResDTO> list) {
    List<CaseWholeConfirmResponseDTO> responseDTOList = Lists.newArrayList();
    for (CaseWholeConfirmResDTO resDTO : list
    ) {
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
   * Turns a save request into the referee-side request. Fields are copied one to one except the
   * two party lists, which are merged below.
   */
  public static SaveProtocolBookReqDTO getSaveProtocolBookReqDTO(SaveProtocolBookRequestDTO requestDTO) {
    SaveProtocolBookReqDTO reqDTO = new SaveProtocolBookReqDTO();

    reqDTO.setProtocolId(requestDTO.getProtocolId());
    reqDTO.setDocTitle(requestDTO.getDocTitle());
    reqDTO.setCaseId(requestDTO.getCaseId());
    reqDTO.setDocumentType(requestDTO.getDocumentType());
    reqDTO.setCaseNo(requestDTO.getCaseNo());
    reqDTO.setContent(requestDTO.getContent());
    reqDTO.setExtendJson(requestDTO.getExtendJson());
    reqDTO.setUndisputedEvidence(requestDTO.getUndisputedEvidence());
    reqDTO.setDisputedFouces(requestDTO.getDisputedFouces());
    reqDTO.setApplicantView(requestDTO.getApplicantView());
    reqDTO.setRespondentView(requestDTO.getRespondentView());
    reqDTO.setFinalMediationReason(requestDTO.getFinalMediationReason());
    reqDTO.setPeacefulAmount(requestDTO.getPeacefulAmount());
    // Applicants are added before respondents into one flat list, so applicants A1 and A2 with
    // respondent R1 reach the referee side as [A1, A2, R1]. Both source lists must be non-null,
    // since addAll rejects null.
    List<CaseProtocolPersonnelRequestDTO> allPersonnel = Lists.newArrayList();
    allPersonnel.addAll(requestDTO.getApplicantList());
    allPersonnel.addAll(requestDTO.getRespondentList());
    List<CaseProtocolPersonnelReqDTO> personnelList = getCaseProtocolPersonnelReqDTOList(allPersonnel);
    reqDTO.setPersonnelList(personnelList);
    reqDTO.setHtmlStr(requestDTO.getHtmlStr());

    return reqDTO;
  }

  /**
   * Each entry converts itself through convertCaseProtocolPersonnelReqDTO, keeping input order; a
   * null entry would throw NullPointerException.
   */
  public static List<CaseProtocolPersonnelReqDTO> getCaseProtocolPersonnelReqDTOList(List<CaseProtocolPersonnelRequestDTO> allPersonnel) {
    List<CaseProtocolPersonnelReqDTO> personnelList = Lists.newArrayList();
    for (CaseProtocolPersonnelRequestDTO requestDTO : allPersonnel
      ) {
      CaseProtocolPersonnelReqDTO reqDTO = requestDTO.convertCaseProtocolPersonnelReqDTO();
      personnelList.add(reqDTO);
    }
    return personnelList;
  }

  /**
   * The mediation scheme is converted first and must be present; the promise part is optional.
   */
  public static UnanimityMediationSchemeResponseDTO getUnanimityMediationSchemeResponseDTO(UnanimityMediationSchemeResDTO mediationScheme) {
    UnanimityMediationSchemeResponseDTO responseDTO = new UnanimityMediationSchemeResponseDTO();
    MediationSchemeResponseDTO mediationSchemeResponseDTO = getMediationSchemeResponseDTO(mediationScheme.getMediationSchemeRes());
    PromiseResponseDTO promise = new PromiseResponseDTO();
    PromiseResDTO resDTO = mediationScheme.getPromiseRes();
    // Without promise data, the response's promise is set explicitly to null rather than to an
    // empty PromiseResponseDTO.
    if(resDTO != null) {
      promise.setApplicantName(resDTO.getApplicantName());
      promise.setRespondentName(resDTO.getRespondentName());
      promise.setApplicantContent(resDTO.getApplicantContent());
      promise.setRespondentContent(resDTO.getRespondentContent());
      responseDTO.setPromiseResponse(promise);
    }else {
      responseDTO.setPromiseResponse(null);
    }

    responseDTO.setMediationSchemeResponse(mediationSchemeResponseDTO);
    return responseDTO;
  }

  /**
   * Maps a scheme result onto the same response shape that protocol books use: id becomes
   * protocolId, mediationScheme becomes content and mediationNeeds becomes extendJson.
   */
  public static MediationSchemeResponseDTO getMediationSchemeResponseDTO(MediationSchemeResDTO resDTO) {
    MediationSchemeResponseDTO responseDTO = new MediationSchemeResponseDTO();
    responseDTO.setProtocolId(resDTO.getId());
    responseDTO.setCaseNo(resDTO.getCaseNo());
    List<CaseProtocolPersonnelResponseDTO> applicantList = getCaseProtocolPersonnelResponseDTOList(resDTO.getApplicantList());
    responseDTO.setApplicantList(applicantList);
    List<CaseProtocolPersonnelResponseDTO> respondentList = getCaseProtocolPersonnelResponseDTOList(resDTO.getRespondentList());
    responseDTO.setRespondentList(respondentList);
    responseDTO.setContent(resDTO.getMediationScheme());
    responseDTO.setExtendJson(resDTO.getMediationNeeds());
    responseDTO.setSendStatus(resDTO.getSendStatus());
    // As with protocol books, confirmations are read only once the scheme has an id.
    if (resDTO.getId() != null) {
      List<CaseWholeConfirmResponseDTO> confirmList = getCaseWholeConfirmResponseDTOList(resDTO.getConfirmList());
      responseDTO.setConfirmList(confirmList);
    }
    responseDTO.setHtmlStr(resDTO.getHtmlStr());
    responseDTO.setLastModiftTime(resDTO.getLastModiftTime());
    return responseDTO;
  }

  /**
   * Only the case id and the two parties' contents are carried over.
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
   * Only the case id is carried over.
   */
  public static SendFinalMediationReportReqDTO getSendFinalMediationReportReqDTO(SendFinalMediationReportRequestDTO dto) {
    SendFinalMediationReportReqDTO reqDTO = new SendFinalMediationReportReqDTO();
    reqDTO.setCaseId(dto.getCaseId());
    return reqDTO;
  }

  public static InvalidBookReqDTO getInvalidBookReqDTO(InvalidBookRequestDTO dto) {
    InvalidBookReqDTO reqDTO = new InvalidBookReqDTO();
    // Copies same-named properties with Spring's BeanUtils, which requires dto to be non-null.
    BeanUtils.copyProperties(dto, reqDTO);
    // The user is set after the bean copy, so the identity from the current JWT context overrides
    // any userId or userName the request itself carried.
    reqDTO.setUserId(JWTContextUtil.getCurrentUserId());
    reqDTO.setUserName(JWTContextUtil.getCurrentUserName());
    return reqDTO;
  }

    /**
     * Collects the confirmation entries for everyone who must sign: each personnel entry that
     * needs signing, followed by its own agents that need signing. For example, person A (signs)
     * with agents B (signs) and C (does not), then person D (does not sign) with agent E (signs),
     * gives [A, B, E].
     */
    public static List<LawWholeConfirmReqDTO> dealDoSignPers(List<CaseProtocolPersonnelReqDTO> personnelList) {
        List<LawWholeConfirmReqDTO> confirms = Lists.newArrayList();
        // Null or empty input yields an empty, mutable list rather than null.
        if (CollectionUtils.isEmpty(personnelList)) {
            return confirms;
        }
        personnelList.stream().forEach(per -> {
            // 只有需要签字的人才处理
            if (per.getNeedSign()) {
                // Agents are still checked below when their principal needs no signature, so an
                // agent can be added on its own.
                confirms.add(per.convertLawWholeConfirmReqDTO());
            }
            // 代理人
            if (!CollectionUtils.isEmpty(per.getAgentList())) {
                // Null agents are dropped, and each signing agent is converted with its
                // principal's caseUserType, so its confirmation carries the principal's case user
                // type.
                List<LawWholeConfirmReqDTO> agents =
                        Optional.ofNullable(per.getAgentList()).orElseGet(Lists::newArrayList).stream()
                                .filter(e -> e != null)
                                .filter(e -> e.getNeedSign()) // 代理人
                                .map(e -> e.convertLawWholeConfirmReqDTO(per.getCaseUserType()))
                                .collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(agents))
                    confirms.addAll(agents);
            }
        });

        return confirms;
    }
}
