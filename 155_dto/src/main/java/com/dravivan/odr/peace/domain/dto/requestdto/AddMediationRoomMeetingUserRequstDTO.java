/*
 * Request to add participants to a meeting inside a mediation room; the room id, meeting id and
 * litigant list must all be present before the request passes validation.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @description:创建视频添加参会信息请求参数
 */
@Data
@ApiModel(description = "添加调解室视频人员请求参数实体类")
public class AddMediationRoomMeetingUserRequstDTO implements Serializable{

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "调解室id",required = true, example="3")
    @NotNull(message = "调解室id不能为空")
    private Long mediationRoomId;
    
    @ApiModelProperty(value = "调解室会议id",required = true, example="3")
    @NotNull(message = "调解室会议id不能为空")
    private Long meetingId;
    
    @ApiModelProperty(notes = "当事人信息列表", required = true)
    @NotNull(message = "当事人信息列表不能为空")
    @Valid
    private List<LitigantInfoRequestDTO> list;
}
