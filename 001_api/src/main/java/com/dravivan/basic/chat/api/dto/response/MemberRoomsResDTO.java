/*
 * One room a member belongs to, with the member's role, the subject type and the business
 * attributes as a JSON string.
 */
package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 成员所在房间
 */
@Data
public class MemberRoomsResDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 房间id
     */
    private String id;

    /**
     * 成员id
     */
    private String memberId;

    /**
     * 成员类型
     */
    private String memberRoleType;

    /**
     * 业务类型
     */
    private String subjectType;

    /**
     * 业务属性json
     */
    private String bizAttrJson;
}
