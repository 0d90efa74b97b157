/*
 * Records a room's push-stream play address with its stream id and callback info; the room id is a
 * String here, and only streamId has no constraint, so it may be null.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 保存房间推流视频播放地址
 */
@NoArgsConstructor
@Data
public class SaveRoomVideoInfoReqDTO implements Serializable {
	
	private static final long serialVersionUID = 4723824590688381419L;
	/**
	 * 房间id
	 */
	@NotBlank(message = "房间id不允许为空")
	private String roomId;
	/**
	 * 流id
	 */
	private String streamId;
	/**
	 * 播放地址
	 */
	@NotBlank(message = "播放地址不允许为空")
	private String playUrl;
	/**
	 * 回调信息
	 */
	@NotBlank(message = "回调信息不允许为空")
	private String callbackinfo;

	/**
	 * Takes playUrl before streamId, unlike the field order; both are Strings, so swapped
	 * arguments still compile.
	 */
	public SaveRoomVideoInfoReqDTO(String roomId, String playUrl, String streamId, String callbackinfo) {
		this.roomId = roomId;
		this.playUrl = playUrl;
		this.streamId = streamId;
		this.callbackinfo = callbackinfo;
	}
}
