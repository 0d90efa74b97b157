/*
 * Carries the receiver, case, video room and meeting identifiers for a forced-video message to
 * mobile clients. Each field is @NotBlank, so Bean Validation rejects null, empty or
 * whitespace-only values and resolves the error text from the message key in braces.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 
*<p>Description: 强制视频移动端消息请求对象 </p>
 */
@Data
public class ForceVideoMessageRequestDTO implements Serializable {

	private static final long serialVersionUID = 1929119012525553943L;

	/**
	 * 接收者id
	 */
	@NotBlank(message = "{receiver.cannot.be.empty}")
	private String receiverId;

	/**
	 * 案件id
	 */
	@NotBlank(message = "{basicgateway.lawCaseIdNotBlank}")
	private String caseId;

	/**
	 * 视频房间id
	 */
	@NotBlank(message = "{basicgateway.roomIdNotBlank}")
	private String roomId;

	/**
	 * 会议ID
	 */
	@NotBlank(message = "{conference.id.cannot.be.empty}")
	private String meetingId;

}
