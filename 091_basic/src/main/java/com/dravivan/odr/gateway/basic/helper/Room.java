/*
 * Tracks the WebSocket sessions in one chat room, grouped by member id so that one member can be
 * connected through several sessions at once. join and quit add and remove sessions in a nested
 * concurrent map, and a member counts as online only while at least one session remains. A
 * broadcast collects sessions for the named members, or for every member when none are named, and
 * sends the same payload to each through WebSocketUtils. The room keeps its RoomResDTO and the
 * RoomInfoResponseDTO built from it side by side, and broadcastRoomInfo updates both before it
 * pushes the ROOM event.
 */
package com.dravivan.odr.gateway.basic.helper;

import com.dravivan.basic.chat.api.dto.response.RoomResDTO;
import com.dravivan.odr.gateway.basic.dto.response.RoomInfoResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.util.WebSocketUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.socket.WebSocketSession;

/**
 * 房间聊天逻辑
 *
 */
public class Room {

    private static final Logger log = LoggerFactory.getLogger(Room.class);

    private String roomId;

    /**
     * The outer key is the member id and the inner key is the WebSocket session id. Both levels
     * are ConcurrentHashMap, so entries can be added or removed while a broadcast is iterating.
     */
    private Map<String, Map<String, WebSocketSession>> sessionMap = new ConcurrentHashMap<>();

    private RoomResDTO roomDTO;

    /**
     * Built from the RoomResDTO in the constructor and then updated in place by broadcastRoomInfo.
     */
    private RoomInfoResponseDTO roomInfoResponseDTO;

    private boolean startRecordVoice = false;

    private boolean startRecordPop = false;

    public Room(String roomId, RoomResDTO roomResDTO) {
        this.roomId = roomId;
        this.roomDTO = roomResDTO;
        this.roomInfoResponseDTO = new RoomInfoResponseDTO(roomResDTO);
    }

    /**
     * 进入房间
     */
    public void join(RoomMember roomMember) {
        // computeIfAbsent creates the member's inner map on that member's first session. Joining
        // again with the same session id leaves the existing entry as it is.
        Map<String, WebSocketSession> memberSessionMap = sessionMap.computeIfAbsent(roomMember.getMemberId(), k -> new ConcurrentHashMap<>());

        memberSessionMap.computeIfAbsent(roomMember.getSession().getId(), k -> roomMember.getSession());
    }

    /**
     * 离开房间
     *
     * @return 是否完全离开
     */
    public boolean quit(RoomMember roomMember) {
        // Removes only this one session. The member's entry is dropped once no sessions are left.
        // For example, a member with two open sessions who closes one gets false, and closing the
        // second returns true.
        String memberId = roomMember.getMemberId();
        Map<String, WebSocketSession> memberSessionMap = sessionMap.get(memberId);
        memberSessionMap.remove(roomMember.getSession().getId());

        boolean realQuit = false;
        if (CollectionUtils.isEmpty(memberSessionMap)) {
            log.info("member is quit, memberId is :{}", memberId);
            sessionMap.remove(memberId);
            realQuit = true;
        }
        return realQuit;
    }

    /************************ getter/setter *************************/

    public String getRoomId() {
        return roomId;
    }

    public RoomResDTO getRoomDTO() {
        return roomDTO;
    }

    public void setRoomDTO(RoomResDTO roomDTO) {
        this.roomDTO = roomDTO;
    }

    public RoomInfoResponseDTO getRoomInfoResponseDTO() {
        return roomInfoResponseDTO;
    }

    public void setRoomInfoResponseDTO(RoomInfoResponseDTO roomInfoResponseDTO) {
        this.roomInfoResponseDTO = roomInfoResponseDTO;
    }

    public void setStartRecordVoice(boolean startRecordVoice) {
        this.startRecordVoice = startRecordVoice;
    }

    public void setStartRecordPop(boolean startRecordPop) {
        this.startRecordPop = startRecordPop;
    }

    /**
     * True while any member still has a session, because quit removes members whose inner map has
     * become empty.
     */
    public boolean hasMember() {
        return !CollectionUtils.isEmpty(sessionMap);
    }

    public boolean isOnline(String memberId) {
        return sessionMap.containsKey(memberId);
    }

    /**
     * 房间内广播roomDTO信息
     */
    public void broadcastRoomInfo(RoomResDTO roomDTO) {
        // The view DTO is refreshed first and the stored DTO second, and then the ROOM event goes
        // to every member, since no ids are passed.
        roomInfoResponseDTO.refresh(roomDTO);
        refresh(roomDTO);
        broadcast(new WebSocketResponseDTO<RoomInfoResponseDTO>(ServerEventEnums.ROOM, roomInfoResponseDTO));
    }

    /**
     * 房间内广播
     */
    public void broadcast(WebSocketResponseDTO<?> data, String... memberIds) {
        doBroadcast(data, memberIds);
    }

    /**
     * 房间内向指定的人发广播消息
     */
    private void doBroadcast(WebSocketResponseDTO<?> data, String... memberIds) {
        List<WebSocketSession> sesseions = getBroadcastSesseions(memberIds);
        for (WebSocketSession session : sesseions) {
            WebSocketUtils.sendData(session, data);
        }
    }

    /**
     * 获取对应的广播对象
     */
    private List<WebSocketSession> getBroadcastSesseions(String... memberIds) {
        // The Set drops duplicate ids so that nobody receives the message twice, and blank ids are
        // skipped. For example, ("a", "", "a") becomes {"a"}.
        Set<String> list = new HashSet<>();
        if (ArrayUtils.isNotEmpty(memberIds)) {
            for (String s : memberIds) {
                if (StringUtils.hasText(s)) {
                    list.add(s);
                }
            }
        }

        List<WebSocketSession> sessions = new ArrayList<>();
        // With no usable id, for example from broadcast(data) or when every id is blank, each
        // session of each member receives the message.
        if (CollectionUtils.isEmpty(list)) {
            for (Map.Entry<String, Map<String, WebSocketSession>> entry : sessionMap.entrySet()) {
                sessions.addAll(entry.getValue().values());
            }
        } else {
            for (String memberId : list) {
                // Ids of members not in this room are skipped without error.
                if (sessionMap.get(memberId) != null) {
                    sessions.addAll(sessionMap.get(memberId).values());
                }
            }
        }
        return sessions;
    }

    /**
     * 房间内广播
     */
    public void broadcast(WebSocketResponseDTO<?> data) {
        // Passing no member ids means the message goes to the whole room.
        doBroadcast(data);
    }

    /**
     * Replaces only roomDTO. roomInfoResponseDTO stays unchanged unless broadcastRoomInfo
     * refreshes it.
     */
    public void refresh(RoomResDTO roomResDTO) {
        this.roomDTO = roomResDTO;
    }

}
