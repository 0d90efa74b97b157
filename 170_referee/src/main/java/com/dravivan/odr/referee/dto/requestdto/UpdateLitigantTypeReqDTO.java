package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes fields in declaration order. Reordering same-typed neighbours
 * (personId/userId, agentPersonId/agentId) still compiles but silently reassigns callers'
 * arguments.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UpdateLitigantTypeReqDTO implements Serializable {

    private static final long serialVersionUID = -7453300848174033241L;

    /**
     * 人员Id
     */
    private Long personId;


    /**
     * 用户id
     */
    private Long userId;


    /**
     * 与会人角色：
     * 申请人、
     * 被申请人、
     * 第三人、
     * 调解员、
     * 申请人代理人、
     * 被申请人代理人、
     * 第三人代理人
     */
    private String meetingUserType;


    /**
     * 调解室用户类型：
     * 调解员 mediator
     * 当事人 client
     */
    private String userType;

    /**
     * 用户序号
     */
    private Integer userOrder;

    /**
     * 代理人personId
     */
    private Long agentPersonId;

    /**
     * 代理人做谈话用的id,非agent表的id
     */
    private Long agentId;

    /**
     * 代理人类别
     */
    private String agentType;

}
