/*
 * Carries the cid, court code and kind that identify a general-standard or custom-data lookup.
 * Bean Validation requires each of the three to be a non-empty string. Lombok @Data supplies the
 * accessors.
 */
package com.dravivan.odr.arbitration.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * 通用标准、自定义数据requestDTO
 *
 */
@ApiModel(description = "通用标准、自定义数据requestDTO")
@Data
public class LawsuitCommonRequestDTO implements Serializable {

	/**
	 * Explicit serialization version, kept fixed so serialized instances stay readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * cid值
	 */
	@ApiModelProperty(notes = "cid值")
	@NotEmpty(message = "cid不能为空")
	private String cid;

	/**
	 * 项目所在法院的法院代码
	 */
	@ApiModelProperty(notes = "项目所在法院的法院代码")
	@NotEmpty(message = "cid不能为空")
	private String fydm;
	
	/**
	 * kind值
	 */
	@ApiModelProperty(notes = "kind值")
	@NotEmpty(message = "cid不能为空")
	private String kind;
}
