/*
 * One row of the court-list response: court id, code and name, plus an area code and name.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@EqualsAndHashCode(callSuper=false)
@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "法院列表响应参数")
public class CourtListResDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "id")
	private Long id;

	@ApiModelProperty(notes = "法院代码")
	private String courtCode;

	@ApiModelProperty(notes = "法院名称")
	private String courtName;

	@ApiModelProperty(notes = "地区代码")
	private String areaCode;
	
	@ApiModelProperty(notes = "地区名称")
	private String areaName;

}
