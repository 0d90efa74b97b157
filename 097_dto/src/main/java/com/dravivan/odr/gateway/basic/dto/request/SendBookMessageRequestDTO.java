/*
 * Request to send a case-file document message, identified by case ID alone. Validation rejects a
 * null ID and any value below 1, so 0 fails the @Min check.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 
 * <p>
 * Description: 发送卷宗文档消息请求业务对象
 * </p>
 */
@Data
public class SendBookMessageRequestDTO implements Serializable {

	private static final long serialVersionUID = 7377913515331611440L;

	/**
	 * 案件id
	 */
	@NotNull(message = "{basicgateway.lawCaseIdNotBlank}")
	@Min(value = 1L, message = "{basicgateway.lawCaseIdlessThan1Error}")
	private Long lawCaseId;
}
