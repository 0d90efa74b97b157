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
   * The key is selected by both path and query.
   */
  public String getSchemeKey(String path, String query);

  /**
   * The scheme key is the only input. Within this interface, getSchemeKey is the method that
   * yields one.
   */
  public String getSchemeCode(String key);

  /**
   * 短信推送当事人会议通知
   */
  void sendMediationMeetingSmsByDTO(List<MediationMeetingUserInfoReqDTO> userList, Long mediationRoomId,
                                    String name, String roomId,
                                    String mediator, Date orderTime, Integer authFlag);

  /**
   * 短信再次通知
   */
  void sendMediationMeetingSmSAgain(String mobilePhone, Long userId, String verificationCode,
                                    Long mediationRoomId, String name, String mediator, Date orderTime);

  /**
   * 会议开始之后发送短信
   */
  void sendMediationMeetingDiscipline(List<String> phoneList);


}
