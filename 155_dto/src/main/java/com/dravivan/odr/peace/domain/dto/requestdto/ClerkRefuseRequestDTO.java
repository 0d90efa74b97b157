package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 描述: 文书拒绝请求参数类
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "文书拒绝请求参数")
public class ClerkRefuseRequestDTO implements Serializable {

    private static final long serialVersionUID = 1861099034115832077L;

	@ApiModelProperty(notes = "业务主体id", required = true, example = "666")
	@NotNull(message = "业务主体ID不能为空")
	private Long bizId;

	/**
	 * Optional and unvalidated, so this may be null while bizId is present.
	 */
	@ApiModelProperty(notes = "文书id", example = "666")
	private Long documentId;
}
