/*
 * Query DTO carrying one case identifier, ahdm, which @NotBlank rejects when null, empty or
 * whitespace-only.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 通过案件标识查询
 */
@Data
@ApiModel(description = "通过案件标识查询")
public class AhdmRequestDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	@NotBlank(message = "案件标识不可为空")
	@ApiModelProperty(notes = "id",required = true)
	private String ahdm;
	
	public AhdmRequestDTO(String ahdm){
		this.ahdm = ahdm;
	}
    
	public AhdmRequestDTO(){};
}
