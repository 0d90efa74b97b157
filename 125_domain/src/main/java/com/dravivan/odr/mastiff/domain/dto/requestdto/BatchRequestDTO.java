/*
 * Wraps an untyped batch payload together with a MediationRequestDTO query object, so one request
 * carries both.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * batchDto is declared as Object, so the caller decides its concrete shape, and neither field
 * declares validation constraints.
 */
@Data
@ApiModel(value = "批量处理案件请求参数", description = "批量处理案件请求参数")
public class BatchRequestDTO implements Serializable {

  private static final long serialVersionUID = 88467908780601244L;

  /**
   * 批量出来对象
   */
  @ApiModelProperty(notes = "批量出来对象")
  private Object batchDto;

  /**
   * 调解列表查询对象
   */
  @ApiModelProperty(notes = "调解列表查询对象")
  private MediationRequestDTO mediationRequestDTO;

}
