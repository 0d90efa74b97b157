/*
 * Declares the remote contract for mediation rooms themselves: counting and listing a member's
 * rooms, deleting rooms, changing member status, and looking up members, room attributes, the
 * real-time room number and online users. Every reply is wrapped in a DubboResult.
 */
package com.dravivan.basic.chat.api;

import com.dravivan.basic.chat.api.dto.request.CountRoomReqDTO;
import com.dravivan.basic.chat.api.dto.request.ListUserRoomReqDTO;
import com.dravivan.basic.chat.api.dto.request.RoomAttributeInfoResDTO;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.OnLineMemberInfoResDTO;
import com.dravivan.basic.chat.api.dto.response.RoomInfoResDTO;
import com.dravivan.basic.chat.api.dto.response.ThirdPartyRoomMemberResDTO;
import com.dravivan.framework.domain.DubboResult;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * 调解房间api
 */
@Valid
public interface RoomMediationApi {

    DubboResult<Integer> countRoom(@Valid CountRoomReqDTO dto);

    DubboResult<ArrayList<RoomInfoResDTO>> userRoomStayList(@Valid ListUserRoomReqDTO dto);

    /**
     * 删除房间，返回删除的条数
     */
    DubboResult<Integer> deleteRoom(String roomId, String memberId);

    /**
     * 修改成员在房间内的状态
     */
    DubboResult<Integer> changeMemberStatus(String roomId, Long userId);

    /**
     * Looks the room up by its String id and returns its members as MemberResDTO.
     */
    DubboResult<ArrayList<MemberResDTO>> getRoomMembers(String roomId);

    DubboResult<ThirdPartyRoomMemberResDTO> thirdPartyGetRoomInfo(String roomId);

    /**
     * Returns room attributes (biz room type, subject type, biz room id) in a DTO that lives in
     * the request package.
     */
    DubboResult<RoomAttributeInfoResDTO> getRoomByRoomId(String roomId);

    /**
     * 房间号对应的实时音视频房间号
     */
    DubboResult<String> getRealRoomId(String roomId);

    /**
     * 房间内的在线成员
     */
    DubboResult<ArrayList<OnLineMemberInfoResDTO>> getOnLineMember(String roomId);
}
