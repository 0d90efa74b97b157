/*
 * Declares a single lookup that returns, as strings, the room a member last entered.
 */
package com.dravivan.odr.peace.service;

import java.util.List;

import javax.validation.Valid;

@Valid
public interface RoomService {


    /**
     * 获取某个用户最近一次进入的房间信息
     * @param appNameMemberId
     * @return
     */
    List<String> getTheLastRoomTheUserEntered(String appNameMemberId);
}
