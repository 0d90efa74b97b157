package com.dravivan.odr.mastiff.service.backend.chat;

import com.dravivan.basic.chat.api.dto.request.ChatRoomReqDTO;
import com.dravivan.basic.chat.api.dto.request.ListMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.MemberReqDTO;
import com.dravivan.basic.chat.api.dto.request.UpdateFileStatusReqDTO;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MemberResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.RoomInfoResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat-room operations for mediation rooms. In the implementation, the list and count reads return
 * null when the remote call fails or throws, so callers must check for null.
 */
public interface MediationRoomDubboService {
    /**
     * Scoped by both room and user. Returns null on failure.
     */
    ArrayList<MemberResDTO> listHistoryMember(Long roomId, Long userId);

    ArrayList<MessageResDTO> listMessage(ListMessageReqDTO req);

    /**
     * Keyword search within one room for one user. Null means the call failed, which is not the
     * same as finding no match.
     */
    ArrayList<MessageResDTO> listMessageByKeyword(Long roomId, Long userId, String keyword);

    /**
     * Looks up by a single message id, with no room or user given.
     */
    ArrayList<MessageResDTO> searchChatRecordsContext(Long messageId);

    /**
     * 获取调解会议室人员
     *
     * @param dto
     * @return
     */
    List<MemberResponseDTO> getRoomUser(MediationRoomUserRequestDTO dto);

    /**
     * 获取会议室人员数量
     *
     * @param roomId
     * @return
     */
    Integer countRoomUser(Long roomId);


    /**
     * 创建会议室
     *
     * @param dto
     * @return
     */
    String saveMediationRoom(ChatRoomReqDTO dto);

    /**
     * 添加人员
     *
     * @param list
     * @param roomId
     * @return
     */
    DubboResult addMediationRoomUser(List<MemberReqDTO> list, String roomId);

    /**
     * 修改会议室人员角色
     *
     * @param updateList
     * @param deleteList
     * @param addList
     * @param roomId
     * @return
     */
    DubboResult updateMediationRoomUser(
            List<MemberReqDTO> updateList,
            List<MemberReqDTO> deleteList,
            List<MemberReqDTO> addList,
            String roomId);

    /**
     * 获取房间信息
     *
     * @param dto
     * @return
     */
    RoomInfoResponseDTO getRoomInfo(CommonIdReqDTO dto);


    /**
     * 删除会议室人员
     *
     * @param list
     * @param roomId
     * @return
     */
    DubboResult deleteMediationRoomUser(List<MemberReqDTO> list, String roomId);

    /**
     * 更新附件状态
     *
     * @param list
     * @return
     */
    DubboResult updateFileStatus(List<UpdateFileStatusReqDTO> list);

    /**
     * 当前用户是否未读消息
     *
     * @param dto
     * @return
     */
    Boolean isExistUnreadMessage(MediationRoomUserRequestDTO dto);

}
