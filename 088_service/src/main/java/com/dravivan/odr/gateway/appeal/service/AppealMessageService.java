/*
 * Declares the operations on appeal messages: a paged list, counts for badge display, marking a
 * message as handled, and removal. The count call reuses the to-do count request type, and the
 * status-update and remove calls share MessageRequestDTO.
 */
package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealTodoCountRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.MessageListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.MessageRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealMessageResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealMsgCountResponseDTO;

/**
 * 消息
 *
 */
public interface AppealMessageService {

    /**
     * <p>
     * 消息列表
     * </p>
     *
     * @param messageListRequestDTO messageListRequestDTO
     * @return com.dravivan.framework.page.PageInfo<com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealMessageResponseDTO>
     */
    PageInfo<AppealMessageResponseDTO> queryMessageList(MessageListRequestDTO messageListRequestDTO);

    /**
     * <p>
     * 消息统计 (数字标签展示)
     * </p>
     *
     * @param requestDTO requestDTO
     * @return com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealMsgCountResponseDTO
     */
    AppealMsgCountResponseDTO countMessage(AppealTodoCountRequestDTO requestDTO);

    /**
     * <p>
     * 消息状态确认，未处理变已处理
     * </p>
     *
     * @param message message
     * @return void
     */
    void updateOperateStatus(MessageRequestDTO message);

    /**
     * Takes the same MessageRequestDTO as updateOperateStatus and returns nothing, so the caller
     * gets no id or count of removed messages back.
     */
    void removeMessage(MessageRequestDTO requestDTO);
}
