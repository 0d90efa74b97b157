/*
 * Holds what a client needs to enter a video chat room: room id, user id, user signature,
 * room-permission key, app id, account type, role and join type. Lombok generates getters,
 * setters, toString, equals and hashCode.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import com.dravivan.odr.gateway.basic.enums.JoinTypeEnums;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class RTCRoomResponseDTO implements Serializable {

	private static final long serialVersionUID = -4976176126833664308L;

	/**
	 * 视频聊天室房间 Id
	 */
	private long roomId;

	/**
     * 用户 ID.
     */
	private String userId;

	/**
     * 账号类型.
     */
    private String accountType;

    /**
     * 用户签名.
     */
    private String userSig;

    /**
     * 角色.
     */
    private String role;

    /**
     * 房间权限加密串 privateMapKey.
     */
    private String privateMapKey;

    /**
     * 腾讯云应用标识 sdkAppId.
     */
    private int sdkAppId;

    /**
     * 是否存在加入/重新进入操作过
     */
    private JoinTypeEnums joinType;

    /**
     * This is the only constructor, so there is no no-arg form; accountType and role start null
     * and sdkAppId starts at zero until their setters run.
     */
    public RTCRoomResponseDTO(long roomId, String userId, String userSig, String privateMapKey, JoinTypeEnums joinType) {
        this.roomId = roomId;
        this.userId = userId;
        this.userSig = userSig;
        this.privateMapKey = privateMapKey;
        this.joinType = joinType;
    }
}
