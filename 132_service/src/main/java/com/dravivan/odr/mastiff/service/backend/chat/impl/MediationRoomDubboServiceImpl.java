package com.dravivan.odr.mastiff.service.backend.chat.impl;

import com.dravivan.basic.chat.api.MediationChatRoomApi;
import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.chat.api.dto.request.ChatRoomReqDTO;
import com.dravivan.basic.chat.api.dto.request.ListMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.MemberReqDTO;
import com.dravivan.basic.chat.api.dto.request.MemberUserReqDTO;
import com.dravivan.basic.chat.api.dto.request.UpdateFileStatusReqDTO;
import com.dravivan.basic.chat.api.dto.request.UpdateMemberUserReqDTO;
import com.dravivan.basic.chat.api.dto.response.MediationRoomMemberDTO;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.basic.chat.api.dto.response.RoomInfoResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MemberResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.RoomInfoResponseDTO;
import com.dravivan.odr.mastiff.service.backend.chat.MediationRoomDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.CaseMediationRoomConvert;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.enums.MediationMeetingTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Wraps the chat service's remote APIs. Read methods log and swallow exceptions and return null.
 * Write methods either assert success or return the raw DubboResult, so failure handling differs
 * per method.
 */
@Service
public class MediationRoomDubboServiceImpl implements MediationRoomDubboService {

    private static final Logger log = LoggerFactory.getLogger(MediationRoomDubboServiceImpl.class);

    @Autowired
    private MediationChatRoomApi mediationChatRoomApi;

    @Resource
    private CaseDubboService caseDubboService;

    @Resource
    private RoomApi roomApi;

    @Override
    public ArrayList<MemberResDTO> listHistoryMember(Long roomId, Long userId) {
        log.debug("{} core request id {}", JavaFileUtil.getMethodName(), roomId);
        try {
            DubboResult<ArrayList<MemberResDTO>> dubboResult = mediationChatRoomApi.listHistoryMember(roomId, userId);
            log.debug("dubbo result=============={}", dubboResult);
            // Only a successful result's data is returned. An unsuccessful result falls through to
            // the error log and null.
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {},result {}", JavaFileUtil.getMethodName(), roomId, dubboResult);

        } catch (Exception e) {
            // Exceptions stop here, so the caller sees null rather than the cause.
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public ArrayList<MessageResDTO> listMessage(ListMessageReqDTO req) {
        log.debug("{} core request id {}", JavaFileUtil.getMethodName(), req.getRoomId());
        try {
            DubboResult<ArrayList<MessageResDTO>> dubboResult = mediationChatRoomApi.listMessage(req);
            log.debug("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {},result {}", JavaFileUtil.getMethodName(), req.getRoomId(), dubboResult);

        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public ArrayList<MessageResDTO> listMessageByKeyword(Long roomId, Long userId, String keyword) {
        log.debug("{} core request id {}", JavaFileUtil.getMethodName(), roomId);
        try {
            DubboResult<ArrayList<MessageResDTO>> dubboResult = mediationChatRoomApi
                    .listMessageByKeyword(roomId, userId, keyword);
            log.debug("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {},result {}", JavaFileUtil.getMethodName(), roomId, dubboResult);

        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public Integer countRoomUser(Long roomId) {
        log.debug("{} core request id {}", JavaFileUtil.getMethodName(), roomId);
        try {
            DubboResult<Integer> dubboResult = mediationChatRoomApi.countRoomUser(roomId);
            log.debug("dubbo result=============={}", dubboResult);
            // Returns null, not zero, on failure, so a count of zero and a failed call can be told
            // apart.
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {},result {}", JavaFileUtil.getMethodName(), roomId, dubboResult);

        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public ArrayList<MessageResDTO> searchChatRecordsContext(Long messageId) {
        log.debug("{} core request id {}", JavaFileUtil.getMethodName(), messageId);
        try {
            DubboResult<ArrayList<MessageResDTO>> dubboResult = mediationChatRoomApi.searchChatRecordsContext(messageId);
            log.debug("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {},result {}", JavaFileUtil.getMethodName(), messageId, dubboResult);

        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Not declared in the interface, so it is reachable only through this class type. Fetches the
     * whole room history as one page.
     */
    public ArrayList<MessageResDTO> listPublicMessage(Long roomId) {
        log.debug("{} core request id {}", JavaFileUtil.getMethodName(), roomId);
        try {
            ListMessageReqDTO req = new ListMessageReqDTO();
            req.setPageIndex(1);
            // With Integer.MAX_VALUE as the page size, page 1 holds every message. The room id is
            // sent as a string because the request field takes one.
            req.setPageSize(Integer.MAX_VALUE);
            req.setRoomId(String.valueOf(roomId));
            DubboResult<ArrayList<MessageResDTO>> dubboResult = mediationChatRoomApi.listMessage(req);
            log.debug("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {},result {}", JavaFileUtil.getMethodName(), req.getRoomId(), dubboResult);

        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public List<MemberResponseDTO> getRoomUser(MediationRoomUserRequestDTO dto) {
        log.debug("{} core request id {}", JavaFileUtil.getMethodName(), dto.getRoomId());
        try {
            // The member is always the current JWT user. The DTO supplies only the room id and the
            // isMaster flag.
            DubboResult<ArrayList<MediationRoomMemberDTO>> dubboResult = mediationChatRoomApi
                    .getRoomUser(new MemberUserReqDTO(dto.getRoomId(), JWTContextUtil.getCurrentUserId(),
                            dto.getIsMaster()));
            log.debug("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                // The conversion runs inside the try block, so a failure while mapping members
                // also yields null.
                return CaseMediationRoomConvert.memberResponse(dubboResult.getData());
            }
            log.error("{} id {},result {}", JavaFileUtil.getMethodName(), dto.getRoomId(), dubboResult);

        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public String saveMediationRoom(ChatRoomReqDTO dto) {
        // Unlike the reads, this has no try block, so a remote exception propagates. An
        // unsuccessful result is asserted with ErrorCode.UNEXCEPTED and the remote message.
        DubboResult<String> dubboResult = roomApi.newChatRoomRunning(dto);
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.UNEXCEPTED, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public DubboResult addMediationRoomUser(List<MemberReqDTO> list, String roomId) {
        // The DubboResult is returned as is, so callers check isSuccess and its Boolean data
        // themselves.
        DubboResult<Boolean> dubboResult = mediationChatRoomApi.addMediationRoomUser(list, roomId);
        AssertUtils.assertNotNull(dubboResult.isSuccess(), ErrorCode.UNEXCEPTED, dubboResult.getMessage());
        return dubboResult;
    }

    @Override
    public DubboResult deleteMediationRoomUser(List<MemberReqDTO> list, String roomId) {
        DubboResult<Boolean> dubboResult = mediationChatRoomApi.deleteRoomMember(list, roomId);
        AssertUtils.assertNotNull(dubboResult.isSuccess(), ErrorCode.UNEXCEPTED, dubboResult.getMessage());
        return dubboResult;
    }

    @Override
    public DubboResult updateMediationRoomUser(List<MemberReqDTO> updateList, List<MemberReqDTO> deleteList,
                                               List<MemberReqDTO> addList, String roomId) {
        DubboResult<Boolean> dubboResult = mediationChatRoomApi.updateRoomMember(new UpdateMemberUserReqDTO(roomId, updateList, deleteList, addList));
        AssertUtils.assertNotNull(dubboResult.isSuccess(), ErrorCode.UNEXCEPTED, dubboResult.getMessage());
        return dubboResult;
    }

    @Override
    public RoomInfoResponseDTO getRoomInfo(CommonIdReqDTO dto) {
        // The room is looked up by subject type MEDIATION_ROOM and the id from the DTO. There is
        // no try block, so exceptions reach the caller.
        DubboResult<RoomInfoResDTO> dubboResult = roomApi.getRoomBySuject(MediationMeetingTypeEnum.MEDIATION_ROOM.toString(), dto.getId());
        log.debug("dubbo result=============={}", dubboResult);
        // Null means the lookup failed. A success without data gives an empty DTO with room id and
        // status unset.
        if (dubboResult.isSuccess()) {
            RoomInfoResponseDTO roomInfoResponseDTO = new RoomInfoResponseDTO();
            if (dubboResult.getData() != null) {
                roomInfoResponseDTO.setRoomId(dubboResult.getData().getId());
                roomInfoResponseDTO.setRoomStatus(dubboResult.getData().getRoomStatus());
            }
            return roomInfoResponseDTO;
        }
        return null;
    }

    @Override
    public DubboResult updateFileStatus(List<UpdateFileStatusReqDTO> list) {
        // Passed straight through, so the caller gets the remote result unchanged.
        return mediationChatRoomApi.updateFileStatus(list);
    }

    @Override
    public Boolean isExistUnreadMessage(MediationRoomUserRequestDTO dto) {
        DubboResult<Boolean> dubboResult = mediationChatRoomApi
                .isExistUnreadMessage(new MemberUserReqDTO(dto.getRoomId(), JWTContextUtil.getCurrentUserId(), dto.getIsMaster()));
        log.debug("dubbo result=============={}", dubboResult);
        // On failure this returns false, the same as having no unread messages.
        if (dubboResult.isSuccess()) {
            return dubboResult.getData();
        }
        return false;
    }

}
