package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "关闭视频请求参数实体类")
public class CloseMediationMeetingRequestDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * This is the only field and it is required, so a request without mediationRoomId fails
	 * validation.
	 */
	@ApiModelProperty(value="调解会议id",required = true,example = "3")
	@NotNull(message="调解会议id不能为空")
	private Long mediationRoomId;
}
