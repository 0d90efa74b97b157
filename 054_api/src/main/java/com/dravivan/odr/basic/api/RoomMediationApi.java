/*
 * Declares remote room operations for mediation: listing and counting rooms, listing a user's
 * rooms, renaming members, leaving and deleting rooms, sending text, looking up play URLs and
 * fetching room info for a list of ids. Every method except quitAllRoom returns a DubboResult.
 * quitAllRoom returns void, so a caller gets no result value from it.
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
	DubboResult<ArrayList<RoomInfoResDTO>> listRoom(@Valid ListRoomReqDTO dto);

	DubboResult<Integer> countRoom(@Valid CountRoomReqDTO dto);
	
	DubboResult<ArrayList<RoomInfoResDTO>> userRoomStayList(@Valid ListUserRoomReqDTO dto);

	DubboResult<Boolean> updateMemberName(@Valid UpdateMemberDTO dto);
	
	void quitAllRoom(String memberId);
	
	DubboResult<MessageResDTO> sendTextMessage(SendTextMessageReqDTO dto);
	
	DubboResult<Integer> deleteRoom(String roomId, String memberId);
	
	public DubboResult<SelectPlayUrlResponeDTO> selectPlayUrl(SelectPlayUrlRequestDTO selectPlayUrlRequest);

	/**
	 * Takes the same ids as deleteRoom plus a roomType string, and both return an Integer inside
	 * the DubboResult.
	 */
	DubboResult<Integer> deleteRoomByType(String roomId, String memberId, String roomType);

	/**
	 * Returns a fastjson JSONObject rather than a typed DTO, so callers read the result by key.
	 */
	DubboResult<JSONObject> getRoomInfoPrimaryIds(@Valid List<String> reqDTO);
	
}
