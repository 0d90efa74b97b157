/*
 * Request payload for adding a mediation meeting room, with its name, litigants, mediator,
 * permission flag, and creator and updater names. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @Description: 用来控制添加会议接口的请求参数
 */
@Data
public class AddMediationRoomReqDTO implements Serializable {
    /**
     * A fixed version ID keeps Java serialization from deriving one from the class shape, so
     * adding fields does not by itself break compatibility.
     */
    private static final long serialVersionUID = 139649855315115401L;
    /**
     * 会议名称
     */
    private String mediationRoomName;

    /**
     * 当事人信息列表
     */
    private List<MediationMeetingUserInfoReqDTO> litigantList;

    /**
     * 房间主持人信息
     */
    private MediationMeetingUserInfoReqDTO mediator;

    /**
     * 用户 身份权限标志
     */
    private Integer authFlag;

    /**
     * 创会人ID
     */
    private Long creatorId;

    /**
     * 创建人用户名
     */
    private String createUser;

    /**
     * 更新人用户名
     */
    private String updateUser;

}
