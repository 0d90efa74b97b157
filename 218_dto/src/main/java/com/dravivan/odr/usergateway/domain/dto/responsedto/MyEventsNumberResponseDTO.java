/*
 * Holds per-category counts of the user's events plus a total, as a Lombok @Data bean with no
 * logic of its own.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("我的事件数量返回参数")
public class MyEventsNumberResponseDTO implements Serializable {

  @ApiModelProperty("诉讼数量")
  private Integer suitNumber;

  @ApiModelProperty("调解数量")
  private Integer mediationNumber;

  @ApiModelProperty("咨询数量")
  private Integer consultationNumber;

  @ApiModelProperty("司法确认数量")
  private Integer judicialConfirmNumber;

  @ApiModelProperty("申请出具调解数量")
  private Integer mediationApplyNumber;

  @ApiModelProperty("待参与视频会议数量")
  private Integer unfinishedMeetingNumber;

  @ApiModelProperty("待确认案件文书数量")
  private Integer unconfirmedDocumentNumber;

  /**
   * Only stored here; nothing in this class sums the other counts into it.
   */
  @ApiModelProperty("总数量")
  private Integer totalNumber;

    /**
     * These two lack Swagger descriptions, and the scheduling count is a Long where the rest are
     * Integer.
     */
    private Integer evaluationNumber;
    private Long mediationSchedulingNumber;
}
