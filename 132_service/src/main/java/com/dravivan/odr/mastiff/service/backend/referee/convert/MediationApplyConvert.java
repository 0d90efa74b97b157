/*
 * Converts mediation application book data between the referee-side DTOs and the request and
 * response DTOs of this service. On the read path, getMediationApplyBookResponseDTO copies the
 * case-level fields and builds one merged party list through getJudicialPersonnelList, which
 * converts each party with getJudicialConfirmPersonnelResponseDTO. It attaches the confirmation
 * list only for an existing document. On the save path, getSaveMediationApplyBookReqDTO maps the
 * submitted parties, turns enum values into their names, and sets the creator from the current JWT
 * user. All methods are static and share no state, so they can be called in any order.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudicialConfirmPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveMediationApplyBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseProtocolPersonnelResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseWholeConfirmResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationApplyBookResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.JudicialConfirmPersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveMediationApplyBookReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationApplyBookResDTO;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * 
 * @Description: 工具类，转换DTO
 */
public class MediationApplyConvert {

    /**
     * Builds the view of one application book; res must be non-null, since its getters are called
     * right away.
     */
    public static MediationApplyBookResponseDTO getMediationApplyBookResponseDTO(MediationApplyBookResDTO res) {
        MediationApplyBookResponseDTO response = new MediationApplyBookResponseDTO();
        response.setCaseId(res.getCaseId());
        response.setDocId(res.getDocId());
        //当事人信息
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
        //设置信息返回前端显示
        if(res.getDocId()!=null){
            List<CaseWholeConfirmResponseDTO> confirmList = DocumentConvert.getCaseWholeConfirmResponseDTOList(res.getConfirmList());
            response.setConfirmList(confirmList);
        }
        return response;
    }

    /**
     * Output order is every applicant in its given order, then every respondent; with 2 applicants
     * and 1 respondent the result has 3 entries, and the respondent is at index 2. Neither list
     * may be null, because the for-each loops would throw a NullPointerException, while empty
     * lists just add nothing.
     */
    public static List<CaseProtocolPersonnelResponseDTO> getJudicialPersonnelList(List<CaseProtocolPersonnelResDTO> applicantList, List<CaseProtocolPersonnelResDTO> respondentList) {
        List<CaseProtocolPersonnelResponseDTO> list = Lists.newArrayList();
        for(CaseProtocolPersonnelResDTO resDTO:applicantList){
            CaseProtocolPersonnelResponseDTO response = getJudicialConfirmPersonnelResponseDTO(resDTO);
            list.add(response);
        }
        for(CaseProtocolPersonnelResDTO resDTO:respondentList){
            CaseProtocolPersonnelResponseDTO response = getJudicialConfirmPersonnelResponseDTO(resDTO);
            list.add(response);
        }
        return list;
    }

    public static CaseProtocolPersonnelResponseDTO getJudicialConfirmPersonnelResponseDTO(CaseProtocolPersonnelResDTO resDTO){
        CaseProtocolPersonnelResponseDTO response = new CaseProtocolPersonnelResponseDTO();
        response.setPersonnelId(resDTO.getPersonnelId());
        response.setCaseUserType(resDTO.getCaseUserType());
        response.setUserId(resDTO.getUserId());
        // The source field userName feeds the response field name, and userOrder later feeds
        // order, so the field names differ on the two sides.
        response.setName(resDTO.getUserName());
        response.setUserType(resDTO.getUserType());
        response.setPhone(resDTO.getPhone());
        response.setSex(resDTO.getSex());
        // An id card that fails the isNotBlank check is returned as null instead of as the raw
        // value.
        response.setIdCard(StringUtils.isNotBlank(resDTO.getIdCard())?resDTO.getIdCard():null);
        response.setProvCode(resDTO.getProvCode());
        response.setCityCode(resDTO.getCityCode());
        response.setAreaCode(resDTO.getAreaCode());
        response.setStreetCode(resDTO.getStreetCode());
        response.setProvName(resDTO.getProvName());
        response.setCityName(resDTO.getCityName());
        response.setAreaName(resDTO.getAreaName());
        response.setStreetName(resDTO.getStreetName());
        // areaList holds only the non-blank region codes, always ordered province, city, area,
        // street. With province and city set, area blank and street set, it becomes [prov, city,
        // street], so an index does not map to a fixed level.
        List<String> areaList = Lists.newArrayList();
        if(StringUtils.isNotBlank(resDTO.getProvCode())){
            areaList.add(resDTO.getProvCode());
        }
        if(StringUtils.isNotBlank(resDTO.getCityCode())){
            areaList.add(resDTO.getCityCode());
        }
        if(StringUtils.isNotBlank(resDTO.getAreaCode())){
            areaList.add(resDTO.getAreaCode());
        }
        if(StringUtils.isNotBlank(resDTO.getStreetCode())){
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
        // The agent id card follows the same blank-to-null rule as the party id card above.
        response.setAgentIdCard(StringUtils.isNotBlank(resDTO.getAgentIdCard())?resDTO.getAgentIdCard():null);
        response.setAgentPhone(resDTO.getAgentPhone());
        return response;
    }

    /**
     * Builds the save request sent to the referee side; dto.getPersonnelList() must be non-null,
     * because the loop iterates it directly.
     */
    public static SaveMediationApplyBookReqDTO getSaveMediationApplyBookReqDTO(SaveMediationApplyBookRequestDTO dto) {
        SaveMediationApplyBookReqDTO reqDTO = new SaveMediationApplyBookReqDTO();
        reqDTO.setDocId(dto.getDocId());
        reqDTO.setCaseId(dto.getCaseId());
        List<JudicialConfirmPersonnelReqDTO> personnelList = Lists.newArrayList();
        // Each submitted party becomes a new JudicialConfirmPersonnelReqDTO, and the list keeps
        // the submitted order.
        for(JudicialConfirmPersonnelRequestDTO requestDTO:dto.getPersonnelList()){
            JudicialConfirmPersonnelReqDTO personnel = new JudicialConfirmPersonnelReqDTO();
            personnel.setPersonnelId(requestDTO.getPersonnelId());
            // The enum is sent as its name() string, and a null enum stays null instead of
            // throwing.
            personnel.setCaseUserType(requestDTO.getCaseUserType() == null ? null : requestDTO.getCaseUserType().name());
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
            personnel.setAgentId(requestDTO.getAgentId());
            // Agent type uses the same null-safe enum-to-name conversion as caseUserType.
            personnel.setAgentType((null == requestDTO.getAgentType())?null:requestDTO.getAgentType().name());
            personnel.setAgentName(requestDTO.getAgentName());
            personnel.setAgentSex(requestDTO.getAgentSex());
            personnel.setAgentIdCard(requestDTO.getAgentIdCard());
            personnel.setAgentPhone(requestDTO.getAgentPhone());
            // Order is copied as given and not recomputed, so the sequence of parties depends on
            // what the client sent.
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
        // The creator id comes from the current JWT context, not from the request body, so this
        // method needs an authenticated request context when it is called.
        reqDTO.setCreateId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        return reqDTO;
    }

}
