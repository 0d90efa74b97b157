/*
 * Serializable Lombok bean mixing three strings, a Date and a primitive int, so joinedRoomTime
 * defaults to zero rather than null.
 */
package com.dravivan.odr.trial.api.dto.response;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * 参与人信息
 */
@Data
public class KickUserResponseDTO implements Serializable {

  /**
   * Explicit id pins serialization compatibility.
   */
  private static final long serialVersionUID = -1978782639589320514L;
  /**
   * 用户类型
   */
  private String meetingUserType;

  /**
   * 用户名
   */
  private String userName;

  /**
   * 手机
   */
  private String mobilePhone;

  /**
   * 进入房间时间
   */
  private Date eventStartTime;

  /**
   * 在房间停留时间
   */
  private int joinedRoomTime;
}
