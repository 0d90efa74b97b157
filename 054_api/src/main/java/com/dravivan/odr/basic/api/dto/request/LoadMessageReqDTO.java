/*
 * Identifies a message and the member loading it; messageId uses NotNull because it is a Long,
 * while memberId must be non-blank, so whitespace-only ids fail validation.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class LoadMessageReqDTO implements Serializable {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -332961286998432726L;
	
	@NotNull(message = "消息id不允许为空")
	private Long messageId;
	@NotBlank(message = "成员id不允许为空")
	private String memberId;
	
	
}
