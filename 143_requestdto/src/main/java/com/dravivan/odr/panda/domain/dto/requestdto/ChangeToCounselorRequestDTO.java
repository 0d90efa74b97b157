/*
 * Carries the parameters for handing a dispute from customer service to a counselor; the client
 * sends only the dispute ID.
 */
package com.dravivan.odr.panda.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 客服转接给咨询师时 参数
 */
@Data
@ApiModel(description = "客服转接咨询师")
public class ChangeToCounselorRequestDTO implements Serializable {

  private static final long serialVersionUID = 1352152978028559171L;

  @NotNull(message = "{panda.disputeIdNotBlank}")
  @ApiModelProperty(notes = "纠纷ID",required = true)
  private Long disputeId;

  /**
   * Hidden from the API docs and carries no validation constraint, so it is null when bound from a
   * request that leaves it out.
   */
  @ApiModelProperty(notes = "客服人员ID前端不用填写",hidden = true)
  private Long customerId;

}
