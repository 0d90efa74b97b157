/*
 * Request body for a lawsuit-reason query, carried as a Lombok @Data bean whose rules run only
 * when a caller validates it.
 */
package com.dravivan.odr.arbitration.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * @description 案由请求requestDTO
 */

@ApiModel(description = "案由请求requestDTO")
@Data
public class LawsuitReasonRequestDTO implements Serializable {

	/** 版本号 */
	private static final long serialVersionUID = 1L;

	/**
	 * NotEmpty rejects null and the empty string but lets a blank like " " through, as does fydm
	 * below.
	 */
	@ApiModelProperty(notes = "cid值")
	@NotEmpty(message = "cid不能为空")
	private String cid;

	@ApiModelProperty(notes = "法院代码", example = "320000")
	@NotEmpty(message = "法院代码不能为空")
	private String fydm;

	/**
	 * No constraint, so null passes.
	 */
	@ApiModelProperty(notes = "案由类别:非必填 1刑事、2民事、6行政、7赔偿、8执行、9其他")
	private String lb;

}
