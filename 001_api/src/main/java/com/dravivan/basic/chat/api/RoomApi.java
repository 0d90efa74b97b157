/*
 * Declares room lifecycle and messaging operations: creating IM and audio/video rooms, fetching a
 * room, sending text, file and voice messages, paging or loading messages, adding, joining,
 * quitting and deleting members, closing rooms, stream and video info, evidence permissions,
 * revoking messages, per-sdkAppId room numbers and play-address flags. Results come back wrapped
 * in DubboResult. Parameter constraints use ChatApiValidationMessage constants, which are
 * brace-wrapped keys that Bean Validation message interpolation looks up rather than literal text.
 */
package com.dravivan.basic.chat.api;

import com.dravivan.basic.chat.api.dto.request.AppendMemberDTO;
import com.dravivan.basic.chat.api.dto.request.ChatRoomReqDTO;
import com.dravivan.basic.chat.api.dto.request.DeleteMemberReqDTO;
import com.dravivan.basic.chat.api.dto.request.EditEvidencePermissionDTO;
import com.dravivan.basic.chat.api.dto.request.InductionEvidenceReqDTO;
import com.dravivan.basic.chat.api.dto.request.JoinRoomReqDTO;
import com.dravivan.basic.chat.api.dto.request.ListAllMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.ListMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.LoadMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.RevokeMsgDto;
import com.dravivan.basic.chat.api.dto.request.RoomMemberReqDTO;
import com.dravivan.basic.chat.api.dto.request.SaveMemberVideoInfoReqDTO;
import com.dravivan.basic.chat.api.dto.request.SaveRoomVideoInfoReqDTO;
import com.dravivan.basic.chat.api.dto.request.SendFileMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.SendTextMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.SendVoiceMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.StreamInfo;
import com.dravivan.basic.chat.api.dto.request.StreamListMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.UpdateMemberStatusReqDTO;
import com.dravivan.basic.chat.api.dto.request.VideoRoomReqDTO;
import com.dravivan.basic.chat.api.dto.response.EvidencePermissionResDTO;
import com.dravivan.basic.chat.api.dto.response.MaterialsMessageResDTO;
import com.dravivan.basic.chat.api.dto.response.MemberRoomsNewResDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.basic.chat.api.dto.response.RoomInfoResDTO;
import com.dravivan.basic.chat.api.dto.response.RoomResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;

import java.util.ArrayList;
import java.util.Date;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Valid
public interface RoomApi {

    /**
     * 创建即时通信室（IM 聊天）
     *
     * @param newChatRoomReq
     * @return 房间号
     */
    DubboResult<String> newChatRoom(@Valid ChatRoomReqDTO newChatRoomReq);

    /**
     * 创建音视频房间
     *
     * @param newVideoRoomReq
     * @return 房间号
     */
    DubboResult<String> newVideoRoom(@Valid VideoRoomReqDTO newVideoRoomReq);

    /**
     * Overload of newVideoRoom that also takes the room's start and end time, each required
     * non-null with its own message key; the one-argument form takes no times at all.
     */
    DubboResult<String> newVideoRoom(@Valid VideoRoomReqDTO newVideoRoomReq,
                                     @NotNull(message = ChatApiValidationMessage.ROOM_START_TIME_NOT_NULL) Date startTime,
                                     @NotNull(message = ChatApiValidationMessage.ROOM_END_TIME_NOT_NULL) Date endTime);

    /**
     * 获取房间信息
     *
     * @param roomId 房间id
     * @return 房间信息
     */
    DubboResult<RoomResDTO> getRoom(@Valid
                                    @NotBlank(message = ChatApiValidationMessage.ROOM_ID_NOT_BLANK) String roomId);

    /**
     * 发送文本消息
     */
    DubboResult<MessageResDTO> sendTextMessage(@Valid SendTextMessageReqDTO sendTextMessageReq);

    /**
     * 发送文件消息
     */
    DubboResult<MessageResDTO> sendFileMessage(@Valid SendFileMessageReqDTO sendFileMessageReq);

    /**
     * 查询指定房间对应的消息列表
     */
    DubboResult<PageInfo<MessageResDTO>> listMessage(@Valid ListMessageReqDTO listMessageReq);

    /**
     * Pages like listMessage and returns the same PageInfo of MessageResDTO, but is driven by a
     * StreamListMessageReqDTO.
     */
    DubboResult<PageInfo<MessageResDTO>> streamListMessage(@Valid StreamListMessageReqDTO listMessageReq);

    /**
     * Returns every matching message in one ArrayList instead of a PageInfo page, so the result
     * size has no page bound here.
     */
    DubboResult<ArrayList<MessageResDTO>> listAllMessage(@Valid ListAllMessageReqDTO listAllMessageReq);

    /**
     * 加载消息
     */
    DubboResult<MessageResDTO> loadMessage(@Valid LoadMessageReqDTO loadMessageReq);

    /**
     * 添加新成员至已存在房间
     */
    DubboResult<RoomResDTO> appendMember(@Valid AppendMemberDTO appendMemberDTO);

    /**
     * 加入至已存在房间
     */
    DubboResult<RoomResDTO> joinRoom(@Valid JoinRoomReqDTO joinRoomReqDTO);

    /**
     * 退出房间
     */
    DubboResult<RoomResDTO> quitRoom(@Valid RoomMemberReqDTO roomMemberReqDTO);

    /**
     * 关闭房间
     */
    DubboResult<Boolean> closeRoom(@Valid RoomMemberReqDTO roomMemberReqDTO);

    /**
     * Stores room-level mixed video info; the Boolean result reports the outcome instead of
     * returning room data.
     */
    DubboResult<Boolean> saveRoomMixVideoInfo(@Valid SaveRoomVideoInfoReqDTO saveRoomVideoInfoReqDTO);

    /**
     * Member-level counterpart of saveRoomMixVideoInfo, taking a SaveMemberVideoInfoReqDTO.
     */
    DubboResult<Boolean> saveRoomMemberVideoInfo(@Valid SaveMemberVideoInfoReqDTO saveMemberVideoInfoReqDTO);

    /**
     * Unlike quitRoom, which returns the room as RoomResDTO, removing a member here yields only a
     * Boolean.
     */
    DubboResult<Boolean> deleteRoomMember(@Valid DeleteMemberReqDTO deleteMemberReqDTO);

    /***
     * 发送成员的音视频流信息和禁言/授权发言
     * @param streamInfo
     * @return
     */
    DubboResult<Boolean> sendStreamInfo(@Valid StreamInfo streamInfo);

    /**
     * Changes a member's status through an UpdateMemberStatusReqDTO and returns only a Boolean
     * outcome.
     */
    DubboResult<Boolean> updateMemberStatus(@Valid UpdateMemberStatusReqDTO updateMemberStatusReqDTO);

    /**
     * 创建即时通信室，房间已存在时直接返回其房间号
     */
    DubboResult<String> newChatRoomRunning(@Valid ChatRoomReqDTO newChatRoomReq);

    /**
     * 按业务类型和业务id获取房间信息
     */
    DubboResult<RoomInfoResDTO> getRoomBySuject(String subject, Long subjectId);

    /**
     * 为房间追加用户id（逗号分隔）
     */
    DubboResult<Boolean> addUserId(Long roomId, String userIds);

    /**
     * 业务房间下的全部房间及成员
     */
    DubboResult<ArrayList<MemberRoomsNewResDTO>> queryAllNewRoomInfo(String bizRoomId, String memberId);

    /**
     * 语音通话消息（挂断）
     */
    DubboResult<Boolean> sendVoiceMessage(SendVoiceMessageReqDTO sendVoiceMessageReqDTO);

    /**
     * 按业务id查询证据材料消息
     */
    DubboResult<ArrayList<MaterialsMessageResDTO>> getEvidenceMessageBySubjectId(ArrayList<Long> subjectIds);

    /**
     * 证据归纳
     */
    DubboResult<PageInfo<MessageResDTO>> inductionEvidence(InductionEvidenceReqDTO inductionEvidenceReqDTO);

    /**
     * 撤回消息，返回撤回的条数
     */
    DubboResult<Integer> revokeMsg(RevokeMsgDto revokeMsgDto);

    /**
     * 修改证据可见权限
     */
    DubboResult<Boolean> editEvidencePermission(EditEvidencePermissionDTO editEvidencePermissionDTO);

    /**
     * 查询消息的可见权限
     */
    DubboResult<EvidencePermissionResDTO> getChatInfoPermissionByChatId(Long chatInfoId);

    /**
     * 获取实时音视频应用的房间号
     */
    DubboResult<Long> getRoomId(@NotBlank String sdkAppId);

    /**
     * 设置实时音视频应用的开始房间号
     */
    DubboResult<Boolean> setStartRoomId(@NotBlank String sdkAppId, @NotNull Long roomId);

    /**
     * 有待上传播放地址的房间
     */
    DubboResult<ArrayList<RoomResDTO>> getPayUrlList();

    /**
     * 标记房间播放地址已上传
     */
    DubboResult<Boolean> uploadPayUrl(Long id);

    /**
     * 清空房间播放地址
     */
    DubboResult<Boolean> clearPayUrl(Long id);
}
