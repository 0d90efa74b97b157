/*
 * Handles the SIGN_NOTICE client event. It first asks the remote ClerkConfirmApi whether the given
 * user has confirmed the document in the law case. Only after that check passes does it relay the
 * client's notice payload as a SIGN_NOTICE server event. The relay reaches only the sessions of
 * the sender and of the receiver id inside the sender's room.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.basic.constants.BasicGatewayMessages;
import com.dravivan.odr.gateway.basic.dto.request.SignNoticeRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;
import com.dravivan.odr.referee.api.ClerkConfirmApi;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmPerReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 签名后通知处理类
 *
 */
@Component
public class SignNoticeMessageProcessor extends AbstractMessageProcessor<SignNoticeRequestDTO> {

    private static final Logger log = LoggerFactory.getLogger(SignNoticeMessageProcessor.class);

    @Resource
    private ClerkConfirmApi clerkConfirmApi;

    @Resource
    private BasicGatewayMessages basicGatewayMessages;

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.SIGN_NOTICE;
    }

    @Override
    public void doProcess(RoomMember roomMember, SignNoticeRequestDTO data) {
        log.info("send sign_notice message,memberId is:{}, signNoticeRequestDTO is:{}", roomMember, data);

        // The room is looked up from the sending member.
        Room room = roomService.getRoom(roomMember);
        // Passed to broadcast as one member id without being split. If it is blank, Room skips it
        // and only the sender's sessions receive the notice.
        String receiverIds = data.getReceiverIds();
        ClerkConfirmPerReqDTO clerkConfirmPerReqDTO = new ClerkConfirmPerReqDTO();
        clerkConfirmPerReqDTO.setDocumentId(data.getDocId());
        clerkConfirmPerReqDTO.setLawCaseId(data.getLawCaseId());
        clerkConfirmPerReqDTO.setUserId(data.getConfirmUserId());

        log.info("----------校验是否签名-------------");
        DubboResult<ClerkConfirmPerResDTO> mediationClerkConfirm = clerkConfirmApi
                .getMediationClerkConfirm(clerkConfirmPerReqDTO);
        // A failed remote result stops processing with ACCESS_DENIED and the remote message.
        AssertUtils.assertTrue(mediationClerkConfirm.isSuccess(), APIResultCodeEnums.ACCESS_DENIED,
                mediationClerkConfirm.getMessage());

        ClerkConfirmPerResDTO resDTO = mediationClerkConfirm.getData();
        // Only the confirm value "SIGN_YES" passes. Any other value is reported as UNEXCEPTED with
        // the configured document-confirm failure message.
        AssertUtils.assertTrue("SIGN_YES".equals(resDTO.getConfirm()), APIResultCodeEnums.UNEXCEPTED,
                basicGatewayMessages.getDocConfirmFail());

        WebSocketResponseDTO<String> resData = new WebSocketResponseDTO<>(ServerEventEnums.SIGN_NOTICE,
                data.getNoticeData());
        // For example, with sender "m1" and receiverIds "m2", the sessions of both receive the
        // notice. If "m2" is not in the room, only "m1" receives it.
        room.broadcast(resData, roomMember.getMemberId(), receiverIds);
    }
}
