/*
 * Carries a room ID, members to add as MediationMeetingUserInfoReqDTO, an optional mediator, the
 * caller's ID and the creator's name, with Lombok-generated accessors.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AddMediationRoomUserReqDTO implements Serializable {
    /**
     * 会议室主键ID
     * 必填
     */
    private Long mediationRoomId;
    /**
     * 会议成员添加信息
     * 非必填
     */
    private List<MediationMeetingUserInfoReqDTO> list;
    /**
     * 主持人信息
     * 非必填
     */
    private MediationMeetingUserInfoReqDTO mediator;

    /**
     * 当前登录用户的用户ID
     */
    private String currentUserId;

    /**
     * 创建人
     * 创建成员的姓名
     */
    private String createUser;
}
