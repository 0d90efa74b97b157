/*
 * Input for adding people to an existing room by its ID, with participant and mediator lists, a
 * single mediator, the current user ID and the creator's name. Two helper checks report whether
 * each list was left out. Lombok @Data generates the plain accessors.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import org.apache.commons.collections.CollectionUtils;

/**
 * @Description:用来appid调用添加房间人员的入参信息
 */
@Data
public class AddMediationRoomUserMicroReqDTO implements Serializable {
    /**
     * 会议室主键ID
     * 必填
     */
    private Long mediationRoomId;
    /**
     * 会议成员添加信息
     * 非必填
     */
    private List<MediationMeetingUseReqDTO> userList;
    /**
     * 主持人信息
     */
    private List<MediationMeetingUseReqDTO> mediatorList;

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

    /**
     * @Description 主持人信息为空
     */
    public boolean isExistMediator() {
        // True when mediatorList is null or has no elements, so a true result means no mediators
        // were supplied, despite the name.
        return CollectionUtils.isEmpty(mediatorList);
    }

    /**
     * @Description 参会人员信息为空
     */
    public boolean isExistUser() {
        // True when userList is null or empty, so true means no participants were given.
        return CollectionUtils.isEmpty(userList);
    }
}
