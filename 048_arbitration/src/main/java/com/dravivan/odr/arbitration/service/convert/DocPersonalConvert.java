/*
 * Static mappers copy fields between the document service, mediation room and arbitration clerk
 * DTOs. Each call builds one new target object and copies values as they are, without validation
 * or defaults.
 */
package com.dravivan.odr.arbitration.service.convert;

import com.dravivan.odr.arbitration.domain.dto.response.ClerkPersonalDTO;
import com.dravivan.odr.document.dto.requestdto.DocPersonalReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonalResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;

public class DocPersonalConvert {
  public static ClerkPersonalDTO convertClerkPersonalDTO(DocPersonalResDTO resDTO) {
    ClerkPersonalDTO dto = new ClerkPersonalDTO();
    dto.setUserId(resDTO.getUserId());
    dto.setUserName(resDTO.getName());
    dto.setCaseUserType(resDTO.getCaseUserType());
    return dto;
  }

  /**
   * Builds a document personal request from a mediation room participant: the participant's
   * personId becomes the request id, and meetingUserType becomes caseUserType.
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
