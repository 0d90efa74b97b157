/*
 * Paged filter for messages to one receiver, given by id and type. The inherited paging fields are
 * left out of equals and hashCode.
 */
package com.dravivan.odr.appeal.api.dto.request;

import com.dravivan.framework.page.PageQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 消息列表查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class MessageListReqDTO extends PageQuery {
    private static final long serialVersionUID = 1L;

    /**
     * 接收对象id
     */
    private Long objectId;

    /**
     * 接收对象类型
     */
    private String objectType;
}
