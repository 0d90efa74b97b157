/*
 * Request body carrying one string id.
 */
package com.dravivan.odr.panda.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
@ApiModel(description = "通用字符串ID请求")
public class CommonStrIdRequestDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * NotBlank rejects null, empty and whitespace-only ids; the braced message is a key in the form
   * that ValidateMessageParser resolves.
   */
  @NotBlank(message = "{panda.idIsNotBlank}")
  @ApiModelProperty(notes = "ID", required = true)
  private String id;
}
