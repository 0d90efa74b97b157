/*
 * Response body for one progress entry of a consultation meeting: who created it, the meeting it
 * belongs to, its status, its content and when it was created.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class ConferenceMeetingProgressResponseDTO implements Serializable {

  private static final long serialVersionUID = -144329572211895126L;

  /**
   * Unlike the other fields, this one has no Swagger annotation and so no description or example.
   */
  private Long creatorId;

  @ApiModelProperty(notes = "会议id", example = "56")
  private Long meetingId;

  @ApiModelProperty(notes = " 会商状态", example = "会商状态")
  private String progressStatus;

  @ApiModelProperty(notes = "会商进度内容", example = "会商进度内容")
  private String progressContent;

  @ApiModelProperty(notes = "进度创建时间", example = "1550537689219")
  private Long createTime;

}
