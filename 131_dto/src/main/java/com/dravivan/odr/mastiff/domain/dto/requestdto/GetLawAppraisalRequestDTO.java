/*
 * Holds the case id for fetching judicial appraisal information; a null id fails Bean Validation
 * when the request is validated.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * The braced message is a key resolved from a message bundle.
 */
@Data
@ApiModel(description = "获取司法鉴定信息请求参数")
public class GetLawAppraisalRequestDTO implements Serializable {

  /**
   * 序列号
   */
  private static final long serialVersionUID = 8561450829729036372L;

  /**
   * 案件id
   */
  @ApiModelProperty(notes = "案件id", required = true, example = "1")
  @NotNull(message = "{mastiff.caseIdNotBlank}")
  private Long caseId;

}
