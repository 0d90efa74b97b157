/*
 * Holds the WebSocket sessions of one in-litigation room, keyed by member id and then session id,
 * with join and quit keeping that map in step with connections. Each broadcast finds its
 * recipients through getBroadcastSesseions, which falls back to the whole room when no usable user
 * id is given, and sends to each one through WebSocketUtils. setWithdrawFlag reads per-session
 * attributes set elsewhere to decide whether every non-watching participant has chosen to withdraw
 * the case.
 */
package com.dravivan.odr.gateway.basic.helper;

import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.InLitigationEventEnums;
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

public class InLitigationRoom {

    private static final Logger log = LoggerFactory.getLogger(InLitigationRoom.class);

    private String roomId;

    private Map<String, Map<String, WebSocketSession>> sessionMap;


    public InLitigationRoom(String roomId) {
        this.sessionMap = new ConcurrentHashMap<>();

        this.roomId = roomId;
    }

    public void join(RoomMember roomMember) {

        Map<String, WebSocketSession> memberSessionMap = this.sessionMap.computeIfAbsent(roomMember.getMemberId(), k-> new ConcurrentHashMap<>());
        memberSessionMap.computeIfAbsent(roomMember.getSession().getId(), k->roomMember.getSession());
    }

    public boolean quit(RoomMember roomMember) {
        String memberId = roomMember.getMemberId();
        Map<String, WebSocketSession> memberSessionMap = this.sessionMap.get(memberId);
        // Returns true only once the member's last session is removed and the member entry is
        // deleted; isOnline and hasMember then reflect that removal.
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

    public boolean hasMember() {
        return !CollectionUtils.isEmpty(this.sessionMap);
    }

    public boolean isOnline(String userId) {
        return this.sessionMap.containsKey(userId);
    }

    public void broadcastRoomInfo(RoomMember roomDTO) {
        log.info("broadcastRoomInfo roomDTO={}", roomDTO.toString());
        // The argument is only logged. Every session in the room receives the same CONNENT_SUCCESS
        // event name.
        broadcast(new WebSocketResponseDTO<>(InLitigationEventEnums.CONNENT_SUCCESS.name()));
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
        // Null or blank ids are dropped, and repeated ids merge in the set. Example: ("a", "",
        // "a", "z") with no member z yields only a's sessions. If no usable id is left, every
        // session in the room is returned.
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
        // Calling with no ids passes an empty varargs array, which selects the whole room.
        doBroadcast(data);
    }

    public Boolean setWithdrawFlag() {
        // A null array also selects every session. Each session must carry a boolean watcher
        // attribute and a roomMember attribute. The result stays true only if every session is
        // either a watcher or its member selected WITHDRAW_CASE, and an empty room gives true.
        List<WebSocketSession> sesseions = getBroadcastSesseions(null);
        Boolean withdrawFlag = true;
        for (WebSocketSession socketSession : sesseions) {
            boolean watcher = (boolean)socketSession.getAttributes().get("watcher");
            RoomMember roomMember = (RoomMember)socketSession.getAttributes().get("roomMember");
            if (!InLitigationEventEnums.WITHDRAW_CASE.equals(roomMember.getSelectInLitigationEvent()) && !watcher) {
                withdrawFlag = false;
            }
        }
        return withdrawFlag;
    }

}
