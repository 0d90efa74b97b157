/*
 * A serializable Lombok data bean carrying one room member's ids, name, member type, agent type
 * and stream id.
 */
package com.dravivan.odr.gateway.basic.dto.thirdparty.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 通知IM中间层的房间成员
 */
@Data
public class MembersRequestDTO implements Serializable {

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
     * 当事人id
     */
    private String litigantId;

    /**
     * 代理类型
     */
    private String agentType;

    /**
     * 流id
     */
    private String streamId;
}
