/*
 * Identifies a meeting and a participant for a private video chat. Both ids are required.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes meetingId first, then meetingUserId, in field order.
 */
@ApiModel(description = "私聊视频请求参数")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class VideoPrivateChatRequestDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "会议ID", required = true, example = "200535")
	@NotNull(message = "{conference.id.cannot.be.empty}")
	private Long meetingId;

	/**
	 * Only null is rejected; nothing here checks that this id belongs to the given meeting.
	 */
	@ApiModelProperty(notes = "参会人ID", required = true, example = "200535")
	@NotNull(message = "{participant.id.cannot.be.empty}")
	private Long meetingUserId;
	
}
