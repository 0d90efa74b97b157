/*
 * Holds the audit decision on a delay application, with Lombok @Data accessors and no validation
 * constraints, so every field may arrive null.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 审核延期接口请求参数
 */
@Data
@ApiModel(description = "审核延期请求参数")
public class AuditDelayApplyRequestDTO implements Serializable {

  @ApiModelProperty(notes = "延期申请id")
  private Long id;

  /**
   * This is a plain String, so values other than PASS or FAIL are not rejected here.
   */
  @ApiModelProperty(notes = "PASS:通过, FAIL:不通过")
  private String auditStatus;

  @ApiModelProperty(notes = "审核意见")
  private String auditOpinion;

  @ApiModelProperty(notes = "审核通过类型（按平台要求结案，按宿解纷/苏解纷要求结案）")
  private String passType;

  @ApiModelProperty(notes = "难易程度（审核通过设置值）")
  private String difficultyType;
}
