/*
 * Holds the filters for a chat record query: case id and receiver id are required, while user id,
 * message type, search text, sender ids and the three paging fields are optional and may stay
 * null.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the nine fields in declaration order, and the validation messages
 * here are literal text rather than bundle keys.
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class ChatRecordReqDTO implements Serializable{

    private static final long serialVersionUID = -9110495118221215119L;
    /**
     * 用户id
     */
    private Long userId;

    /**
     * 案件id
     */
    @NotNull(message = "案件id不允许为空")
    private Long lawCaseId;

    /**
     * 接收用户id
     */
    @NotNull(message = "接收用户id不允许为空")
    private Long receiverId;

    /**
     * 消息类型
     */
    private String messageType;

    /**
     * 搜索内容
     */
    private String searchKey;

    /**
     * 跳转页码
     */
    private Integer curPage;

    /**
     * 分页每页条数
     */
    private Integer pageSize;

    /**
     * 分页页码
     */
    private Integer pageIndex;

    /**
     * 发送人id
     */
    private List<Long> senderIds;
}
