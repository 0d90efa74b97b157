/*
 * Carries one row of a conference meeting listing as a Lombok data holder, without the
 * participant-name list or result fields.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
public class ConferenceMeetingListResDTO implements Serializable {

  private static final long serialVersionUID = -944329572211895126L;

  private String meetingName;

  private String meetingContent;

  private Long meetingId;

  private String roomId;

  private String meetingStatus;

  /**
   * Each annotated Date is written by Jackson through Date2LongSerialize, matching how the detail
   * DTO serializes its times.
   */
  @JsonSerialize(using = Date2LongSerialize.class)
  private Date createTime;

  @JsonSerialize(using = Date2LongSerialize.class)
  private Date orderTime;

  @JsonSerialize(using = Date2LongSerialize.class)
  private Date endTime;

  private String caseNo;

  private String joinUserId;

  private String joinUserName;

}
