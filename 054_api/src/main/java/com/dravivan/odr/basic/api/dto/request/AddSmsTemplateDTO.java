/*
 * Carries the request to add one SMS template. Lombok generates the accessors and both
 * constructors, and the javax.validation limits apply only when the caller validates the object.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AddSmsTemplateDTO implements Serializable {
	private static final long serialVersionUID = 1494218871149267505L;
	@NotNull(message = "{message.requestParamNotBlank}")
	private String sys;
	/**
	 * 模板Id
	 */
	@Size(max = 50)
	private String templateId;
	/**
	 * 模板名称
	 */
	@NotNull(message = "{message.requestParamNotBlank}")
	@Size(max = 50)
	private String templateName;
	/**
	 * 短信模板内容
	 */
	@NotNull(message = "{message.requestParamNotBlank}")
	@Size(max = 1024)
	private String templateContext;
	/**
	 * 短信模板参数
	 */
	@Size(max = 1024)
	private String keys;
}
