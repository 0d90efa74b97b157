/*
 * Static mappers move person data between module DTOs. One turns a document personal response into
 * a clerk view. The other builds a document personal request from a mediation room user. Neither
 * keeps state, and a null argument throws NullPointerException.
 */
package com.dravivan.odr.peace.service.convert;

import com.dravivan.odr.document.dto.requestdto.DocPersonalReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonalResDTO;
import com.dravivan.odr.peace.domain.dto.ClerkPersonalDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;

public class DocPersonalConvert {

    public static ClerkPersonalDTO convertClerkPersonalDTO(
            DocPersonalResDTO originData) {
        ClerkPersonalDTO targetData = new ClerkPersonalDTO();
        targetData.setUserId(originData.getUserId());
        // The source getter is getName, but the target field is userName.
        targetData.setUserName(originData.getName());
        targetData.setCaseUserType(originData.getCaseUserType());
        return targetData;
    }

    public static DocPersonalReqDTO convertDocPersonalReqDTO(
            MediationRoomUserInfoResDTO originData) {
        DocPersonalReqDTO targetData = new DocPersonalReqDTO();
        // Field names change here: personId becomes id, userSex becomes sex, mobilePhone becomes
        // phone and meetingUserType becomes caseUserType.
        targetData.setId(originData.getPersonId());
        targetData.setUserId(originData.getUserId());
        targetData.setName(originData.getUserName());
        targetData.setSex(originData.getUserSex());
        targetData.setPhone(originData.getMobilePhone());
        targetData.setCaseUserType(originData.getMeetingUserType());
        targetData.setAgentParentId(originData.getAgentParentId());
        targetData.setIdCard(originData.getIdCard());
        return targetData;
    }

}
