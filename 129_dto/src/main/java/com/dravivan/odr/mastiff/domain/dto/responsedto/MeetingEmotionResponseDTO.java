/*
 * Groups one user's video-meeting emotion data for charts: the user's ID and name, a list of
 * entries for a radar chart and a list for a stacked chart. Lombok generates the getters and
 * setters.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(description = "视频情绪接口")
public class MeetingEmotionResponseDTO implements Serializable {

	private static final long serialVersionUID = -869461813182844779L;

	@ApiModelProperty(notes = "用户ID", example = "1")
	private Long userId;

	@ApiModelProperty(notes = "用户名", example = "张三")
	private String userName;

	@ApiModelProperty(notes = "情绪雷达图", example = "")
	private List<EmotionResponseDTO> radarList;

	@ApiModelProperty(notes = "情绪堆叠图", example = "")
	private List<EmotionStackListResponseDTO> stackList;

}
