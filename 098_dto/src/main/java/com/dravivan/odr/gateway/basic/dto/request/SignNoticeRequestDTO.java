/*
 * Carries a request to send a signing notice, using Bean Validation constraints on its fields and
 * Lombok-generated accessors.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import com.dravivan.odr.gateway.basic.enums.SignNoticeEnums;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SignNoticeRequestDTO {

	@NotBlank(message = "提醒用户id不能为空")
	private String receiverIds;
	
	@NotNull(message = "提醒类型不能为空")
	private SignNoticeEnums noticeType;

	private Long docId;

	@NotNull(message = "传输数据不能为空")
	private String noticeData;

	private Long lawCaseId;
	
	private Long confirmUserId;
	
}
