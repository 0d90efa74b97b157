/*
 * Request body for signing several documents at once for one user. Every field is required, and
 * the image rotation is kept within a bounded range.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "批量签名的请求参数")
public class SignatureBatchRequestDTO implements Serializable {

	private static final long serialVersionUID = -2326143176608490189L;

	@ApiModelProperty(notes = "用户ID", required = true, example = "33")
	@NotNull(message = "用户ID不可空")
	private Long userId;

	/**
	 * The ids arrive as one comma-separated string, for example "1,2,3". Only null is rejected
	 * here, so an empty or malformed string is passed on to whatever splits it.
	 */
	@ApiModelProperty(notes = "文书ID串，若多个则以逗号分隔", required = true, example = "1,2,3")
	@NotNull(message = "文书ID串不可空，若多个则以逗号分隔")
	private String documentIds;

	/**
	 * Both bounds are inclusive, so 0 and 360 pass while -1 and 361 fail.
	 */
	@Min(value = 0, message = "degree不可小于0")
	@Max(value = 360, message = "degree不可超过360")
	@ApiModelProperty(notes = "图像旋转度数，不旋转传0", required = true, example = "270")
	@NotNull(message = "图像旋转度数不可空")
	private Integer degree;
}
