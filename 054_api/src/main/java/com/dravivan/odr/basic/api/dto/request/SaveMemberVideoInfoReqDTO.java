/*
 * Holds a member's stream id, play address and callback info, all required non-blank when
 * validated; the all-args constructor takes them in declaration order: streamId, playUrl,
 * callbackinfo.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 保存成员视频信息
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class SaveMemberVideoInfoReqDTO implements Serializable {
	
	private static final long serialVersionUID = 6256021536003753158L;
	
	/**
	 * 流id
	 */
	@NotBlank(message = "流id不允许为空")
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
}
