/*
 * Declares two operations that take the same SendSMAgainRequestDTO and return a String; only the
 * Javadoc tells the room message from the meeting message.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.odr.peace.domain.dto.requestdto.SendSMAgainRequestDTO;

public interface SendSMAgainService {
  /** 
   * @methodName  : sendMediationRoomSMS
   * @description : 调解室发送短信
   */
  String sendMediationRoomSMS(SendSMAgainRequestDTO requestDTO);
  
  /**
   * @methodName  : sendMediationMeetingSmS
   * @description : 视频会议发送短信
   */
  String sendMediationMeetingSmS(SendSMAgainRequestDTO requestDTO);
  
  
  
  
}
