/*
 * Holds a paged message-history query for one room and receiver, with optional filters on type,
 * sender, start id, time ranges, keyword, category, evidence type and search text. The
 * constructors set only the required ids, paging and, in one case, startId; every other filter
 * starts null and is filled through setters.
 */
package com.dravivan.basic.chat.api.dto.request;

import com.dravivan.basic.chat.api.enums.ChatMessageTypeEnums;
import com.dravivan.framework.page.PageQuery;

import java.util.Date;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 历史消息请求参数
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class ListMessageReqDTO extends PageQuery {

    /**
     * equals and hashCode ignore the inherited page fields because callSuper is false.
     */
    private static final long serialVersionUID = -8275151074964279508L;
    /**
     * 聊天室id
     */
    @NotBlank(message = "{room.id.not.blank}")
    private String roomId;
    /**
     * 成员id
     */
    @NotBlank(message = "{member.id.not.blank}")
    private String receiverId;
    /**
     * 消息类型
     */
    private ChatMessageTypeEnums messageType;
    /**
     * 发送者id
     */
    private String senderId;
    /**
     * 起始id
     */
    private Long startId;
    /**
     * 起始时间
     */
    private Date startTime;
    /**
     * 截止时间
     */
    private Date endTime;
    /**
     * 关键字
     */
    private String keyword;
    /**
     * 大类
     */
    private String categoryBig;
    /**
     * 消息开始时间
     */
    private String msgStartTime;
    /**
     * 消息结束时间
     */
    private String msgEndTime;
    /**
     * 证据类型
     */
    private Integer evidenceType;
    /**
     * 查询种类
     */
    private Integer kindParam;
    /**
     * 检索内容
     */
    private String searchContent;

    /**
     * With no paging given, the query defaults to the first page of ten messages.
     */
    public ListMessageReqDTO(String roomId, String receiverId) {
        this.roomId = roomId;
        this.receiverId = receiverId;
        setPageIndex(1);
        setPageSize(10);
    }

    public ListMessageReqDTO(String roomId, String receiverId, Integer pageIndex, Integer pageSize) {
        // Paging values are passed to PageQuery as given.
        super(pageIndex, pageSize);
        this.roomId = roomId;
        this.receiverId = receiverId;
    }

    /**
     * Same as the four-argument form, but it also sets startId, the only filter that a constructor
     * can set.
     */
    public ListMessageReqDTO(String roomId, String receiverId, Integer pageIndex, Integer pageSize, Long startId) {
        super(pageIndex, pageSize);
        this.roomId = roomId;
        this.receiverId = receiverId;
        this.startId = startId;
    }
}
