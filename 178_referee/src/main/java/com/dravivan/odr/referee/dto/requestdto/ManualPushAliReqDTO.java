/*
 * Request bean naming the two case IDs for a manual push, plus an optional creator type.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 手动推送送阿里DTO
 *
 */
@Data
public class ManualPushAliReqDTO implements Serializable {
	private static final long serialVersionUID = -8772618698723311325L;

	//案件ID
	@NotNull(message = "案件ID参数为空")
	private Long smallId;

	/**
	 * Under bean validation, a null here gives the same message as a null smallId, so that message
	 * alone does not tell which ID was missing.
	 */
	@NotNull(message = "案件ID参数为空")
	private Long bigId;

	private String creatorType;
}
