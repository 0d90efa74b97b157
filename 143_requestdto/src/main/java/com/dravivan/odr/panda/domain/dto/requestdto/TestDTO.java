/*
 * Defines a small payload for exercising Bean Validation: the ID must be present and at least 1,
 * and the dispute type must be present.
 */
package com.dravivan.odr.panda.domain.dto.requestdto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel
public class TestDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * NotNull is needed alongside Min because Min treats null as valid; Min then rejects 0 and any
   * negative ID.
   */
  @NotNull(message = "{panda.idIsNotBlank}")
  @Min(message = "{panda.valueError}", value = 1)
  @ApiModelProperty(notes = "id", required = true)
  private Long id;

  /**
   * NotNull makes this enum mandatory during validation, although the docs mark it not required.
   */
  @NotNull(message = "{panda.addDisputeFail}")
  @ApiModelProperty(notes = "disputeStatusEnum", required = false)
  private DisputeTypeEnum disputeTypeEnum;

}
