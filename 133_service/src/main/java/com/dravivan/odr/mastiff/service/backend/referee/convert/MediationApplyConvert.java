/*
 * Converts mediation-application book data between the referee service DTOs and this service's
 * request and response DTOs. When reading, getMediationApplyBookResponseDTO copies the book fields
 * and builds one personnel list through getJudicialPersonnelList, which maps each applicant and
 * respondent with getMediationApplyPersonnelResponseDTO. When saving,
 * getSaveMediationApplyBookReqDTO rebuilds each party as a JudicialConfirmPersonnelReqDTO, the
 * same party type the judicial-confirmation save uses, and stamps the creator from the JWT
 * context. The class keeps no state and every method is static.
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
import com.dravivan.odr.referee.dto.responsedto.MediationApplyBookResDTO;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;

public class MediationApplyConvert {

    /**
     * Builds the response for one mediation book; res and both of its party lists must be non-null
     * because the lists are iterated without checks.
     */
    public static MediationApplyBookResponseDTO getMediationApplyBookResponseDTO(MediationApplyBookResDTO res) {
        MediationApplyBookResponseDTO response = new MediationApplyBookResponseDTO();
        response.setCaseId(res.getCaseId());
        response.setDocId(res.getDocId());
        List<CaseProtocolPersonnelResponseDTO> personnelList = getJudicialPersonnelList(res.getApplicantList(), res.getRespondentList());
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
        response.setFileId(res.getFileId());
        // The confirm list is only filled when docId is present, so a book without a document id
        // leaves confirmList unset by this method.
        if (res.getDocId() != null) {
            List<CaseWholeConfirmResponseDTO> confirmList = DocumentConvert.getCaseWholeConfirmResponseDTOList(res.getConfirmList());
            response.setConfirmList(confirmList);
        }

        return response;
    }

    /**
     * Joins applicants then respondents into one new list, keeping each list's order; with 1
     * applicant and 2 respondents the result has 3 entries with the applicant at index 0. Empty
     * lists add nothing, but a null list cannot be looped over.
     */
    public static List<CaseProtocolPersonnelResponseDTO> getJudicialPersonnelList(List<CaseProtocolPersonnelResDTO> applicantList, List<CaseProtocolPersonnelResDTO> respondentList) {
        List<CaseProtocolPersonnelResponseDTO> list = Lists.newArrayList();
        for (CaseProtocolPersonnelResDTO resDTO : applicantList) {
            CaseProtocolPersonnelResponseDTO response = getMediationApplyPersonnelResponseDTO(resDTO);
            list.add(response);
        }
        for (CaseProtocolPersonnelResDTO resDTO : respondentList) {
            CaseProtocolPersonnelResponseDTO response = getMediationApplyPersonnelResponseDTO(resDTO);
            list.add(response);
        }
        return list;
    }

    /**
     * Maps one party to the response shape, taking name from userName and order from userOrder.
     */
    public static CaseProtocolPersonnelResponseDTO getMediationApplyPersonnelResponseDTO(CaseProtocolPersonnelResDTO resDTO) {
        CaseProtocolPersonnelResponseDTO response = new CaseProtocolPersonnelResponseDTO();
        response.setPersonnelId(resDTO.getPersonnelId());
        response.setCaseUserType(resDTO.getCaseUserType());
        response.setUserId(resDTO.getUserId());
        response.setName(resDTO.getUserName());
        response.setUserType(resDTO.getUserType());
        response.setPhone(resDTO.getPhone());
        response.setSex(resDTO.getSex());
        response.setCardType(resDTO.getCardType());
        // An ID card failing isNotBlank is sent on as null instead of the original value.
        response.setIdCard(StringUtils.isNotBlank(resDTO.getIdCard())?resDTO.getIdCard():null);
        response.setProvCode(resDTO.getProvCode());
        response.setCityCode(resDTO.getCityCode());
        response.setAreaCode(resDTO.getAreaCode());
        response.setStreetCode(resDTO.getStreetCode());
        response.setProvName(resDTO.getProvName());
        response.setCityName(resDTO.getCityName());
        response.setAreaName(resDTO.getAreaName());
        response.setStreetName(resDTO.getStreetName());
        // Area codes are added in the fixed order province, city, area, street, each only if it
        // passes isNotBlank; given p1, a blank city code, a1 and s1 the list is [p1, a1, s1], so
        // its length is 0 to 4 and an index alone does not tell the level.
        List<String> areaList = Lists.newArrayList();
        if (StringUtils.isNotBlank(resDTO.getProvCode())) {
            areaList.add(resDTO.getProvCode());
        }
        if (StringUtils.isNotBlank(resDTO.getCityCode())) {
            areaList.add(resDTO.getCityCode());
        }
        if (StringUtils.isNotBlank(resDTO.getAreaCode())) {
            areaList.add(resDTO.getAreaCode());
        }
        if (StringUtils.isNotBlank(resDTO.getStreetCode())) {
            areaList.add(resDTO.getStreetCode());
        }
        response.setAreaList(areaList);
        response.setAddress(resDTO.getAddress());
        response.setCreditCode(resDTO.getCreditCode());
        response.setCorporation(resDTO.getCorporation());
        response.setOrder(resDTO.getUserOrder());
        List<CaseProtocolAgentPersonnelResDTO> agents = resDTO.getAgentList();
        // CollectionUtils.isEmpty treats null and empty alike, so agentList is always a list,
        // empty when there are no agents; otherwise each agent is wrapped through the response DTO
        // constructor in input order.
        if (CollectionUtils.isEmpty(agents)) {
            response.setAgentList(Lists.newArrayList());
        } else {
            response.setAgentList(agents.stream()
                    .map(agent -> new CaseProtocolAgentPersonnelResponseDTO(agent))
                    .collect(Collectors.toList()));
        }

        return response;
    }

    /**
     * Turns the incoming save request into the referee request; the personnel list must be
     * non-null, and its parties are copied one by one into JudicialConfirmPersonnelReqDTO objects
     * in input order.
     */
    public static SaveMediationApplyBookReqDTO getSaveMediationApplyBookReqDTO(SaveMediationApplyBookRequestDTO dto) {
        SaveMediationApplyBookReqDTO reqDTO = new SaveMediationApplyBookReqDTO();
        reqDTO.setDocId(dto.getDocId());
        reqDTO.setCaseId(dto.getCaseId());
        List<JudicialConfirmPersonnelReqDTO> personnelList = Lists.newArrayList();
        for (JudicialConfirmPersonnelRequestDTO requestDTO : dto.getPersonnelList()) {
            JudicialConfirmPersonnelReqDTO personnel = new JudicialConfirmPersonnelReqDTO();
            personnel.setPersonnelId(requestDTO.getPersonnelId());
            personnel.setCaseUserType(requestDTO.getCaseUserType());
            personnel.setUserId(requestDTO.getUserId());
            personnel.setName(requestDTO.getName());
            personnel.setUserType(requestDTO.getUserType());
            personnel.setPhone(requestDTO.getPhone());
            personnel.setSex(requestDTO.getSex());
            personnel.setCardType(requestDTO.getCardType());
            // The ID card is passed through unchanged here, with no blank-to-null step as on the
            // read path.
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
            List<CaseProtocolAgentPersonnelRequestDTO> agents = requestDTO.getAgentList();
            // A null or empty agent list is replaced with a new empty list; non-empty lists are
            // converted agent by agent with caseProtocolAgentPersonnelReqDTOConvert.
            if (CollectionUtils.isEmpty(agents)) {
                personnel.setAgentList(Lists.newArrayList());
            } else {
                personnel.setAgentList(agents.stream()
                        .map(CaseProtocolAgentPersonnelRequestDTO::caseProtocolAgentPersonnelReqDTOConvert)
                        .collect(Collectors.toList()));
            }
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

        // The creator id comes from the current JWT context through Long.valueOf, not from the
        // request body, so a current user id must be available when this runs.
        reqDTO.setCreateId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        return reqDTO;
    }
}
