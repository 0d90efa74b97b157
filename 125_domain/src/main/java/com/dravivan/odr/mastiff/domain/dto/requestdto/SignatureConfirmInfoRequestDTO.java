/*
 * Carries the document ids whose signature results are being confirmed. The list must be present
 * and must hold at least one id.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
@ApiModel(description = "签名确认结果信息参数")
public class SignatureConfirmInfoRequestDTO implements Serializable {

	private static final long serialVersionUID = -6770999017281906203L;

	/**
	 * Hidden from the API docs and carrying no constraint, so this field may be null after
	 * validation.
	 */
	@ApiModelProperty(notes = "用户ID", required = true, example = "33", hidden = true)
	private Long userId;

	@ApiModelProperty(notes = "文书ID参数", required = true)
	@NotNull(message = "文书ID不能为空")
	@Size(min = 1, message = "文书ID不允许为空")
	private List<Long> documentIds;
}
