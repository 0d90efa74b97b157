/*
 * Static converters between this module's chat DTOs and the basic chat and IM API DTOs. They build
 * a message list query, wrap returned messages, summarise an unread-message entry for a group chat
 * view, and build an evidence page query. Each call creates new objects and shares no state.
 */
package com.dravivan.odr.peace.service.convert;

import com.dravivan.basic.chat.api.dto.request.InductionEvidenceReqDTO;
import com.dravivan.basic.chat.api.dto.request.ListMessageReqDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ChatMsgRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.InductionEvidenceRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.GroupChatMsgResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MessageResponseDTO;
import com.dravivan.odr.peace.im.api.dto.response.UnreadMessageListResponseDTO;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

public class ChatConvertUtils {

    /**
     * Room, receiver, paging, category and time window are always copied; evidence type, kind
     * parameter and search content are set only when non-null, leaving the target's own values
     * otherwise.
     */
    public static ListMessageReqDTO toListMessageReqDTO(ChatMsgRequestDTO dto) {
        ListMessageReqDTO reqDTO = new ListMessageReqDTO();
        reqDTO.setRoomId(dto.getRoomId());
        reqDTO.setReceiverId(dto.getReceiverId());
        reqDTO.setPageIndex(dto.getPageIndex());
        reqDTO.setPageSize(dto.getPageSize());
        reqDTO.setCategoryBig(dto.getCategoryBig());
        reqDTO.setMsgStartTime(dto.getMsgStartTime());
        reqDTO.setMsgEndTime(dto.getMsgEndTime());
        if(dto.getEvidenceType()!=null){
            reqDTO.setEvidenceType(dto.getEvidenceType());
        }
        if(dto.getKindParam()!=null){
            reqDTO.setKindParam(dto.getKindParam());
        }
        if(dto.getSearchContent()!=null){
            reqDTO.setSearchContent(dto.getSearchContent());
        }
        String sender = dto.getSender();

        // An empty or whitespace-only sender leaves senderId unset, so the query is not narrowed
        // to a sender.
        if (StringUtils.isNotBlank(sender)) {
            reqDTO.setSenderId(sender);
        }
        return reqDTO;
    }

    /**
     * Never returns null: null or empty input gives an empty list. Otherwise each message is
     * wrapped through the MessageResponseDTO constructor in input order.
     */
    public static List<MessageResponseDTO> toChatResDTO(List<MessageResDTO> list) {
        List<MessageResponseDTO> rsList = Lists.newArrayList();

        if (!CollectionUtils.isEmpty(list)) {
            list.forEach(dto -> {
                rsList.add(new MessageResponseDTO(dto));
            });
        }

        return rsList;
    }

    /**
     * Several fields are renamed: messageType becomes categoryBig, userName becomes memberName,
     * messageContent becomes lastMessageContent, lastUpdateTime becomes lastMessageTime and
     * unreadCount becomes unreadMessageCount.
     */
    public static GroupChatMsgResponseDTO toGroupChatMsgResponseDTO(UnreadMessageListResponseDTO msg) {
        GroupChatMsgResponseDTO responseDTO = new GroupChatMsgResponseDTO();
        responseDTO.setRoomId(msg.getRoomId());
        responseDTO.setUserRoleType(msg.getUserRoleType());
        responseDTO.setCategoryBig(msg.getMessageType());
        responseDTO.setMemberName(msg.getUserName());
        responseDTO.setLastMessageContent(msg.getMessageContent());
        responseDTO.setLastMessageTime(msg.getLastUpdateTime());
        responseDTO.setUnreadMessageCount(msg.getUnreadCount());
        responseDTO.setMessageResource(msg.getMessageResource());
        return responseDTO;
    }

    /**
     * Only the page index and page size are carried over to the chat API request.
     */
    public static InductionEvidenceReqDTO toInductionEvidence(InductionEvidenceRequestDTO dto) {
        InductionEvidenceReqDTO reqDTO = new InductionEvidenceReqDTO();
        reqDTO.setPageIndex(dto.getPageIndex());
        reqDTO.setPageSize(dto.getPageSize());
        return reqDTO;
    }


}
