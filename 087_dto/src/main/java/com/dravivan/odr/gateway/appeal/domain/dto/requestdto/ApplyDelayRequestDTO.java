/*
 * Carries a request to extend an appeal's deadline, with the appeal id and the reason, both
 * required to be non-null.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Data
@ApiModel(description = "申请延期请求参数")
public class ApplyDelayRequestDTO implements Serializable{

	/**
	 * Fixed so that serialized forms stay compatible when the class changes.
	 */
	private static final long serialVersionUID = 2749773039620670027L;

	@ApiModelProperty(notes = "诉求id",required = true,example = "1")
    @NotNull(message="诉求id不能为空")
	@Getter
    @Setter
    private Long appealId;
	
	/**
	 * Only null is rejected, so an empty or blank reason passes validation.
	 */
	@ApiModelProperty(notes = "延期理由",required = true,example = "请填写延期原因")
    @NotNull(message="延期理由不能为空")
	@Getter
    @Setter
    private String delayReason;

}
