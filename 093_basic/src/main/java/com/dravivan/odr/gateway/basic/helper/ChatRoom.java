/*
 * Tracks the open WebSocket sessions of one law case's chat, grouped first by member id and then
 * by session id, so one member can be connected from several windows at once. join and quit keep
 * this two-level ConcurrentHashMap in step with connections, and quit reports whether the member's
 * last session has left. getRoomSessions chooses the recipient sessions, and broadcast or
 * broadcastError push a message to each of them through WebSocketUtils.
 */
package com.dravivan.odr.gateway.basic.helper;

import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.util.WebSocketUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.web.socket.WebSocketSession;

public class ChatRoom {

    private static final Logger log = LoggerFactory.getLogger(ChatRoom.class);

    private String lawCaseId;

    private Map<String, Map<String, WebSocketSession>> sessionMap;

    public ChatRoom(String lawCaseId) {
        this.sessionMap = new ConcurrentHashMap<>();
        this.lawCaseId = lawCaseId;
    }

    public void join(RoomMember roomMember) {
        String memberId = roomMember.getMemberId();
        // computeIfAbsent creates the member's inner map on the first join and reuses it after
        // that. The inner computeIfAbsent leaves an already-registered session id untouched, so
        // repeated joins of the same session add nothing.
        Map<String, WebSocketSession> memberSessionMap = this.sessionMap.computeIfAbsent(memberId,k-> new ConcurrentHashMap<>());
        memberSessionMap.computeIfAbsent(roomMember.getSession().getId(),k->roomMember.getSession());
        log.info("人员加入聊天室后房间状态: lawCaseId:{},roomMember{},sessionMap{}",lawCaseId,roomMember,sessionMap);
        this.sessionMap.put(memberId, memberSessionMap);
    }

    public boolean quit(RoomMember roomMember) {
        String memberId = roomMember.getMemberId();
        Map<String, WebSocketSession> memberSessionMap = this.sessionMap.get(memberId);
        // Only this session is dropped, and the member stays while any of their other sessions
        // remains. The method returns true only when the last one goes and the member entry is
        // removed.
        memberSessionMap.remove(roomMember.getSession().getId());
        boolean realQuit = false;
        if (CollectionUtils.isEmpty(memberSessionMap)) {
            log.info("member is quit, memberId is :{}", memberId);
            this.sessionMap.remove(memberId);
            realQuit = true;
        }
        return realQuit;

    }

    public void broadcastError(WebSocketResponseDTO<?> data, String memberId) {
        log.info("chatRoomEvent broadcastError messageContent:{},memberId:{}", data, memberId);
        // A null senderId selects just this member's own sessions, so the error goes back only to
        // that member.
        List<WebSocketSession> roomSessions = getRoomSessions(memberId, null);
        doBroadcast(data, roomSessions);
    }

    public void broadcast(WebSocketResponseDTO<?> data, List<WebSocketSession> roomSessions) {
        log.info("chatRoomEvent broadcast messageContent:{},sessions:{}", data, roomSessions);
        doBroadcast(data, roomSessions);
    }

    /**
     * 发送
     *
     * @param data         数据
     * @param roomSessions 接收方的roomSession
     */
    private void doBroadcast(WebSocketResponseDTO<?> data, List<WebSocketSession> roomSessions) {
        for (WebSocketSession session : roomSessions) {
            WebSocketUtils.sendData(session, data);
        }
    }


    public String getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(String lawCaseId) {
        this.lawCaseId = lawCaseId;
    }


    public boolean hasMember() {
        return !CollectionUtils.isEmpty(this.sessionMap);
    }

    /**
     * 取带有minaUserWindowId且与receiverId不同的session对应的userId
     *
     * @param roomSessions 房间内的session
     * @param receiverId   要排除的minaUserWindowId
     */
    public HashSet<Long> getReceiverIds(List<WebSocketSession> roomSessions, String receiverId) {
        if (CollectionUtils.isEmpty(roomSessions)) {
            return new HashSet<>();
        }
        // Keeps sessions whose minaUserWindowId attribute is set and differs from receiverId, then
        // parses their userId attribute as a Long; the HashSet merges duplicates. Example: window
        // ids A (user 1), B (user 2), B (user 2) and none, with receiverId A, give {2}.
        return roomSessions.stream().filter(data -> null != data.getAttributes().get("minaUserWindowId") && !receiverId.equals(data.getAttributes().get("minaUserWindowId"))).map(data -> Long.valueOf(data.getAttributes().get("userId").toString())).collect(Collectors.toCollection(HashSet::new));
    }

    public List<WebSocketSession> getRoomSessions(String memberId, String senderId) {
        List<WebSocketSession> webSocketSessions = new ArrayList<>();
        // There are three cases. A null senderId returns only memberId's sessions. "0" returns
        // every session in the room. Any other value returns memberId's sessions followed by
        // senderId's, each only if that member is present.
        if (null == senderId) {
            return new ArrayList<>(this.sessionMap.get(memberId).values());
        } else if (!"0".equals(senderId)) {
            if (this.sessionMap.containsKey(memberId)) {
                webSocketSessions = new ArrayList<>(this.sessionMap.get(memberId).values());
            }
            // If senderId equals memberId, that member's sessions are added a second time.
            if (this.sessionMap.containsKey(senderId)) {
                webSocketSessions.addAll(this.sessionMap.get(senderId).values());
            }
            return webSocketSessions;
        } else {
            return this.sessionMap.entrySet().stream().flatMap(x -> x.getValue().values().stream()).collect(Collectors.toList());
        }
    }
}
