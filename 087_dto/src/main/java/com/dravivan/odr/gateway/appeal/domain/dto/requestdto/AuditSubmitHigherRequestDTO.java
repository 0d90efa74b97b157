/*
 * Holds the input for escalating an appeal at audit, with the same fields, constraints and Lombok
 * constructors as AuditBackRequestDTO, so the all-args constructor takes id, appealId,
 * auditStatus, auditDesc and handleOrgId in that order.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 审核上提信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "审核上提请求参数")
public class AuditSubmitHigherRequestDTO implements Serializable {

  @ApiModelProperty(notes = "id")
  private Long id;
  @ApiModelProperty(notes = "诉求id")
  private Long appealId;
  @ApiModelProperty(notes = "审核状态")
  private String auditStatus;
  /**
   * A null, blank or over-200-character opinion fails validation.
   */
  @ApiModelProperty(notes = "审核意见")
  @NotBlank(message = "审核意见不能为空")
  @Size(max = 200, message = "审核意见字数过长")
  private String auditDesc;
  @ApiModelProperty(notes = "审核机构id")
  private Long handleOrgId;
}
