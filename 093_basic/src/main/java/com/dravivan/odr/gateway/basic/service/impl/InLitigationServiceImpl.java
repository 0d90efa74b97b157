/*
 * Keeps in-memory litigation rooms keyed by room id and routes websocket events to them. joinRoom
 * creates a room on its first join, and quitRoom removes it once the last member has left; both
 * use atomic ConcurrentHashMap operations on the same key. processEvent resolves the caller's room
 * and broadcasts the response event that matches the request event. Rooms live only in this bean's
 * map, so a restart loses them and separate instances do not share them.
 */
package com.dravivan.odr.gateway.basic.service.impl;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.basic.constants.BasicGatewayMessages;
import com.dravivan.odr.gateway.basic.dto.request.InLitigationWebSocketRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.InLitigationEventEnums;
import com.dravivan.odr.gateway.basic.helper.InLitigationRoom;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.service.InLitigationService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.socket.WebSocketSession;

@Service
public class InLitigationServiceImpl implements InLitigationService {

    private static final Logger log = LoggerFactory.getLogger(InLitigationServiceImpl.class);

    /**
     * Maps room id to room; every insert and removal goes through compute or computeIfPresent, so
     * updates to one key are atomic.
     */
    private Map<String, InLitigationRoom> inLitigationRoomMap = new ConcurrentHashMap<>();

    @Override
    public InLitigationRoom getRoom(String roomId) {
        return null;
    }


    @Override
    public InLitigationRoom getRoom(RoomMember roomMember) {
        InLitigationRoom r = inLitigationRoomMap.get(roomMember.getRoomId());
        // A missing room is handed to AssertUtils with ILLEGAL_PARAMETER and a message that
        // appends the room id and the member id.
        AssertUtils.assertNotNull(r, APIResultCodeEnums.ILLEGAL_PARAMETER,
                BasicGatewayMessages.getRoomNotExists() + roomMember.getRoomId() + roomMember.getMemberId());
        return r;
    }

    @Override
    public void joinRoom(RoomMember roomMember) {
        // compute creates the room and joins the member atomically, so two concurrent first joins
        // share one room and a concurrent last quit cannot remove it after the join.
        InLitigationRoom r = inLitigationRoomMap.compute(roomMember.getRoomId(), (k, v) -> {
            InLitigationRoom joined = v != null ? v : new InLitigationRoom(roomMember.getRoomId());
            joined.join(roomMember);
            return joined;
        });
        // The broadcast runs after compute returns, outside the map's per-key lock.
        r.broadcastRoomInfo(roomMember);
    }

    @Override
    public void quitRoom(RoomMember roomMember) {
        // Quitting a room that is no longer in the map fails the assertion in getRoom instead of
        // being ignored.
        InLitigationRoom room = getRoom(roomMember);
        doQuitRoom(roomMember, room);
    }

    @Override
    public void processEvent(RoomMember roomMember, InLitigationWebSocketRequestDTO dto,
            WebSocketSession session) {
        log.info("processEvent开始，event={}", dto.getEvent());
        // A null event makes this enum switch throw NullPointerException, and events other than
        // the three listed are ignored.
        switch (dto.getEvent()) {
            case USER_GET:
                getRoom(roomMember).broadcast(new WebSocketResponseDTO(InLitigationEventEnums.SHOW.name()));
                break;
            case MEDIATION:
                getRoom(roomMember).broadcast(new WebSocketResponseDTO(InLitigationEventEnums.DO_MEDIATION.name()));
                break;
            case WITHDRAW_CASE:
                dealWithdrawCase(roomMember, session);
                break;
            default:
                break;
        }
    }

    private void dealWithdrawCase(RoomMember roomMember,
            WebSocketSession session) {
        //记录下最近选择的动作 用于前端刷新后可以返回之前的状态,以及下线标识
        roomMember.setSelectInLitigationEvent(InLitigationEventEnums.WITHDRAW_CASE);
        //更新sessionAttributes map中存储的内容
        session.getAttributes().put("roomMember", roomMember);
        InLitigationRoom room = getRoom(roomMember);
        // Only a true result broadcasts DO_WITHDRAW_CASE to the room; otherwise WAIT goes through
        // the broadcast overload that takes the requesting member's id.
        Boolean realWithdraw = room.setWithdrawFlag();
        String eventEnums = null;
        if (realWithdraw) {
            eventEnums = InLitigationEventEnums.DO_WITHDRAW_CASE.name();
            getRoom(roomMember).broadcast(new WebSocketResponseDTO(eventEnums));
        } else {
            //广播撤回案件准备中
            eventEnums = InLitigationEventEnums.WAIT.name();
            getRoom(roomMember).broadcast(new WebSocketResponseDTO(eventEnums),roomMember.getMemberId());
        }
    }


    /**
     * 重复退房执行 不执行
     */
    private boolean doQuitRoom(RoomMember roomMember, InLitigationRoom room) {
        // quit returns false for a member who already left, so a repeated quit skips removal. The
        // mapping is dropped only if it still points at this same room instance and that room is
        // empty, so a room refilled or replaced by a racing join is kept.
        boolean realQuit = room.quit(roomMember);
        if (realQuit) {
            inLitigationRoomMap.computeIfPresent(room.getRoomId(),
                    (k, v) -> v == room && !v.hasMember() ? null : v);
        }
        return realQuit;
    }


}
