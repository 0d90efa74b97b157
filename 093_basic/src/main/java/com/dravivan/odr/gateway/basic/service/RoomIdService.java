package com.dravivan.odr.gateway.basic.service;

import javax.validation.Valid;

/**
 * Room numbers count up separately for each sdkAppId and are returned as strings.
 */
@Valid
public interface RoomIdService {

	/**
	 * 通过sdkAppId获取自增的房间号
	 * @param   sdkAppId
	 */
	public String getRoomId(String sdkAppId);

	/**
	 * 设置房间初始值
	 * @param sdkAppId
	 * @param roomId
	 */
	public String setStartRoomId(String sdkAppId, Long roomId);
}
