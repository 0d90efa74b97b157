/*
 * Request to add participants to an existing meeting: both the meeting id and the litigant list
 * must be present, and each litigant entry is validated in turn.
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
@ApiModel(description = "视频添加参会人员请求参数实体类")
public class AddMediationMeetingUserRequestDTO implements Serializable{

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "会议id",required = true, example="3")
    @NotNull(message = "会议id不能为空")
    private Long mediationRoomId;
    
    /**
     * An empty list is accepted; only null fails this check.
     */
    @ApiModelProperty(notes = "当事人信息列表", required = true)
    @NotNull(message = "当事人信息列表不能为空")
    @Valid
    private List<LitigantInfoRequestDTO> list;
}
