package com.dravivan.odr.gateway.basic.service;

import com.dravivan.odr.gateway.basic.dto.request.ClientRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.RTCRoomResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.MessageProcessor;
import com.dravivan.odr.referee.dto.responsedto.NotReadNumResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * @desc: 调解室服务接口
 *
 *
 *
 **/
@Valid
public interface RoomService {

    /**
     * 观察调解室
     */
    void watchRoom(RoomMember member);

    /**
     * 查询调解室
     */

    Room getRoom(RoomMember member);

    /**
     * 查询调解室
     */

    Room getRoom(String roomId);

    /**
     * 加入调解室
     */
    void joinRoom(RoomMember member);

    /**
     * 退出调解室
     */
    void quitRoom(RoomMember member);

    /**
     * 注册处理器
     */

    void registerProcessor(ClientEventEnums event, MessageProcessor processor);


    /**
     * 处理事件
     */

    void processEvent(RoomMember roomMember, @Valid ClientRequestDTO clientDTO) throws Exception;

    /**
     * 退出观察者
     *
     */
    void quitWatch(RoomMember member);

    /**
     * 设置普通调解室id与群聊调解室id映射关系
     * @param roomId 普通调解室id
     * @param chatRoomId 群聊调解室id
     */
    void setRelationRoomMap(String roomId, String chatRoomId);

    /**
     * <p>
     *     获取群聊id并清除该关系
     * </p>
     *
     *
     * @param roomId 调解室id
     *
     * @return 群聊房间id
     */
    String getGroupChatRoomIdAndRemoveRelation(String roomId);

    /**
     * 根据房间id 生成临时用户和rtc房间信息
     * @param roomId 调解室id
     * @return rtc房间信息
     */
    RTCRoomResponseDTO generalTempMemberRtcInfoByRoomId(String roomId);


    /**
     * 将自己从未读数列表中排除
     *
     * @param notReadNumList 未读数列表
     * @return 排除未读数列表
     */
    ArrayList<NotReadNumResDTO> excludeCurrentUser(ArrayList<NotReadNumResDTO> notReadNumList);


    /**
     * 将共有的的用户本人从未读数列表中排除
     *
     * @param notReadNumList 未读数列表
     * @param roomId 调解室id
     * @return 排除后的未读数列表
     */
    ArrayList<NotReadNumResDTO> excludeCommonUser(ArrayList<NotReadNumResDTO> notReadNumList, String roomId);
}
