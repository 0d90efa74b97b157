/*
 * Maps a judicial confirmation book between the referee service's DTOs and this module's request
 * and response DTOs. When reading, getJudicialConfirmBookResponseDTO copies the book fields and
 * merges applicants and respondents into one personnel list through getJudicialPersonnelList,
 * mapping each person with getJudicialConfirmPersonnelResponseDTO. It adds confirmation entries
 * through DocumentConvert only when a document id exists. When saving,
 * getSaveJudicialConfirmBookReqDTO copies the book and each person back, turns enum values into
 * their names, and sets the current user as creator.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudicialConfirmPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveJudicialConfirmBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseProtocolPersonnelResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseWholeConfirmResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.JudicialConfirmBookResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.JudicialConfirmPersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.google.common.collect.Lists;

import java.util.List;

public class JudicialConfirmConvert {

    /**
     * res must not be null. Its applicant and respondent lists must also be non-null, because
     * getJudicialPersonnelList iterates them directly.
     */
    public static JudicialConfirmBookResponseDTO getJudicialConfirmBookResponseDTO(JudicialConfirmBookResDTO res) {
        JudicialConfirmBookResponseDTO response = new JudicialConfirmBookResponseDTO();

        response.setDocId(res.getDocId());

        // Applicants come first, then respondents, and each group keeps its input order.
        List<CaseProtocolPersonnelResponseDTO> personnelList = getJudicialPersonnelList(res.getApplicantList(), res.getRespondentList());
        response.setPersonnelList(personnelList);

        response.setRequestContent(res.getRequestContent());
        response.setFactAndReason(res.getFactAndReason());

        // Area, court, cause and case type are copied as code and name pairs exactly as received;
        // nothing is looked up.
        response.setAreaCode(res.getAreaCode());
        response.setAreaName(res.getAreaName());
        response.setCourtCode(res.getCourtCode());
        response.setCourtName(res.getCourtName());
        response.setCauseCode(res.getCauseCode());
        response.setCauseName(res.getCauseName());
        response.setCaseTypeCode(res.getCaseTypeCode());
        response.setCaseTypeName(res.getCaseTypeName());

        response.setSendStatus(res.getSendStatus());

        // Without a document id, confirmList is left unset rather than empty. getConfirmList() is
        // handed to DocumentConvert only when docId is present.
        if (res.getDocId() != null) {
            List<CaseWholeConfirmResponseDTO> confirmList = DocumentConvert.getCaseWholeConfirmResponseDTOList(res.getConfirmList());
            response.setConfirmList(confirmList);
        }

        return response;
    }

    /**
     * Example: two applicants and one respondent give a three-entry list with the respondent last.
     * No entries are merged or dropped.
     */
    public static List<CaseProtocolPersonnelResponseDTO> getJudicialPersonnelList(List<CaseProtocolPersonnelResDTO> applicantList,
                                                                                  List<CaseProtocolPersonnelResDTO> respondentList) {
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
     * Copies one party together with its agent. userName maps to name and userOrder maps to order.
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
        // A blank id card number becomes null instead of an empty string. The agent's id card
        // below is treated the same way.
        response.setIdCard(StringUtils.isNotBlank(resDTO.getIdCard()) ? resDTO.getIdCard() : null);
        response.setProvCode(resDTO.getProvCode());
        response.setCityCode(resDTO.getCityCode());
        response.setAreaCode(resDTO.getAreaCode());
        response.setStreetCode(resDTO.getStreetCode());
        response.setProvName(resDTO.getProvName());
        response.setCityName(resDTO.getCityName());
        response.setAreaName(resDTO.getAreaName());
        response.setStreetName(resDTO.getStreetName());
        // areaList holds the non-blank region codes in province, city, area, street order.
        // Example: province P1, blank city, area A1 and no street give [P1, A1]. The region names
        // are copied as they are, without filtering.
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
        response.setAgentId(resDTO.getAgentId());
        response.setAgentType(resDTO.getAgentType());
        response.setAgentName(resDTO.getAgentName());
        response.setAgentSex(resDTO.getAgentSex());
        response.setAgentIdCard(StringUtils.isNotBlank(resDTO.getAgentIdCard()) ? resDTO.getAgentIdCard() : null);
        response.setAgentPhone(resDTO.getAgentPhone());
        response.setContactPhone(resDTO.getContactPhone());
        response.setAgentTelephone(resDTO.getAgentTelephone());
        response.setTelephone(resDTO.getTelephone());
        return response;
    }

    /**
     * dto and its personnel list must not be null.
     */
    public static SaveJudicialConfirmBookReqDTO getSaveJudicialConfirmBookReqDTO(SaveJudicialConfirmBookRequestDTO dto) {
        SaveJudicialConfirmBookReqDTO reqDTO = new SaveJudicialConfirmBookReqDTO();
        reqDTO.setDocId(dto.getDocId());
        reqDTO.setCaseId(dto.getCaseId());

        List<JudicialConfirmPersonnelReqDTO> personnelList = Lists.newArrayList();
        for (JudicialConfirmPersonnelRequestDTO requestDTO : dto.getPersonnelList()) {
            JudicialConfirmPersonnelReqDTO personnel = new JudicialConfirmPersonnelReqDTO();
            personnel.setPersonnelId(requestDTO.getPersonnelId());
            // Enum fields are sent as their name() strings, and a null enum stays null.
            personnel.setCaseUserType(requestDTO.getCaseUserType() == null ? null : requestDTO.getCaseUserType().name());
            personnel.setUserId(requestDTO.getUserId());
            personnel.setName(requestDTO.getName());
            personnel.setUserType(requestDTO.getUserType());
            personnel.setPhone(requestDTO.getPhone());
            personnel.setSex(requestDTO.getSex());
            // Id cards are passed through unchanged here, with no blank-to-null step as on the
            // read side. Only the separate region codes are sent; no areaList is built.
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
            personnel.setAgentId(requestDTO.getAgentId());
            personnel.setAgentType(null == requestDTO.getAgentType() ? null : requestDTO.getAgentType().name());
            personnel.setAgentName(requestDTO.getAgentName());
            personnel.setAgentSex(requestDTO.getAgentSex());
            personnel.setAgentIdCard(requestDTO.getAgentIdCard());
            personnel.setAgentPhone(requestDTO.getAgentPhone());
            // The request's order goes into order, the field the read side fills from userOrder.
            personnel.setOrder(requestDTO.getOrder());
            personnel.setContactPhone(requestDTO.getContactPhone());
            personnel.setAgentTelephone(requestDTO.getAgentTelephone());
            personnel.setTelephone(requestDTO.getTelephone());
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
        // The creator id is not taken from the request. It comes from JWTContextUtil's current
        // user id, converted with Long.valueOf.
        reqDTO.setCreateId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        return reqDTO;
    }
}
