/*
 * Forwards two room-id operations from the web layer to RoomIdReformApi. Each passes the paging
 * request DTO through and returns only the data part of the DubboResult as a raw Object, dropping
 * its code and success flag.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.api.RoomIdReformApi;
import com.dravivan.odr.referee.dto.requestdto.ListPageCaseMeetingRoomRequestDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 类功能：房间号改造辅助类
 * </p>
 */
@RestController
@Api(value = "房间号改造辅助类", tags = "房间号改造辅助类")
@RequestMapping("/mastiff/roomIdReform")
public class RoomIdReformController {

    @Resource
    RoomIdReformApi roomIdReformApi;

    @RequestMapping(value = "queryAllRoomIds", method = RequestMethod.POST)
    @ApiOperation(value = "查询caseMeetingRoom表的所有id和房间号", notes = "查询caseMeetingRoom表的所有id和房间号")
    public Object queryAllRoomIds(@RequestBody ListPageCaseMeetingRoomRequestDTO dto) {

        // This returns the Integer from roomIdReformApi.count rather than rows. Because the
        // DubboResult's status is not checked, a failed call still yields whatever getData holds.
        DubboResult<Integer> countResult = roomIdReformApi.count(dto);
        return countResult.getData();

    }

    @RequestMapping(value = "excuteTransformation", method = RequestMethod.POST)
    @ApiOperation(value = "执行房间号替换", notes = "执行房间号替换")
    public Object excuteTransformation(@RequestBody ListPageCaseMeetingRoomRequestDTO dto) {

        // The replacement runs remotely, and its Integer result is passed back as is. The body is
        // not @Valid-annotated, so it arrives unchecked.
        DubboResult<Integer> result = roomIdReformApi.excuteTransformation(dto);

        return result.getData();

    }


}
