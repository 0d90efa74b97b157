package com.dravivan.odr.peace.service;

import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;

import java.util.Date;
import java.util.List;

/**
 * SMS notices for mediation meetings. A scheme key is chosen per court code and message time type,
 * and then resolved to a scheme code.
 */
public interface SMSHubeiZzService {
    String getAccessToken();

    String getSchemeKey(String courtCode, String messageTimeType);

    String getSchemeCode(String key);

    void sendMediationMeetingSmsByDTO(List<MediationMeetingUserInfoReqDTO> mediationMeetingUserInfoList, Long meetingId, String province, String city, String area, Date meetingTime, Integer meetingCode);

    void sendMediationMeetingSmSAgain(String phone, Long meetingId, String courtCode, Long userId, String userInviteCode, String actualParticipantName, Date meetingTime);

    void sendMediationMeetingDiscipline(List<String> phones);
}
