/*
 * Returns a user's workbench figures, namely mediations, pending mediations, judicial
 * confirmations, unread mediation-room messages and booked video meetings, plus the latest online
 * hearing as a nested referee meeting object. Counts are boxed Integers, so an unset count stays
 * null rather than zero.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "我的事件数量返回参数")
public class WorkBenchResponseDTO implements Serializable {

    private static final long serialVersionUID = -6832930859949241381L;

    @ApiModelProperty(value = "用户id")
    private Long userId;

    @ApiModelProperty(value = "用户名称")
    private String userName;

    @ApiModelProperty(value = "人员性别")
    private String sex;

    @ApiModelProperty(value = "调解数量")
    private Integer mediationNumber;

    @ApiModelProperty(value = "待调解数量")
    private Integer pendingMediationNumber;

    @ApiModelProperty(value = "司法确认数量")
    private Integer judicialConfirmNumber;

    @ApiModelProperty(value = "调解室未读消息数量")
    private Integer unreadNum;

    @ApiModelProperty(value = "已预约视频数量")
    private Integer bookedCaseMeetingNum;

    /**
     * Java serialization of this object succeeds only if this nested meeting object is null or
     * itself serializable.
     */
    @ApiModelProperty(value = "最新在线庭审视频")
    private CaseMeetingPersonnelResDTO indexMeetingMessage;

}
