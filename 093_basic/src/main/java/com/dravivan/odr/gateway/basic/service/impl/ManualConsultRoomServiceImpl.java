/*
 * Passes a manual-consult chat record query through to ChatRoomApi and returns its response
 * unchanged, logging the request and then the returned record list and total.
 */
package com.dravivan.odr.gateway.basic.service.impl;

import com.dravivan.basic.chat.api.ChatRoomApi;
import com.dravivan.basic.chat.api.dto.request.ManualConsultChatRecordsReqDTO;
import com.dravivan.basic.chat.api.dto.response.ManualConsultChatRecordDTO;
import com.dravivan.basic.chat.api.dto.response.ManualConsultChatRecordResponseDTO;
import com.dravivan.odr.gateway.basic.service.ManualConsultRoomService;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @desc 人工调解会话聊天室
 **/
@Service
public class ManualConsultRoomServiceImpl implements ManualConsultRoomService {

    private static final Logger log = LoggerFactory.getLogger(ManualConsultRoomServiceImpl.class);

    @Resource
    private ChatRoomApi chatRoomApi;

    @Override
    public ManualConsultChatRecordResponseDTO listManualConsultChatRecord(ManualConsultChatRecordsReqDTO reqDTO) {
        log.info(" ======= ManualConsultRoomServiceImpl.listManualConsultChatRecord ~ reqDTO：{} ", reqDTO.toString());
        // The response and its record list are dereferenced for logging, so a null response or a
        // null list from the API ends in NullPointerException here.
        ManualConsultChatRecordResponseDTO manualConsultChatRecordResponseDTO = chatRoomApi.listManualConsultChatRecord(reqDTO);
        ArrayList<ManualConsultChatRecordDTO> dataList = manualConsultChatRecordResponseDTO.getManualConsultChatRecordDTOList();
        int totalRecords = manualConsultChatRecordResponseDTO.getTotalRecords();
        log.info(" ======= ManualConsultRoomServiceImpl.listManualConsultChatRecord ~ dataRecords: {}, totalRecords: {}", dataList.toArray(), totalRecords);
        return manualConsultChatRecordResponseDTO;
    }

}
