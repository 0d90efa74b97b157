/*
 * Carries one participant's role change in a meeting: the person and user IDs, the old role in
 * meetingUserType and the new one in userType, an order value, and agent identifiers.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok adds accessors, equals, hashCode and toString; the all-args constructor takes all eight
 * fields in declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UpdateLitigantTypeReqDTO implements Serializable {

    private static final long serialVersionUID = -7453300848174033241L;
    /**
     * 参与人ID
     */
    private Long personId;
    /**
     * 用户ID
     */
    private Long userId;
    /**
     * 原角色 caseUserType
     */
    private String meetingUserType;
    /**
     * 角色 caseUserType
     */
    private String userType;
    /**
     * 排序
     */
    private Integer userOrder;
    /**
     * 代理人Id
     */
    private Long agentPersonId;
    /**
     * 正式代理人id
     */
    private Long agentId;
    /**
     * 正式代理人类型  agentType
     */
    private String agentType;
}
