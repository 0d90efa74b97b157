/*
 * Request to add participants to an online hearing, split by role into litigant, agent and judge
 * lists. Only the room id is required; each list may be absent, and any list that is present has
 * every element validated.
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
@ApiModel(description = "在線庭審参会人员请求参数实体类")
public class AddMediationMeetingUserRequestMicroDTO implements Serializable{

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "会议id",required = true, example="3")
    @NotNull(message = "在线庭审ID不能为空")
    private Long mediationRoomId;
    
    @ApiModelProperty(notes = "当事人信息列表(原告,被告,第三人,证人)", required = false)
    @Valid
    private List<LitigantInfoRequestDTO> litigantList;
    
    @ApiModelProperty(notes = "代理人信息列表不能为空", required = false)
    @Valid
    private List<LitigantAgentInfoMicroRequestDTO> agentList;
    
    @ApiModelProperty(notes = "法官信息列表", required = false)
    @Valid
    private List<LitigantInfoRequestDTO> mediatorList;
    
    /**
     * Free text with no validation constraint, so null or any length is accepted.
     */
    @ApiModelProperty(notes = "法官姓名", required = false)
    private String mediatorName;
}
