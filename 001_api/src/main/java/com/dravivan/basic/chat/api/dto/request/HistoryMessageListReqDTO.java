/*
 * Carries the filters for a paged chat-history query, which are user, case, sender, message type,
 * channel and two Boolean flags, with paging inherited from PageQuery.
 */
package com.dravivan.basic.chat.api.dto.request;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能描述: 查询聊天记录参数
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HistoryMessageListReqDTO extends PageQuery implements Serializable {

    /**
     * Lombok's generated equals and hashCode compare only this class's fields, not the inherited
     * page fields.
     */
    private static final long serialVersionUID = -3501059983731399882L;

    /**
     * 人员ID
     */
    private Long userId;
    /**
     * 案件ID
     */
    private Long lawCaseId;
    /**
     * true: 调解员 false:普通人员
     */
    private Boolean mediator;
    /**
     * 消息发送人id
     */
    private Long senderId;
    /**
     * 消息类型
     */
    private String messageType;
    /**
     * true: 平台 false:非平台
     */
    private Boolean isPlatform;
    /**
     * 频道
     */
    private String roomTag;

}
