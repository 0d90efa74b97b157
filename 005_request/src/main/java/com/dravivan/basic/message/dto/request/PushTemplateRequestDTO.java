/*
 * Carries a request to enable or disable a push template, holding the template id, the operation
 * and a system id, with the first two marked non-null for bean validation.
 */
package com.dravivan.basic.message.dto.request;

import com.dravivan.basic.message.enums.OperationType;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Valid
public class PushTemplateRequestDTO implements Serializable {
	private static final long serialVersionUID = 5259897239097321220L;
	/**
	 * 模板id
	 */
	@NotNull(message = "请求参数为空")
	private String templateId;
	/**
	 * 启用或者停用
	 */
	@NotNull(message = "请求参数为空")
	private OperationType type;
	/**
	 * 系统id
	 */
	private String sys;
	
	/**
	 * Unlike the Lombok all-args constructor, this form takes no system id and sets sys to a fixed
	 * constant.
	 */
	public PushTemplateRequestDTO(String templateId,OperationType type){
		this.templateId=templateId;
		this.type=type;
		this.sys="dfzjodr";
	}
}
