/*
 * Converts judicial-confirmation book data between the referee service DTOs and this service's
 * request and response DTOs. On the read path, getJudicialConfirmBookResponseDTO copies the book
 * fields and merges applicants and respondents into one personnel list through
 * getJudicialPersonnelList, which maps each party with getJudicialConfirmPersonnelResponseDTO. On
 * the save path, getSaveJudicialConfirmBookReqDTO copies each party and the book fields back into
 * a referee request and stamps the creator from the JWT context. Every method is static and the
 * class holds no state.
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
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;

public class JudicialConfirmConvert {
    /**
     * Builds the response for one book; res must be non-null and both of its party lists non-null,
     * since they are iterated without checks.
     */
    public static JudicialConfirmBookResponseDTO getJudicialConfirmBookResponseDTO(JudicialConfirmBookResDTO res) {
        JudicialConfirmBookResponseDTO response = new JudicialConfirmBookResponseDTO();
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
        // The confirm list is converted only when the book has a document id; for a book with no
        // docId this method never sets confirmList on the response.
        if (res.getDocId() != null) {
            List<CaseWholeConfirmResponseDTO> confirmList = DocumentConvert.getCaseWholeConfirmResponseDTOList(res.getConfirmList());
            response.setConfirmList(confirmList);
        }

        response.setFileId(res.getFileId());

        return response;
    }

    /**
     * Flattens both parties into one new list, applicants first and respondents after, each kept
     * in input order; with 2 applicants and 1 respondent the result has 3 entries, indexes 0 and 1
     * being the applicants. Neither list may be null because each is looped over directly, while
     * an empty list just adds nothing.
     */
    public static List<CaseProtocolPersonnelResponseDTO> getJudicialPersonnelList(List<CaseProtocolPersonnelResDTO> applicantList, List<CaseProtocolPersonnelResDTO> respondentList) {
        List<CaseProtocolPersonnelResponseDTO> list = Lists.newArrayList();
        for (CaseProtocolPersonnelResDTO resDTO : applicantList) {
            CaseProtocolPersonnelResponseDTO response = getJudicialConfirmPersonnelResponseDTO(resDTO);
            list.add(response);
        }
        for (CaseProtocolPersonnelResDTO resDTO : respondentList) {
            CaseProtocolPersonnelResponseDTO response = getJudicialConfirmPersonnelResponseDTO(resDTO);
            list.add(response);
        }
        return list;
    }

    /**
     * Maps one party from the referee response shape to this service's response shape, renaming
     * two fields on the way: userName becomes name and userOrder becomes order.
     */
    public static CaseProtocolPersonnelResponseDTO getJudicialConfirmPersonnelResponseDTO(CaseProtocolPersonnelResDTO resDTO) {
        CaseProtocolPersonnelResponseDTO response = new CaseProtocolPersonnelResponseDTO();
        response.setPersonnelId(resDTO.getPersonnelId());
        response.setCaseUserType(resDTO.getCaseUserType());
        response.setUserId(resDTO.getUserId());
        response.setName(resDTO.getUserName());
        response.setUserType(resDTO.getUserType());
        response.setPhone(resDTO.getPhone());
        response.setSex(resDTO.getSex());
        response.setCardType(resDTO.getCardType());
        // An ID card that fails isNotBlank reaches the response as null rather than as the
        // original string.
        response.setIdCard(StringUtils.isNotBlank(resDTO.getIdCard())?resDTO.getIdCard():null);
        response.setProvCode(resDTO.getProvCode());
        response.setCityCode(resDTO.getCityCode());
        response.setAreaCode(resDTO.getAreaCode());
        response.setStreetCode(resDTO.getStreetCode());
        response.setProvName(resDTO.getProvName());
        response.setCityName(resDTO.getCityName());
        response.setAreaName(resDTO.getAreaName());
        response.setStreetName(resDTO.getStreetName());
        // areaList gathers the codes in the fixed order province, city, area, street, skipping any
        // that fail isNotBlank; with codes p1, c1, a blank area code and s1 it becomes [p1, c1,
        // s1], so a position in the list does not always match one level and the size runs from 0
        // to 4.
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
        // Spring's CollectionUtils.isEmpty is true for null or empty, so the response always gets
        // a list, empty when the party has no agents.
        if (CollectionUtils.isEmpty(agents)) {
            response.setAgentList(Lists.newArrayList());
        } else {
            // Each agent is wrapped through the response DTO constructor that takes the referee
            // agent, keeping the agents in their input order.
            response.setAgentList(agents.stream()
                    .map(agent -> new CaseProtocolAgentPersonnelResponseDTO(agent))
                    .collect(Collectors.toList()));
        }
        response.setNation(resDTO.getNation());
        response.setNationName(resDTO.getNationName());

        response.setNativeProvCode(resDTO.getNativeProvCode());
        response.setNativeProvName(resDTO.getNativeProvName());
        response.setNativeCityCode(resDTO.getNativeCityCode());
        response.setNativeCityName(resDTO.getNativeCityName());
        response.setNativeName(resDTO.getNativeName());
        return response;
    }

    /**
     * Builds the referee save request from the incoming book; dto.getPersonnelList() must be
     * non-null since it is looped over directly, and each party becomes one
     * JudicialConfirmPersonnelReqDTO in the same order.
     */
    public static com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO getSaveJudicialConfirmBookReqDTO(SaveJudicialConfirmBookRequestDTO dto) {
        SaveJudicialConfirmBookReqDTO reqDTO = new SaveJudicialConfirmBookReqDTO();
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
            // The ID card is copied as given, without the blank-to-null step used on the read
            // path.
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
            List<CaseProtocolAgentPersonnelRequestDTO> agents = requestDTO.getAgentList();
            // A null or empty agent list becomes a new empty list; otherwise each agent is turned
            // into its referee form by its own caseProtocolAgentPersonnelReqDTOConvert method.
            if (CollectionUtils.isEmpty(agents)) {
                personnel.setAgentList(Lists.newArrayList());
            } else {
                personnel.setAgentList(agents.stream()
                        .map(CaseProtocolAgentPersonnelRequestDTO::caseProtocolAgentPersonnelReqDTOConvert)
                        .collect(Collectors.toList()));
            }
            personnel.setNation(requestDTO.getNation());
            personnel.setNationName(requestDTO.getNationName());
            personnel.setNativeProvCode(requestDTO.getNativeProvCode());
            personnel.setNativeProvName(requestDTO.getNativeProvName());
            personnel.setNativeCityCode(requestDTO.getNativeCityCode());
            personnel.setNativeCityName(requestDTO.getNativeCityName());
            personnel.setNativeName(requestDTO.getNativeName());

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

        // The creator id is not taken from the incoming DTO but from the current JWT context and
        // wrapped with Long.valueOf, so this call needs a current user id to be available when it
        // runs.
        reqDTO.setCreateId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        return reqDTO;
    }
}
