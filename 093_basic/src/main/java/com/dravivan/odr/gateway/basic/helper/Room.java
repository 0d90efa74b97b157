/*
 * Keeps one room's connected WebSocket sessions, keyed by member id and then session id, alongside
 * two views of its data. One view is the RoomResDTO as last received; the other is a
 * RoomInfoResponseDTO built from it, which is what clients are sent. broadcastRoomInfo updates
 * both views before sending the ROOM event, and cleanTempMember strips temporary members from
 * both. The recording, peripheral and screen fields are plain per-room flags held for callers.
 */
package com.dravivan.odr.gateway.basic.helper;

import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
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

public class Room {

    private static final Logger log = LoggerFactory.getLogger(Room.class);

    private String roomId;

    /**
     * The outer key is the member id and the inner key the session id, so one member may have
     * several live sessions. An outer entry exists only while it holds at least one session.
     */
    private Map<String, Map<String, WebSocketSession>> sessionMap;

    private RoomResDTO roomDTO;

    private RoomInfoResponseDTO roomInfoResponseDTO;

    // 在线旁听人员
    private Integer onlineWatchingNum = 0;

    // 是否开启语音
    private boolean startRecordVoice = false;

    // 是否记录笔录
    private boolean startRecordPop = false;

    // 是否已开启外设
    private boolean peripheral = false;

    // 三分屏状态
    private String screenStatus;

    public Room(String roomId, RoomResDTO roomResDTO) {
        this.sessionMap = new ConcurrentHashMap<>();

        this.roomId = roomId;
        this.roomDTO = roomResDTO;
        // The response view starts from the constructor's DTO. Later updates must go through
        // broadcastRoomInfo or the setters to keep the two views in step.
        this.roomInfoResponseDTO = new RoomInfoResponseDTO(roomResDTO);
    }

    public void join(RoomMember roomMember) {

        // The inner computeIfAbsent keeps the first session stored for an id, so a repeated join
        // of the same session changes nothing.
        Map<String, WebSocketSession> memberSessionMap = this.sessionMap.computeIfAbsent(roomMember.getMemberId(), k-> new ConcurrentHashMap<>());
        memberSessionMap.computeIfAbsent(roomMember.getSession().getId(), k->roomMember.getSession());
    }

    public boolean quit(RoomMember roomMember) {
        String memberId = roomMember.getMemberId();
        Map<String, WebSocketSession> memberSessionMap = this.sessionMap.get(memberId);
        // Removes just this session. Returns true only when it was the member's last one and the
        // member entry is dropped.
        memberSessionMap.remove(roomMember.getSession().getId());
        boolean realQuit = false;
        if (CollectionUtils.isEmpty(memberSessionMap)) {
            log.info("member is quit, memberId is :{}", memberId);
            this.sessionMap.remove(memberId);
            realQuit = true;
        }
        return realQuit;
    }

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

    public boolean hasMember() {
        return !CollectionUtils.isEmpty(this.sessionMap);
    }

    public boolean isOnline(String userId) {
        return this.sessionMap.containsKey(userId);
    }

    public void broadcastRoomInfo(RoomResDTO roomDTO) {
        // The response view is refreshed and the raw DTO stored before sending, so the ROOM event
        // carries the new data to every session.
        roomInfoResponseDTO.refresh(roomDTO);
        this.refresh(roomDTO);
        broadcast(new WebSocketResponseDTO<>(ServerEventEnums.ROOM, roomInfoResponseDTO));
    }

    public void broadcast(WebSocketResponseDTO<?> data, String... userIds) {
        doBroadcast(data, userIds);
    }

    private void doBroadcast(WebSocketResponseDTO<?> data, String... userIds) {
        List<WebSocketSession> sesseions = getBroadcastSesseions(userIds);
        for (WebSocketSession session : sesseions) {
            WebSocketUtils.sendData(session, data);
        }
    }

    /**
     * 获取针对该用户的session，相同用户可能有多个session，所以这里是list
     */
    private List<WebSocketSession> getBroadcastSesseions(String... userIds) {
        Set<String> list = new HashSet<>();
        // Null or blank ids are skipped, and duplicates merge in the set. With no usable id left,
        // all sessions are returned; otherwise only the sessions of listed members who are
        // present. Example: ("m1", null, "m1") returns m1's sessions once.
        if (ArrayUtils.isNotEmpty(userIds)) {
            for (String s : userIds) {
                if (StringUtils.hasText(s)) {
                    list.add(s);
                }
            }
        }
        List<WebSocketSession> sessions = new ArrayList<>();
        if (CollectionUtils.isEmpty(list)) {
            for (Map.Entry<String, Map<String, WebSocketSession>> entry : sessionMap.entrySet()){
                sessions.addAll(entry.getValue().values());
            }
        } else {
            for (String memberId : list) {
                if (this.sessionMap.get(memberId) != null) {
                    sessions.addAll(this.sessionMap.get(memberId).values());
                }
            }
        }

        return sessions;
    }

    public void broadcast(WebSocketResponseDTO<?> data) {
        // Calling with no ids passes an empty array, which selects every session in the room.
        doBroadcast(data);
    }

    public void refresh(RoomResDTO roomResDTO) {
        // Replaces only the raw DTO and leaves roomInfoResponseDTO as it was, unlike
        // broadcastRoomInfo.
        this.roomDTO = roomResDTO;
    }

    public Integer getOnlineWatchingNum() {
        return onlineWatchingNum;
    }

    public void setOnlineWatchingNum(Integer onlineWatchingNum) {
        this.onlineWatchingNum = onlineWatchingNum;
    }

    public boolean isStartRecordVoice() {
        return startRecordVoice;
    }

    public boolean isStartRecordPop() {
        return startRecordPop;
    }

    public void setStartRecordVoice(boolean startRecordVoice) {
        this.startRecordVoice = startRecordVoice;
    }

    public void setStartRecordPop(boolean startRecordPop) {
        this.startRecordPop = startRecordPop;
    }

    public boolean getPeripheral() {
        return peripheral;
    }

    /**
     * 切换外设开启状态
     */
    public void changePeripheralStatus() {
        // Each call flips the flag, so two calls restore the previous state.
        this.peripheral = !peripheral;
    }

    public String getScreenStatus() {
        return screenStatus;
    }

    public void setScreenStatus(String screenStatus) {
        this.screenStatus = screenStatus;
    }

    /**
     * 移除房间内的临时成员（外设）
     */
    public void cleanTempMember() {
        // There is nothing to clean when no DTO or member list is set.
        if (this.roomDTO == null || this.roomDTO.getMembers() == null) {
            return;
        }
        // Temp members are first removed from the response view's map and list by member id, while
        // they can still be read from roomDTO. The final removeIf then drops them from roomDTO
        // itself, so reversing the order would leave them in the response view.
        for (MemberResDTO member : this.roomDTO.getMembers()) {
            if (member.isTempMember()) {
                this.roomInfoResponseDTO.getMembersMap().remove(member.getMemberId());
                this.roomInfoResponseDTO.getMembers().removeIf(m -> member.getMemberId().equals(m.getMemberId()));
            }
        }
        this.roomDTO.getMembers().removeIf(MemberResDTO::isTempMember);
    }
}
