/*
 * Names a template and an OperationType for a push request; Bean Validation rejects a null
 * templateId or type, while sys may be null.
 */
package com.dravivan.basic.message.dto.request;

import com.dravivan.basic.message.enums.OperationType;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The Lombok all-arguments constructor takes fields in declaration order: templateId, type, sys.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Valid
public class PushTemplateRequestDTO implements Serializable {
	private static final long serialVersionUID = 5259897239097321220L;
	/**
	 * id
	 */
	@NotNull(message = "{message.requestParamNotBlank}")
	private String templateId;
	/**
	 * 操作类型
	 */
	@NotNull(message = "{message.requestParamNotBlank}")
	private OperationType type;
	/**
	 * 短信系统
	 */
	private String sys;
}
