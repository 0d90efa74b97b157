/*
 * Abstract base for room services that answers which rooms a member last entered. It passes one
 * member-session map to a helper and logs the room ids it returns as JSON. The map is static, so
 * every instance and subclass shares it.
 */
package com.dravivan.odr.peace.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.odr.peace.service.RoomService;
import com.dravivan.odr.peace.service.helper.RoomServiceImplHander;
import com.dravivan.odr.referee.api.MediationMeetingRoomApi;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import java.util.concurrent.ConcurrentHashMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.socket.WebSocketSession;

/**
 * <p>
 * Room管理器
 * </p>
 */
public abstract class RoomServiceImpl implements RoomService {

    private static final Logger log = LoggerFactory.getLogger(RoomServiceImpl.class);

    @Resource
    protected MediationMeetingRoomApi mediationMeetingRoomApi;

    /**
     * 管理员会话列表
     */
    private static Map<String, Map<String, WebSocketSession>> memberSessionMap = new ConcurrentHashMap<>();

    @Override
    public List<String> getTheLastRoomTheUserEntered(String appNameMemberId) {
        List<String> roomIdList = RoomServiceImplHander.getTheLastRoomTheUserEntered(appNameMemberId, memberSessionMap);
        log.info("getTheLastRoomTheUserEntered roomIdList is:{}", JSON.toJSONString(roomIdList));
        return roomIdList;
    }
}
