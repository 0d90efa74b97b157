/*
 * Describes one meeting participant: host flag, ID, name, status and type, all held as plain
 * values.
 */
package com.dravivan.odr.referee.dto.requestdto.shewai;

import java.io.Serializable;

import lombok.Data;

@Data
public class MeetingMemberDTO implements Serializable {

  /**
   * 是否为主持人
   */
  private Boolean master;

  /**
   * 人员id
   */
  private String memberId;

  /**
   * 人员姓名
   */
  private String memberName;

  /**
   * 人员状态
   */
  private String memberStatus;

  /**
   * 人员类型
   */
  private String memberType;
}
