/*
 * Request to choose a counselor for a dispute; here the dispute id is a string checked with
 * NotBlank, not a Long.
 */
package com.dravivan.odr.panda.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes the fields in declaration order: id, userId, userName,
 * counselorId, counselorName.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "选择咨询师")
public class DisputesUserRelationRequestDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  @NotBlank(message = "{panda.disputeIdNotBlank}")
  @ApiModelProperty(notes = "纠纷ID", required = true)
  private String id;

  /**
   * userId and userName are hidden from the API docs and carry no constraints.
   */
  @ApiModelProperty(notes = "用户ID", hidden = true)
  private String userId;

  @ApiModelProperty(notes = "用户名", hidden = true)
  private String userName;

  @NotBlank(message = "{panda.parameterNotBlank}")
  @ApiModelProperty(notes = "咨询师ID", required = true)
  private String counselorId;

  @ApiModelProperty(notes = "咨询师名字")
  private String counselorName;
}
