/*
 * Request body for transferring a case to another mediation organisation, with Lombok generating
 * accessors, equality and toString, and Bean Validation checking fields once a caller triggers it.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Only caseId is required to be non-null. orgId carries no constraint, so null passes. detailRason
 * may be null or empty and fails only above 200 characters.
 */
@ApiModel(value = "三进调解员转移调解机构参数", description = "三进调解员转移调解机构参数")
@EqualsAndHashCode
@Getter
@Setter
@ToString
public class SjTransferMediationRequestDTO implements Serializable {
  /**
   * Pinned so Java serialization does not derive the version from the class structure.
   */
  private static final long serialVersionUID = 1L;
  /**
   * 案件的Id
   */
  @ApiModelProperty(notes = "案件id", required = true, example = "848")
  @NotNull(message = "案件id不能为空")
  private Long caseId;
  /**
   * 组织机构ID
   */
  @ApiModelProperty(notes = "组织机构id", required = true, example = "10045")
  private Long orgId;
  /**
   * 转出原因
   */
  @ApiModelProperty(notes = "转出原因", required = true, example = "身体不适")
  @Size(max = 200, message = "转出原因字数过长")
  private String detailRason;

}
