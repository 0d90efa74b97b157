package com.dravivan.odr.peace.service;

import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;

import java.util.Date;
import java.util.List;

/**
 * This interface covers both the token and scheme lookups and the meeting notification sends.
 */
public interface SMSHubeiService {

  /**
   * This takes no input, so every call stands alone.
   */
  public String getAccessToken();

  /**
   * The key is selected by both bizType and schemeName.
   */
  public String getSchemeKey(String bizType, String schemeName);

  /**
   * An access token is the only input. Within this interface, getAccessToken is the method that
   * yields one.
   */
  public String getSchemeCode(String accessToken);

  /**
   * 短信推送当事人会议通知
   */
  void sendMediationMeetingSmsByDTO(List<MediationMeetingUserInfoReqDTO> userInfoResDTOS, Long mediationMeetingId,
                                    String meetingTopic, String caseNumber,
                                    String mediatorName, Date meetingTime, Integer sendMessage);

  /**
   * 短信再次通知
   */
  void sendMediationMeetingSmSAgain(String phoneNumber, Long mediationMeetingId, String userName,
                                    Long meetingId, String meetingTopic, String covLink, Date meetingTime);

  /**
   * 会议开始之后发送短信
   */
  void sendMediationMeetingDiscipline(List<String> phoneList);


}
