/*
 * Declares a room mediation service contract whose calls return their data, or a count or success
 * flag, wrapped in DubboResult, except quitAllRoom, which returns nothing. Rooms are addressed by
 * String ids in deleteRoom and getRoomInfoPrimaryIds, but by Long ids inside
 * SelectPlayUrlRequestDTO.
 */
package com.dravivan.odr.basic.api;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.basic.api.dto.request.CountRoomReqDTO;
import com.dravivan.odr.basic.api.dto.request.ListRoomReqDTO;
import com.dravivan.odr.basic.api.dto.request.ListUserRoomReqDTO;
import com.dravivan.odr.basic.api.dto.request.SelectPlayUrlRequestDTO;
import com.dravivan.odr.basic.api.dto.request.SendTextMessageReqDTO;
import com.dravivan.odr.basic.api.dto.request.UpdateMemberDTO;
import com.dravivan.odr.basic.api.dto.response.MessageResDTO;
import com.dravivan.odr.basic.api.dto.response.RoomInfoResDTO;
import com.dravivan.odr.basic.api.dto.response.SelectPlayUrlResponeDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@Valid
public interface RoomMediationApi {

    DubboResult<ArrayList<RoomInfoResDTO>> listRoom(@Valid ListRoomReqDTO reqDTO) ;

    DubboResult<Integer> countRoom(@Valid CountRoomReqDTO reqDTO);

    DubboResult<ArrayList<RoomInfoResDTO>> userRoomStayList(@Valid ListUserRoomReqDTO reqDTO);

    DubboResult<Boolean> updateMemberName(@Valid UpdateMemberDTO updateMemberDTO);

    /**
     * With a void return, callers learn nothing about whether any room was left.
     */
    void quitAllRoom(String userId);

    /**
     * The result is an untyped JSONObject, so callers must know its keys.
     */
    DubboResult<JSONObject> getRoomInfoPrimaryIds(@Valid List<String> reqDTO);

    DubboResult<MessageResDTO> sendTextMessage(SendTextMessageReqDTO reqDTO);

    DubboResult<Integer> deleteRoom(String roomId, String userId);

    DubboResult<SelectPlayUrlResponeDTO> selectPlayUrl(SelectPlayUrlRequestDTO selectPlayUrlRequest);
}
