/*
 * Declares one lookup: given a ManualConsultChatRecordsReqDTO, listManualConsultChatRecord returns
 * manual consultation chat records as a ManualConsultChatRecordResponseDTO.
 */
package com.dravivan.odr.gateway.basic.service;

import com.dravivan.basic.chat.api.dto.request.ManualConsultChatRecordsReqDTO;
import com.dravivan.basic.chat.api.dto.response.ManualConsultChatRecordResponseDTO;

public interface ManualConsultRoomService {

    /**
     *
     * @method :listManualConsultChatRecord
     * @description: 查询聊天记录
     * @param reqDTO:
     * @return com.dravivan.basic.chat.api.dto.response.ManualConsultChatRecordResponseDTO
     */
    ManualConsultChatRecordResponseDTO listManualConsultChatRecord(ManualConsultChatRecordsReqDTO reqDTO);
}
