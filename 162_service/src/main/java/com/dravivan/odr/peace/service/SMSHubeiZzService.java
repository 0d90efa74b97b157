package com.dravivan.odr.peace.service;

import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;

import java.util.Date;
import java.util.List;

/**
 * SMS notices for mediation meetings. A scheme key is made for a mini-program path and query,
 * and then resolved to a scheme code.
 */
public interface SMSHubeiZzService {
    String getAccessToken();

    String getSchemeKey(String path, String query);

    String getSchemeCode(String key);

    void sendMediationMeetingSmsByDTO(List<MediationMeetingUserInfoReqDTO> userList, Long mediationRoomId, String name, String roomId, String mediator, Date orderTime, Integer authFlag);

    void sendMediationMeetingSmSAgain(String mobilePhone, Long userId, String verificationCode, Long mediationRoomId, String name, String mediator, Date orderTime);

    void sendMediationMeetingDiscipline(List<String> phones);
}
