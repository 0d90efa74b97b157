/*
 * Paged request that pulls a room's messages onward from a starting message id, optionally by
 * receiver or sender. Only roomId is validated.
 */
package com.dravivan.basic.chat.api.dto.request;

import com.dravivan.framework.page.PageQuery;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 按起始id拉取的消息列表请求参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class StreamListMessageReqDTO extends PageQuery {
    /**
     * Explicit version id for this PageQuery subclass.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 聊天室id
     */
    @NotBlank(message = "{room.id.not.blank}")
    private String roomId;

    /**
     * 接收者id
     */
    private String receiverId;

    /**
     * 发送者id
     */
    private String senderId;

    /**
     * 起始id
     */
    private Long startId;

    /**
     * Leaves senderId and startId null, and paging at PageQuery's defaults.
     */
    public StreamListMessageReqDTO(String roomId, String receiverId) {
        this.roomId = roomId;
        this.receiverId = receiverId;
    }

    /**
     * 从 startId 起拉取 pageSize 条
     */
    public StreamListMessageReqDTO(String roomId, String receiverId, Integer pageSize, Long startId) {
        // Delegates first, so room and receiver are set before paging and the start point.
        this(roomId, receiverId);
        // Stores the page size through the PageQuery setter; for example, (room, receiver, 20,
        // 100L) asks for 20 messages starting from id 100.
        setPageSize(pageSize);
        // A null startId leaves the starting point unset.
        this.startId = startId;
    }
}
