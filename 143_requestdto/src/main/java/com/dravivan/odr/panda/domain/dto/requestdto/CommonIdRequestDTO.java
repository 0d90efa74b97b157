/*
 * Request body carrying one numeric id; it is marked required only in the API docs, so validation
 * lets a null id through.
 */
package com.dravivan.odr.panda.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "通用ID请求")
public class CommonIdRequestDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  @ApiModelProperty(notes = "ID", required = true)
  private Long id;
}
