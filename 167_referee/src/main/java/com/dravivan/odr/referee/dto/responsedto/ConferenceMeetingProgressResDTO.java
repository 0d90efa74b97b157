/*
 * Holds one progress entry of a meeting, linked by meetingId. Unlike the other meeting DTOs, its
 * createTime is a plain Long, so Jackson writes it without Date2LongSerialize.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.Data;

@Data
public class ConferenceMeetingProgressResDTO implements Serializable {

  private static final long serialVersionUID = -144329572211895126L;
  /**
   * 创建人
   */
  private Long creatorId;
  /**
   * 会议id
   */
  private Long meetingId;
  /**
   * 状态
   */
  private String progressStatus;
  /**
   * 内容
   */
  private String progressContent;
  /**
   * 创建时间
   */
  private Long createTime;
}
