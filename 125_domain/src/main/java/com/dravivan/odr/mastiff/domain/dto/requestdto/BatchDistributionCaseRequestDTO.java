/*
 * Request body holding the case IDs for one batch distribution call, with getters, setters, equals
 * and hashCode generated by Lombok @Data.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
public class BatchDistributionCaseRequestDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * A missing list and an empty list are both rejected before the request is used.
   */
  @Valid
  @ApiModelProperty(notes = "案件ID,list类型", required = true, example = "848,334")
  @NotNull(message = "案件号不可为空")
  @Size(message = "案件id不可为空", min = 1)
  private List<Long> caseIds;

}
