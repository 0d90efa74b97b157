/*
 * Declares chat-message operations: sending text, reading history and room messages, counting and
 * checking unread messages, fetching chosen records, saving voice recordings, listing recent
 * contacts, marking a message's proof result and finding the last message in a case. Some methods
 * wrap their result in DubboResult while others return plain values or void, so callers must
 * handle both styles. Only sendTextMessage marks its argument @Valid; every other parameter
 * carries no constraint here.
 */
package com.dravivan.basic.chat.api;

import com.dravivan.basic.chat.api.dto.request.ChatRecordReqDTO;
import com.dravivan.basic.chat.api.dto.request.HistoryMessageListReqDTO;
import com.dravivan.basic.chat.api.dto.request.ManualConsultChatRecordsReqDTO;
import com.dravivan.basic.chat.api.dto.request.MinaRoomHistoryMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.NewSendMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.PlatformContactStatusReqDTO;
import com.dravivan.basic.chat.api.dto.request.PlatformHistoryMsgReqDTO;
import com.dravivan.basic.chat.api.dto.request.UnreadMsgReqDTO;
import com.dravivan.basic.chat.api.dto.response.HistoryMessageListDTO;
import com.dravivan.basic.chat.api.dto.response.HistoryMessageResDTO;
import com.dravivan.basic.chat.api.dto.response.ManualConsultChatRecordResponseDTO;
import com.dravivan.basic.chat.api.dto.response.MinaMessageListResponseDTO;
import com.dravivan.basic.chat.api.dto.response.MinaRoomMessageListResponseDTO;
import com.dravivan.framework.domain.DubboResult;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

public interface ChatRoomApi {
    /**
     * send text message by sender
     *
     * @param reqDTO
     */
    DubboResult sendTextMessage(@Valid NewSendMessageReqDTO reqDTO);

    /**
     * pull all legacy messages in chat room [chatRoom]
     *
     * @param reqParam
     * @return
     */
    DubboResult<HistoryMessageResDTO> getHisMessageList(HistoryMessageListReqDTO reqParam);


    /**
     * Takes just the room id, whereas getMinaRoomMessageList below takes a
     * MinaRoomHistoryMessageReqDTO for the same room's history.
     */
    public DubboResult<MinaMessageListResponseDTO> getMinaMessageList(Long roomId);

    /**
     * 根据房间id获取历史留言
     * @param hisParam
     * @return
     */
    DubboResult<MinaRoomMessageListResponseDTO> getMinaRoomMessageList(MinaRoomHistoryMessageReqDTO hisParam);

    /**
     * 未读消息
     * @param unReadMsg
     * @return
     */
    DubboResult<HistoryMessageResDTO> obtainUnreadMsgCount(UnreadMsgReqDTO unReadMsg);

    /**
     * 批量取出指定的消息内容
     * @param recordReqDTO
     * @return
     */
    List<HistoryMessageListDTO> obtainChatRecords(ChatRecordReqDTO recordReqDTO);

    /**
     * 计算未读消息数量
     * @param chatRecordReqDTO
     * @return
     */
    Long calculateNotes(ChatRecordReqDTO chatRecordReqDTO);

    /**
     * 保存录音
     * @param roomId
     * @param fileId
     * @param fileName
     * @param fileUrl
     * @param fileSize
     * @param sendId
     */
    void saveVoiceFile(Long roomId,String fileId,String fileName,String fileUrl,String fileSize,String sendId);

    /**
     * 判断是否已读
     * @param roomId
     * @param roomMemberId
     * @param isRead
     * @return
     */
    HistoryMessageResDTO determineIfUnreadMsg(Long roomId,Long roomMemberId,Boolean isRead);

    /**
     * Keyed by the room member id alone, whereas determineIfUnreadMsg needs both roomId and
     * roomMemberId.
     */
    DubboResult<HistoryMessageResDTO> queryLatestUnreadMsg(Long roomMemberId);

    /**
     * platformCode is passed beside the request DTO rather than inside it, and the result is a
     * concrete ArrayList.
     */
    DubboResult<ArrayList<HistoryMessageListDTO>> listRecentContact(PlatformHistoryMsgReqDTO platformHistoryMsgReqDTO, String platformCode);

	/**
	 * Returns void, so any failure can only reach the caller as an exception.
	 */
	void handlePlatformContact(PlatformContactStatusReqDTO platformContactStatusReqDTO);

	/**
	 * Returns the response DTO directly, without a DubboResult wrapper.
	 */
	ManualConsultChatRecordResponseDTO listManualConsultChatRecord(ManualConsultChatRecordsReqDTO req);

	/**
	 * Neither unionUserId nor roomTag carries a constraint, and nothing is returned to identify
	 * the created chat.
	 */
	void createGroupChatWithRoomTagAssigned(String unionUserId, String roomTag);

	/**
	 * 统计用户的未读消息数
	 */
	DubboResult<Integer> getNotReadCountMessageByUserId(HistoryMessageListReqDTO reqDTO);

	/**
	 * 更新消息的质证结果
	 */
	DubboResult<Boolean> updateMessageItem(Long messageId, Integer proveResult);

	/**
	 * 案件中两人之间（receiverId为0时为群聊）的最后一条消息
	 */
	DubboResult<HistoryMessageListDTO> queryLastMessage(Long userId, Long receiverId, Long lawCaseId);
}
