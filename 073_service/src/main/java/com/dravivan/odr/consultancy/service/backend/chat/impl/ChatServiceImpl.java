/*
 * Carries out the chat operations by turning consultancy request objects into requests for the
 * remote RoomApi and unwrapping its DubboResult. Each method builds its request directly or
 * through ConvertUtils, calls the API once, and asserts success with INTERNAL_ERROR and a failure
 * message before reading the result. The class keeps no state of its own apart from the injected
 * API client.
 */
package com.dravivan.odr.consultancy.service.backend.chat.impl;

import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.chat.api.dto.request.RoomMemberReqDTO;
import com.dravivan.basic.chat.api.dto.response.RoomResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeRoomMemberReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputesCustomerRelationReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputesUserRelationReqDTO;
import com.dravivan.odr.consultancy.service.backend.chat.ChatService;
import com.dravivan.odr.consultancy.service.backend.convert.ConvertUtils;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ChatServiceImpl implements ChatService {
    private static final Logger log = LoggerFactory.getLogger(ChatServiceImpl.class);

    @Resource
    private RoomApi roomApi;

    @Override
    public boolean closeRoom(DisputeRoomMemberReqDTO reqDTO) {
        // The room is identified by the room id and member id taken from the request. After the
        // success assertion, a normal return always yields true.
        DubboResult<Boolean> dubboResult = roomApi.closeRoom(new RoomMemberReqDTO(reqDTO.getRoomId(),reqDTO.getMemberId()));
        AssertUtils.assertTrue(dubboResult.isSuccess(),DubboResultCodeEnums.INTERNAL_ERROR,"关闭聊天室失败");
        return dubboResult.isSuccess();
    }

    @Override
    public String saveUserRelation(DisputesUserRelationReqDTO disputesUserRelationReqDTO) {
        // ConvertUtils puts both the user and the counselor into the new room's member list. The
        // data returned is the String the room API hands back for the new room.
        DubboResult<String> dubboResult = roomApi.newChatRoom(ConvertUtils.toChatRoomReqDTO(disputesUserRelationReqDTO));
        AssertUtils.assertTrue(dubboResult.isSuccess(),DubboResultCodeEnums.INTERNAL_ERROR,"用户创建聊天室失败");
        return dubboResult.getData();
    }

    @Override
    public boolean saveCustomerRelation(DisputesCustomerRelationReqDTO reqDTO) {
        // The customer is added as the only member of an append request for the given room. The
        // RoomResDTO in the result is not read; only the success flag is returned.
        DubboResult<RoomResDTO> dubboResult = roomApi.appendMember(ConvertUtils.toAppendMemberDTO(reqDTO));
        AssertUtils.assertTrue(dubboResult.isSuccess(),DubboResultCodeEnums.INTERNAL_ERROR,"客服进入聊天室失败");
        return dubboResult.isSuccess();
    }

}
