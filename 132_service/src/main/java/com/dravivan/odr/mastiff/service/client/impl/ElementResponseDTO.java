/*
 * Response bean, documented for Swagger with accessors from Lombok, that holds a list of element
 * context entries and a percentage stored as a string.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.odr.mastiff.domain.dto.responsedto.ElementContextResponseDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@ApiModel(description = "要素信息")
@Data
public class ElementResponseDTO implements Serializable
{
  private static final long serialVersionUID = 1L;
  @ApiModelProperty(notes="要素List",example="3")
  private ArrayList<ElementContextResponseDTO> list;
  @ApiModelProperty(notes="要素百分比",example="30")
  private String percentage;
}
