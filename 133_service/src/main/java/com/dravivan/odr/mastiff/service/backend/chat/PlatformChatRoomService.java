/*
 * Contract for the platform chat room: paging contacts, listing recent conversations, forwarding
 * contact status changes and handing out the shared room tag.
 */
package com.dravivan.odr.mastiff.service.backend.chat;

import com.dravivan.basic.chat.api.dto.request.PlatformContactStatusReqDTO;
import com.dravivan.basic.chat.api.dto.request.PlatformHistoryMsgReqDTO;
import com.dravivan.basic.chat.api.dto.response.HistoryMessageListDTO;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PlatformContactRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.PlatformContactResponseDTO;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/**
 * @description: 平台聊天室
 **/
public interface PlatformChatRoomService {
    /**
     * The checked exceptions come from the per-contact online-status lookup in the implementation.
     */
    PageInfo<PlatformContactResponseDTO> listContact(PlatformContactRequestDTO requestDTO) throws ExecutionException, InterruptedException;

    ArrayList<HistoryMessageListDTO> listLatestContact(PlatformHistoryMsgReqDTO requestDTO);

    void handlePlatformContact(PlatformContactStatusReqDTO requestDTO);

    /**
     * Returns the room tag shared by platform chat sessions.
     */
    String assignRoomTag();
}
