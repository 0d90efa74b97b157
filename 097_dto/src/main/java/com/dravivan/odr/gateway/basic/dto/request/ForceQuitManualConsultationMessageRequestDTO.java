/*
 * Serializable request type with no fields; Lombok's generated equals therefore treats any two
 * instances as equal.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 
 *<p>Description: 强制退出人工咨询消息发送请求业务对象 </p>
 */
@Data
public class ForceQuitManualConsultationMessageRequestDTO implements Serializable {

	private static final long serialVersionUID = 5817332126341439633L;

}
