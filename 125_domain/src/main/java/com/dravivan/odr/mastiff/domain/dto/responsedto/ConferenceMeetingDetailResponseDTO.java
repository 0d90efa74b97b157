/*
 * Response body describing one consultation meeting. It holds the title, the content, the meeting
 * and room ids, the status, the start time, the case number and the participant list; Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ConferenceMeetingDetailResponseDTO implements Serializable {

  private static final long serialVersionUID = -944329572211895126L;

  @ApiModelProperty(notes = " 会商标题", example = "会商标题")
  private String caseMeetingName;

  @ApiModelProperty(notes = "会议内容(信访描述)", example = "会议内容(信访描述)")
  private String meetingContent;

  @ApiModelProperty(notes = "会议id", example = "56")
  private Long meetingId;

  @ApiModelProperty(notes = "会议房间id", example = "abcde7")
  private String roomId;

  /**
   * Status is a plain String, so the type does not restrict which values such as NOT_END appear.
   */
  @ApiModelProperty(notes = "会议状态", example = "NOT_END")
  private String meetingStatus;

  @ApiModelProperty(notes = "会议开始时间", example = "1550537689219")
  private Long startTime;

  @ApiModelProperty(notes = "案件编号", example = "16759EEF4FF60")
  private String caseNo;

  @ApiModelProperty(notes = "参与人")
  private List<String> userList;
}
