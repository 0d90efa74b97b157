/*
 * Pairs a reported-case ID with uploaded file data held as a string; validation rejects a null ID
 * or one below 1.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class DisputeFileReqDTO implements Serializable {

	/**
	 * 上报案件id
	 */
	@NotNull(message = "ID不可为空")
	@Min(value = 1L, message = "值非法")
	private Long id;

	/**
	 * 上传的文件
	 */
	private String fileJson;

}
