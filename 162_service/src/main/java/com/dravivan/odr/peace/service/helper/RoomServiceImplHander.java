/*
 * Collects the last room ids recorded on one member's WebSocket sessions held in this node's
 * memory. The caller passes a map from member key to that member's sessions keyed by session id.
 * Each session's "SESSION_LAST_ROOM_ID" attribute is read and non-blank values are gathered.
 * Sessions connected to other nodes are not seen.
 */
package com.dravivan.odr.peace.service.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.web.socket.WebSocketSession;

/**
 * 获取最后调解室
 */
public class RoomServiceImplHander {
    
    private static final Logger log = LoggerFactory.getLogger(RoomServiceImplHander.class);

    
    /**
     * 获取用户最后进入的房间号  
     */
    public static List<String> getTheLastRoomTheUserEntered(String appNameMemberId, Map<String, Map<String, WebSocketSession>> memberSessionMap) {
        log.info("getTheLastRoomTheUserEntered appNameId is:{}", appNameMemberId);
        //从本地内存中获取用户的连接
        Map<String, WebSocketSession> map = memberSessionMap.get(appNameMemberId);
        // A null or empty session map means the member has no connection on this node, so an empty
        // list is returned.
        boolean empty = CollectionUtils.isEmpty(map);
        if (empty) {
            log.info("this node not session for member, memberid is {}", appNameMemberId);
            return new ArrayList<>();
        }
        List<String> roomIdList = new ArrayList<String>();
        // One id is collected per session, so two sessions in the same room give a duplicate, and
        // the order follows the map's iteration.
        for (String sessionId : map.keySet()) {
            WebSocketSession session = map.get(sessionId);
            // 从session里面获取最后进入的房间号
            String roomId = (String) session.getAttributes().get("SESSION_LAST_ROOM_ID");
            // 为空时跳过
            if (StringUtils.isNotBlank(roomId)) {
                roomIdList.add(roomId);
            }
        }
        return roomIdList;
    }
}
