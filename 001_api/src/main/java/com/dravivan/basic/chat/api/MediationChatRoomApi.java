/*
 * Declares the remote chat contract for mediation rooms. It covers reading room history (members,
 * messages, keyword search, the context around one message), changing membership, counting
 * members, updating file messages and checking for unread messages. Every result comes wrapped in
 * a DubboResult, which callers unwrap before using the payload. Room ids are Long in the read
 * methods but String in the add and delete methods, so callers convert between the two forms.
 */
package com.dravivan.basic.chat.api;

import com.dravivan.basic.chat.api.dto.request.ListMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.MemberReqDTO;
import com.dravivan.basic.chat.api.dto.request.MemberUserReqDTO;
import com.dravivan.basic.chat.api.dto.request.UpdateFileStatusReqDTO;
import com.dravivan.basic.chat.api.dto.request.UpdateMemberUserReqDTO;
import com.dravivan.basic.chat.api.dto.response.MediationRoomMemberDTO;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.framework.domain.DubboResult;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 调解室聊天api
 */
@Valid
public interface MediationChatRoomApi {

    /**
     * 房间的历史成员
     */
    DubboResult<ArrayList<MemberResDTO>> listHistoryMember(Long roomId, Long userId);

    /**
     * 房间消息列表
     */
    DubboResult<ArrayList<MessageResDTO>> listMessage(ListMessageReqDTO dto);

    /**
     * 按关键字查询房间消息
     */
    DubboResult<ArrayList<MessageResDTO>> listMessageByKeyword(Long roomId, Long userId, String keyword);

    /**
     * 消息的上下文记录
     */
    DubboResult<ArrayList<MessageResDTO>> searchChatRecordsContext(Long messageId);

    /**
     * Takes a list of MemberReqDTO and the room's String id, and reports the outcome as a Boolean
     * inside the wrapper.
     */
    DubboResult<Boolean> addMediationRoomUser(List<MemberReqDTO> members, String roomId);

    DubboResult<Boolean> deleteRoomMember(List<MemberReqDTO> members, String roomId);

    /**
     * A single request carries the updated, deleted and added member lists for one room, so all
     * three changes travel in one call.
     */
    DubboResult<Boolean> updateRoomMember(UpdateMemberUserReqDTO dto);

    /**
     * Filters room members by the roomId, userId and mediator fields of MemberUserReqDTO.
     */
    DubboResult<ArrayList<MediationRoomMemberDTO>> getRoomUser(MemberUserReqDTO dto);

    DubboResult<Integer> countRoomUser(Long roomId);

    /**
     * Returns a raw DubboResult with no payload type; each request item pairs a fileId with a
     * messageId.
     */
    DubboResult updateFileStatus(List<UpdateFileStatusReqDTO> reqDTO);

    /**
     * Uses the same request shape as getRoomUser, and the answer is a Boolean.
     */
    DubboResult<Boolean> isExistUnreadMessage(MemberUserReqDTO dto);

    /**
     * 房间内用户可见的全部聊天信息
     */
    DubboResult<ArrayList<MessageResDTO>> getMessage(Long roomId, String userId);
}
