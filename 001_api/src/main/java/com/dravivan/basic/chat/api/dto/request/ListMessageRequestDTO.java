/*
 * Paged history request for one room, with an optional end time in milliseconds; equals ignores
 * the PageQuery fields.
 */
package com.dravivan.basic.chat.api.dto.request;

import com.dravivan.framework.page.PageQuery;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 历史消息查询请求
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ListMessageRequestDTO extends PageQuery {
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
     * 截止时间（毫秒），为空或0时不限
     */
    private Long endTime;
}
