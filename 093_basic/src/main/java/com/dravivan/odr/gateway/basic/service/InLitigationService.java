package com.dravivan.odr.gateway.basic.service;

import com.dravivan.odr.gateway.basic.dto.request.InLitigationWebSocketRequestDTO;
import com.dravivan.odr.gateway.basic.helper.InLitigationRoom;
import com.dravivan.odr.gateway.basic.helper.RoomMember;

import org.springframework.web.socket.WebSocketSession;

/**
 * @desc: 庭审调解室服务接口
 *
 *
 *
 **/
public interface InLitigationService {

    /**
     * <p>
     * 查询网络调解室
     * </p>
     *
     * @param roomId
     *            房间id
     *
     * 
     */
    InLitigationRoom getRoom(String roomId);


    /**
     * <p>
     * 查询网络调解室
     * </p>
     *
     * @param member
     *            房间成员信息
     *
     * 
     */
    InLitigationRoom getRoom(RoomMember member);

    /**
     * 加入调解室
     *
     * 
     */
    void joinRoom(RoomMember member);

    /**
     * 退出调解室
     *
     * 
     */
    void quitRoom(RoomMember member);

    /**
     * 执行事件
     *
     * 
     */
    void processEvent(RoomMember member, InLitigationWebSocketRequestDTO request, WebSocketSession session);

}
