/*
 * Holds the editable fields of a mediation case, checked with Bean Validation before use. @NotNull
 * only rejects null. An empty string or an empty applicant or respondent list still passes.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value = "编辑调解案件请求参数", description = "编辑调解案件请求参数")
public class MediationCaseEditRequestDTO implements Serializable {

  /**
   * Explicit serial version keeps Java serialization compatible.
   */
  private static final long serialVersionUID = 5609913088077876871L;


  @ApiModelProperty(notes = "案件id", required = true, example = "666")
  @NotNull(message = "{case.id.cannot.be.empty}")
  private Long caseId;

  /**
   * 纠纷类型code
   */
  @ApiModelProperty(notes = "纠纷类型code", required = true, example = "ADJACENCY_RELATION")
  @NotNull(message = "{type.of.dispute.cannot.be.empty}")
  private String disputeTypeCode;

  /**
   * 地区code
   */
  @ApiModelProperty(notes = "地区code", required = true, example = "1100000000")
  @NotNull(message = "{area.code.cannot.be.empty}")
  private String areaCode;

  /**
   * 地区名称
   */
  @ApiModelProperty(notes = "地区名称", required = true, example = "石景山区")
  @NotNull(message = "{area.name.cannot.be.empty}")
  private String areaName;

  /**
   * 详细地址
   */
  @ApiModelProperty(notes = "详细地址", example = "石景山")
  private String address;

  /**
   * 纠纷描述
   */
  @ApiModelProperty(notes = "纠纷描述", example = "婚姻纠纷")
  private String disputeContent;

  /**
   * 申请诉求
   */
  @ApiModelProperty(notes = "申请诉求", example = "离婚")
  private String appeal;

  /**
   * 申请方
   */
  @ApiModelProperty(notes = "申请方", required = true, example = "申请方")
  @NotNull(message = "{applicant.cannot.be.empty}")
  private List<SaveCaseUserRequestDTO> applyUserList;

  /**
   * 被申请方
   */
  @ApiModelProperty(notes = "被申请方", required = true, example = "申请方")
  @NotNull(message = "{respondent.cannot.be.empty}")
  private List<SaveCaseUserRequestDTO> respondentUserList;

}
