/*
 * Translates clerk record requests and responses between the arbitration layer and the document
 * service. For reads, convertDocRecordGetReqDTO turns a clerk query into a document query, and
 * convertClerkRecordGetResponseDTO maps the document result back, converting its personal list
 * through DocPersonalConvert. For saves, convertDocRecordSaveReqDTO builds the document save
 * request and convertClerkRecordSaveResponseDTO wraps the returned document id. Every method is
 * static and keeps no state, so the order of calls only follows the service flow.
 */
package com.dravivan.odr.arbitration.service.convert;

import com.dravivan.odr.arbitration.domain.dto.requestdto.ClerkRecordGetRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.requestdto.ClerkRecordSaveRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.response.ClerkPersonalDTO;
import com.dravivan.odr.arbitration.domain.dto.responsedto.ClerkRecordGetResponseDTO;
import com.dravivan.odr.arbitration.domain.dto.responsedto.ClerkRecordSaveResponseDTO;
import com.dravivan.odr.document.dto.requestdto.DocPersonalReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordGetReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordSaveReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocIdResDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonalResDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import com.google.common.collect.Lists;

public class DocRecordConvert {
  public static DocRecordGetReqDTO convertDocRecordGetReqDTO(ClerkRecordGetRequestDTO requestDTO) {
    DocRecordGetReqDTO reqDTO = new DocRecordGetReqDTO();
    reqDTO.setBizId(requestDTO.getBizId());
    reqDTO.setDocId(requestDTO.getDocId());
    // The clerk request names this field meetId while the document request calls it meetingId; the
    // save mapping makes the same rename.
    reqDTO.setMeetingId(requestDTO.getMeetId());
    return reqDTO;
  }

  public static ClerkRecordGetResponseDTO convertClerkRecordGetResponseDTO(
      DocRecordGetResDTO resDTO) {
    ClerkRecordGetResponseDTO responseDTO = new ClerkRecordGetResponseDTO();
    responseDTO.setDocId(resDTO.getDocId());
    responseDTO.setBizId(resDTO.getBizId());
    responseDTO.setBizNo(resDTO.getBizNo());
    responseDTO.setOrgId(resDTO.getOrgId());
    responseDTO.setOrgName(resDTO.getOrgName());
    responseDTO.setDisputeType(resDTO.getDisputeType());
    responseDTO.setTime(resDTO.getTime());
    responseDTO.setLocation(resDTO.getLocation());
    responseDTO.setRemark(resDTO.getRemark());
    responseDTO.setContent(resDTO.getContent());
    responseDTO.setSendStatus(resDTO.getSendStatus());
    // The personal list is mapped with DocPersonalConvert rather than this class's own
    // convertClerkPersonalDTO, though both copy the same three fields.
    List<DocPersonalResDTO> docperResDTOLst = resDTO.getDocPersonals();
    // Starting from an empty list means a null or empty docPersonals still yields a non-null
    // clerkPersonal in the response.
    List<ClerkPersonalDTO> clerkPersonal = Lists.newArrayList();
    if (CollectionUtils.isNotEmpty(docperResDTOLst)) {
      clerkPersonal = docperResDTOLst.stream().map(DocPersonalConvert::convertClerkPersonalDTO)
          .collect(Collectors.toList());
    }
    responseDTO.setClerkPersonal(clerkPersonal);
    return responseDTO;
  }

  public static DocRecordSaveReqDTO convertDocRecordSaveReqDTO(
      ClerkRecordSaveRequestDTO requestDTO) {
    DocRecordSaveReqDTO reqDTO = new DocRecordSaveReqDTO();
    reqDTO.setMeetingId(requestDTO.getMeetId());
    reqDTO.setDocId(requestDTO.getDocId());
    reqDTO.setContent(requestDTO.getContent());
    reqDTO.setLocation(requestDTO.getLocation());
    reqDTO.setTime(requestDTO.getTime());
    reqDTO.setRemark(requestDTO.getRemark());
    reqDTO.setBizId(requestDTO.getBizId());
    reqDTO.setBizNo(requestDTO.getBizNo());
    reqDTO.setDisputeType(requestDTO.getDisputeType());
    reqDTO.setOrgId(requestDTO.getOrgId());
    reqDTO.setOrgName(requestDTO.getOrgName());
    reqDTO.setMediatorName(requestDTO.getMediatorName());
    // The save request always gets a new empty personal list; no participants from the clerk
    // request are copied into it.
    List<DocPersonalReqDTO> docPerReqDTOLst = Lists.newArrayList();

    reqDTO.setDocPersonalLst(docPerReqDTOLst);
    return reqDTO;
  }

  /**
   * Only the document id is taken from the save result; the second constructor argument is a fixed
   * literal.
   */
  public static ClerkRecordSaveResponseDTO convertClerkRecordSaveResponseDTO(DocIdResDTO resDTO) {
    return new ClerkRecordSaveResponseDTO(resDTO.getDocId(), "");
  }

  /**
   * Copies userId, name (as userName) and caseUserType from a document personal result into a
   * clerk personal entry.
   */
  public static ClerkPersonalDTO convertClerkPersonalDTO(DocPersonalResDTO resDTO) {
    ClerkPersonalDTO dto = new ClerkPersonalDTO();
    dto.setUserId(resDTO.getUserId());
    dto.setUserName(resDTO.getName());
    dto.setCaseUserType(resDTO.getCaseUserType());
    return dto;
  }

  /**
   * Same participant-to-request mapping as DocPersonalConvert.convertDocPersonalReqDTO: personId
   * becomes id and meetingUserType becomes caseUserType.
   */
  public static DocPersonalReqDTO convertDocPersonalReqDTO(MediationRoomUserInfoResDTO resDTO) {
    DocPersonalReqDTO reqDTO = new DocPersonalReqDTO();
    reqDTO.setId(resDTO.getPersonId());

    reqDTO.setUserId(resDTO.getUserId());
    reqDTO.setName(resDTO.getUserName());
    reqDTO.setSex(resDTO.getUserSex());
    reqDTO.setPhone(resDTO.getMobilePhone());
    reqDTO.setCaseUserType(resDTO.getMeetingUserType());
    reqDTO.setAgentParentId(resDTO.getAgentParentId());
    reqDTO.setIdCard(resDTO.getIdCard());
    return reqDTO;
  }
}
