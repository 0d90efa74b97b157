/*
 * Carries the full details of one conference meeting as a serializable data holder whose accessors
 * Lombok generates. It has the same meeting fields as the list entry, plus a list of participant
 * names and a result text with its own timestamp.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
public class ConferenceMeetingDetailResDTO implements Serializable {

  private static final long serialVersionUID = -944329572211895126L;

  private String meetingName;

  private String meetingContent;

  private Long meetingId;

  private String roomId;

  private String meetingStatus;

  /**
   * Jackson writes this field and every other annotated Date field through Date2LongSerialize
   * instead of its default Date handling.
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


  private List<String> joinUserNameList;

  private String resultContent;

  @JsonSerialize(using = Date2LongSerialize.class)
  private Date resultCreateTime;
}
