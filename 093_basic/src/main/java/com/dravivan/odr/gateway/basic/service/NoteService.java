package com.dravivan.odr.gateway.basic.service;

import com.dravivan.basic.chat.api.dto.request.ChatRecordReqDTO;
import com.dravivan.basic.chat.api.dto.response.ChatRecordResDTO;

/**
 * @desc: 记事板服务类
 */
public interface NoteService {
    /**
     * <p>
     * 查询记事板记录
     * </p>
     *
     * @param chatRecordReqDTO
     *            调解室 查询记事板历史记录请求dto
     *
     * 
     */
    ChatRecordResDTO queryNoteList(ChatRecordReqDTO chatRecordReqDTO);
}
