package com.dravivan.odr.gateway.basic.service;

import com.dravivan.basic.chat.api.dto.request.ChatRecordReqDTO;
import com.dravivan.basic.chat.api.dto.response.ChatRecordResDTO;
import com.dravivan.basic.chat.api.dto.response.HistoryMessageResDTO;
import com.dravivan.odr.gateway.basic.dto.request.SendMessageRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.ChatVoiceFileResDTO;
import com.dravivan.odr.gateway.basic.dto.response.HistoryMessageResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.helper.ChatRoom;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.MessageProcessor;
import com.dravivan.odr.referee.dto.responsedto.NotReadNumResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.web.multipart.MultipartFile;

/**
 * @desc: 群聊房间服务接口
 */
public interface ChatRoomService {


    /**
     * 加入群聊房间
     */
    void joinRoom(RoomMember member);


    /**
     * 退出群聊房间
     */
    void quitRoom(RoomMember member);

    /**
     * 获取群聊房间
     */

    ChatRoom getRoom(RoomMember member);



    /**
     * 注册处理器
     */

    void registerProcessor(ClientEventEnums event, MessageProcessor processor);


    /**
     * 处理心跳
     */

    void processHeartBeat(RoomMember roomMember, @Valid SendMessageRequestDTO sendMessageDTO);


    /**
     * 处理事件
     */

    void processEvent(RoomMember roomMember, @Valid SendMessageRequestDTO sendMessageDTO) throws Exception;



    /**
     * <p>
     *     数据转换
     * </p>
     *
     * @param historyMessage 聊天历史记录
     * @param notReadNumList 未读消息数
     * @param hasMore 是否还有更多
     * @param lastId 上次读取的id
     * @param hasUnread 是否有未读
     * @param unreadCount 未读数
     *
     * @return 响应DTO
     */
    HistoryMessageResponseDTO chatInfoResultConvert(HistoryMessageResDTO historyMessage,
                                                    ArrayList<NotReadNumResDTO> notReadNumList,
                                                    Boolean hasMore,
                                                    Long lastId,
                                                    Boolean hasUnread,
                                                    Long unreadCount);



    /**
     * 上传聊天语音wav音频文件
     *
     * @param chatRoomId 群聊id
     * @param wavFile wav音频文件
     * @param isEnd 是否是最后一个音频文件
     * @return wav音频文件接收响应
     */
    ChatVoiceFileResDTO uploadWavFile(Long chatRoomId, MultipartFile wavFile, Boolean isEnd) throws Exception;


    /**
     * 处理订阅的消息
     *
     * @param message 消息
     */
    void handlerDistributedWebSocketSessionMsg(String message);

    /**
     * 案件聊天室历史消息转为响应DTO：isMediator 为真时人员列表只含调解员，否则不含调解员；群聊在末尾
     */
    HistoryMessageResponseDTO chatInfoResultConvert(HistoryMessageResDTO historyMessageResDTO,
            ArrayList<NotReadNumResDTO> notReadNumResDTOs, Boolean isMediator, Long userId);

    /**
     * 调解室聊天记录
     */
    ChatRecordResDTO queryNoteList(ChatRecordReqDTO chatRecordReqDTO);
}
