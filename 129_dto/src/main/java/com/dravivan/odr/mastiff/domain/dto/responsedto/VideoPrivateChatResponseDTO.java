/*
 * Returns the meeting record id and the room id string for a private video chat. Lombok generates
 * accessors and both constructors, and the all-args one takes meetingId, then roomId.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 视频返回参数
 */
@Data
@ApiModel(description = "私聊视频返回参数")
@AllArgsConstructor
@NoArgsConstructor
public class VideoPrivateChatResponseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "会议id", example = "56")
	private Long meetingId;

	@ApiModelProperty(notes = "会议房间id", example = "abcde7")
	private String roomId;

}
