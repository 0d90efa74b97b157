/*
 * Request to start a mediation-room video meeting for a set of users identified by id in one
 * string, plus an optional meeting name.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @description:创建调解室视频添加参会用户
 */
@Data
@ApiModel(description = "调解室视频添加参会人员请求参数实体类")
public class AddMediationRoomMeetingRequestDTO implements Serializable{

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "调解室id",required = true, example="3")
    @NotNull(message = "调解室id不能为空")
    private Long mediationRoomId;
    
    @ApiModelProperty(value = "多个当事人id,用逗号隔开",required = true, example="3,4,6")
    @NotNull(message = "当事人不能为空")
    private String userIds;
    
    @ApiModelProperty(value = "调解室会议名称",example="调解室会议名称")
    private String mediationMeetingRoomName;
}
