/*
 * Holds the filters for querying a list of disputes. Paging fields come from the inherited
 * PageQuery, and Lombok generates accessors and both constructors. The all-fields constructor
 * covers only the five fields declared here.
 */
package com.dravivan.odr.panda.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@ApiModel(description = "查询咨询列表")
@NoArgsConstructor
@AllArgsConstructor
public class DisputeListRequestDTO extends PageQuery implements Serializable {


  private static final long serialVersionUID = -6894779221094156062L;

  /**
   * Marked required only in the API docs; no constraint enforces it, so a null value passes
   * validation.
   */
  @ApiModelProperty(notes="纠纷编号",required = true)
  private String disputeNo;

  @ApiModelProperty(notes="纠纷类型",required = false)
  private String disputeType;

  /**
   * NotBlank rejects null, empty and whitespace-only values, even though the docs mark the field
   * as not required.
   */
  @NotBlank(message = "{panda.disputeQueryStatusNotBlank}")
  @ApiModelProperty(notes="查询列表类型",required = false)
  private String disputeQueryStatus;

  /**
   * Hidden from the docs and unvalidated, like userId below.
   */
  @ApiModelProperty(notes="数据来源",hidden = true)
  private String origin;

  @ApiModelProperty(notes = "用户id",hidden = true)
  private String userId;

}
