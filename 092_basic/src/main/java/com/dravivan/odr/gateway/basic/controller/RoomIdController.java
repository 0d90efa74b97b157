/*
 * Exposes two GET endpoints under /basicGateway/roomId that forward path values to the RoomApi
 * client: one fetches a room number for an sdkAppId, and the other sets the starting room number
 * for an sdkAppId. Each handler first stores a fixed application name in AppNameContextHolder. It
 * then logs the input, calls RoomApi and returns that result unchanged as the response body.
 */
package com.dravivan.odr.gateway.basic.controller;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.basic.chat.api.RoomApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 房间id获取
 */
@RestController
@RequestMapping("/basicGateway/roomId")
@Api(value = "房间ID控制器", tags = "房间ID控制器")
public class RoomIdController {
    private static final Logger log = LoggerFactory.getLogger(RoomIdController.class);

    @Resource
    private RoomApi roomApiFeign;

    @RequestMapping(value = "obtainRoomNo/{sdkAppId}", method = RequestMethod.GET)
    @ApiOperation(value = "获取房间号,获取房间号使用此接口", notes = "获取房间号")
    public Object getRoomId(@Valid @NotEmpty @PathVariable("sdkAppId") String sdkAppId) {
        // Set before the remote call, so the application name is already in the context holder
        // while RoomApi runs; the second handler repeats the same step.
        AppNameContextHolder.setAppName("suqianodr");
        log.info("setStartRoomId:{}", sdkAppId);
        return roomApiFeign.getRoomId(sdkAppId);
    }

    @RequestMapping(value = "setStartRoomId/{sdkAppId}/{roomId}", method = RequestMethod.GET)
    @ApiOperation(value = "设置响应实时音视频应用的开始房间号", notes = "设置响应实时音视频应用的开始房间号")
    public Object setStartRoomId(@Valid @NotEmpty @PathVariable("sdkAppId") String sdkAppId,
                                 @Valid @NotEmpty @PathVariable("roomId") Long roomId) {
        AppNameContextHolder.setAppName("suqianodr");
        log.info("setStartRoomId:sdkAppId:{},name:{}", sdkAppId, roomId);
        return roomApiFeign.setStartRoomId(sdkAppId, roomId);
    }
}
