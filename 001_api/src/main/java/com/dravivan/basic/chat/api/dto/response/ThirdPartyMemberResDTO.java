/*
 * One member of a third-party room view. Here the status is a String and master is a nullable
 * Boolean, and each member carries its stream id.
 */
package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 第三方房间成员
 */
@Data
public class ThirdPartyMemberResDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 成员id
     */
    private String memberId;

    /**
     * 成员名称
     */
    private String memberName;

    /**
     * 成员类型
     */
    private String memberType;

    /**
     * 成员状态
     */
    private String memberStatus;

    /**
     * 是否为主成员
     */
    private Boolean master;

    /**
     * 推流id
     */
    private String streamId;
}
