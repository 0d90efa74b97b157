/*
 * Request for a mini-program's room history messages by case and user. Both ids are required.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 小程序按房间查询历史留言请求参数
 */
@Data
@NoArgsConstructor
public class MinaRoomHistoryMessageReqDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 案件id
     */
    @NotNull
    private Long lawCaseId;

    /**
     * 用户id
     */
    @NotNull
    private Long userId;

    public MinaRoomHistoryMessageReqDTO(Long lawCaseId, Long userId) {
        this.lawCaseId = lawCaseId;
        this.userId = userId;
    }
}
