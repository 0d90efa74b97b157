/*
 * Request body holding one appeal id for a transfer; Lombok generates accessors and both
 * constructors, and Swagger annotations describe it in API docs.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@ApiModel(description = "转办数字信访请求参数")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TransferSzxfAppealDTO implements Serializable {

	private static final long serialVersionUID = -2738095184252997860L;

	/**
	 * Boxed Long, so the field stays null when the request omits it.
	 */
	@ApiModelProperty(notes = "诉求id")
	private Long appealId;
}
