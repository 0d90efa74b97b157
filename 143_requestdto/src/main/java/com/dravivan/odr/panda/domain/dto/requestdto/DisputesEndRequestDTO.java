/*
 * Request to end a consultation; unlike the sibling DTOs the dispute id field is named disputeId,
 * so clients must send that name.
 */
package com.dravivan.odr.panda.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "结束咨询")
public class DisputesEndRequestDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  @NotNull(message = "{panda.disputeIdNotBlank}")
  @ApiModelProperty(notes = "纠纷ID", required = true)
  private Long disputeId;

  @ApiModelProperty(notes = "当前用户ID", hidden = true)
  private String userId;
}
