/*
 * Translates mediation dissent requests and responses between the mastiff DTOs and the
 * referee-service DTOs by copying fields one at a time. The get, save and send request conversions
 * take the acting user id from the JWT security context rather than from the request body, so they
 * need a current user to be present in that context. The response conversions map back only the
 * fields the caller receives. Every method is static, builds a new target object and keeps no
 * state between calls.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDissentGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDissentSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDissentSendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDissentGetResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDissentSaveResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDissentSendResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationDissentGetReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationDissentSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationDissentSendReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationDissentGetResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationDissentSaveResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationDissentSendResDTO;

public class MediationDissentConvert {

    /**
     * Only the case id comes from the request; together with the context user id it is all the
     * referee lookup receives.
     */
    public static MediationDissentGetReqDTO convertToMediationDissentGetReqDTO(MediationDissentGetRequestDTO requestDTO){
        MediationDissentGetReqDTO reqDTO = new MediationDissentGetReqDTO();
        // Long.valueOf converts the context user id into the Long that the referee DTO holds.
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setLawCaseId(requestDTO.getLawCaseId());
        return reqDTO;
    }

    /**
     * Copies the party's identity, contact details and address, plus the content, the mediation
     * scheme id and the email. The address is carried both as codes and as names for the province,
     * city, area and street levels. Any field left null on the request is passed through as null.
     */
    public static MediationDissentSaveReqDTO convertToMediationDissentSaveReqDTO(MediationDissentSaveRequestDTO requestDTO){
        MediationDissentSaveReqDTO reqDTO = new MediationDissentSaveReqDTO();
        reqDTO.setLawCaseId(requestDTO.getLawCaseId());
        reqDTO.setDocumentId(requestDTO.getDocumentId());
        // The request's own fields never decide the user id; it is always the current JWT user.
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setPersonnelId(requestDTO.getPersonnelId());
        reqDTO.setUserName(requestDTO.getUserName());
        reqDTO.setUserType(requestDTO.getUserType());
        reqDTO.setCaseUserType(requestDTO.getCaseUserType());
        reqDTO.setSex(requestDTO.getSex());
        reqDTO.setPhone(requestDTO.getPhone());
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
        reqDTO.setContent(requestDTO.getContent());
        reqDTO.setMediationSchemeId(requestDTO.getMediationSchemeId());
        reqDTO.setEmail(requestDTO.getEmail());
        return reqDTO;
    }

    /**
     * Mirrors the save conversion field for field except that email is not copied, so the referee
     * send request gets no email from here.
     */
    public static MediationDissentSendReqDTO convertToMediationDissentSendReqDTO(MediationDissentSendRequestDTO requestDTO){
        MediationDissentSendReqDTO reqDTO = new MediationDissentSendReqDTO();
        reqDTO.setLawCaseId(requestDTO.getLawCaseId());
        reqDTO.setDocumentId(requestDTO.getDocumentId());
        // As in save, the user id comes from the security context.
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setPersonnelId(requestDTO.getPersonnelId());
        reqDTO.setUserType(requestDTO.getUserType());
        reqDTO.setCaseUserType(requestDTO.getCaseUserType());
        reqDTO.setUserName(requestDTO.getUserName());
        reqDTO.setSex(requestDTO.getSex());
        reqDTO.setPhone(requestDTO.getPhone());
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
        reqDTO.setContent(requestDTO.getContent());
        reqDTO.setMediationSchemeId(requestDTO.getMediationSchemeId());
        return reqDTO;
    }

    /**
     * Copies the stored dissent back, including email, but leaves the mediation scheme id and user
     * id unset on the response.
     */
    public static MediationDissentGetResponseDTO convertToMediationDissentGetResponseDTO(MediationDissentGetResDTO resDTO){
        MediationDissentGetResponseDTO responseDTO = new MediationDissentGetResponseDTO();
        responseDTO.setLawCaseId(resDTO.getLawCaseId());
        responseDTO.setDocumentId(resDTO.getDocumentId());
        responseDTO.setPersonnelId(resDTO.getPersonnelId());
        responseDTO.setUserType(resDTO.getUserType());
        responseDTO.setCaseUserType(resDTO.getCaseUserType());
        responseDTO.setUserName(resDTO.getUserName());
        responseDTO.setSex(resDTO.getSex());
        responseDTO.setPhone(resDTO.getPhone());
        responseDTO.setIdCard(resDTO.getIdCard());
        responseDTO.setProvCode(resDTO.getProvCode());
        responseDTO.setCityCode(resDTO.getCityCode());
        responseDTO.setAreaCode(resDTO.getAreaCode());
        responseDTO.setStreetCode(resDTO.getStreetCode());
        responseDTO.setProvName(resDTO.getProvName());
        responseDTO.setCityName(resDTO.getCityName());
        responseDTO.setAreaName(resDTO.getAreaName());
        responseDTO.setStreetName(resDTO.getStreetName());
        responseDTO.setAddress(resDTO.getAddress());
        responseDTO.setContent(resDTO.getContent());
        responseDTO.setEmail(resDTO.getEmail());
        return responseDTO;
    }

    /**
     * A save returns only the document id to the caller.
     */
    public static MediationDissentSaveResponseDTO convertToMediationDissentSaveResponseDTO(MediationDissentSaveResDTO resDTO){
        MediationDissentSaveResponseDTO responseDTO = new MediationDissentSaveResponseDTO();
        responseDTO.setDocumentId(resDTO.getDocumentId());
        return responseDTO;
    }

    /**
     * As with save, only the document id is passed on; all other send result fields are dropped.
     */
    public static MediationDissentSendResponseDTO convertToMediationDissentSendResponseDTO(MediationDissentSendResDTO resDTO){
        MediationDissentSendResponseDTO responseDTO = new MediationDissentSendResponseDTO();
        responseDTO.setDocumentId(resDTO.getDocumentId());
        return responseDTO;
    }
}
