/*
 * A Callable that asks the chat service whether a user has unread messages in the room whose id is
 * the case id, so many such checks can be submitted to an executor and run in parallel.
 */
package com.dravivan.odr.usergateway.service.task;

import java.util.concurrent.Callable;

import com.dravivan.basic.chat.api.ChatRoomApi;
import com.dravivan.basic.chat.api.dto.request.UnreadMsgReqDTO;
import com.dravivan.basic.chat.api.dto.response.HistoryMessageResDTO;
import com.dravivan.framework.domain.DubboResult;

/**
 * 判断用户在案件聊天室中是否有未读消息（聊天室按案件ID，成员按用户ID）
 */
public class DetermineUnreadMsgCallableTask implements Callable<Boolean> {

    private final Long caseId;

    private final Long userId;

    private final ChatRoomApi chatRoomApi;

    public DetermineUnreadMsgCallableTask(Long caseId, Long userId, ChatRoomApi chatRoomApi) {
        this.caseId = caseId;
        this.userId = userId;
        this.chatRoomApi = chatRoomApi;
    }

    @Override
    public Boolean call() {
        UnreadMsgReqDTO reqDTO = new UnreadMsgReqDTO();
        reqDTO.setRoomId(caseId);
        reqDTO.setRoomMemberId(userId);
        DubboResult<HistoryMessageResDTO> result = chatRoomApi.obtainUnreadMsgCount(reqDTO);
        // A null result, a failed call, a missing payload or a null flag all count as no unread
        // messages, so the task returns false rather than throwing.
        return result != null && result.isSuccess() && result.getData() != null
                && Boolean.TRUE.equals(result.getData().getHadUnreadMsg());
    }
}
