/*
 * Request to send a text message with an unvalidated receiver ID, the content and a message-source
 * enum. Only content is checked: it must be non-null and contain a non-whitespace character.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import com.dravivan.basic.chat.api.enums.MessageResourceEnums;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 
*<p>Description: 发送文本消息请求业务对象 </p>
 */
@Data
public class SendTextMessageRequestDTO implements Serializable {

	private static final long serialVersionUID = -1308457745493749054L;

	/**
	 * 接收者id
	 */
	private String receiverId;

	/**
	 * 消息内容
	 */
	@NotBlank(message = "{send.content.not.blank}")
	private String content;

	/**
	 * 消息来源
	 */
	private MessageResourceEnums messageResource;

}
