/*
 * Returns one page of chat history: the messages, per-person unread counts, paging state with a
 * more-pages flag, and the current user's type as both text and code.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import com.dravivan.basic.chat.api.dto.response.HistoryMessageListDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class HistoryMessageResponseDTO implements Serializable {

    /**
     * 消息列表
     */
    private List<HistoryMessageListDTO> messageList;

    /**
     * 法官名称和值
     */
    private List<HisMessagePersonInfoDTO> notReadNumList;

    /**
     * 还有更多
     */
    private Boolean hasMore;

    /**
     * 当前页码
     */
    private Integer page;

    /**
     * 每页大小
     */
    private Integer pageSize;

    /**
     * 当前登录人类型
     */
    private String currentUserType;

    /**
     * 当前登录人类型
     * code
     */
    private String currentUserTypeCode;

}
