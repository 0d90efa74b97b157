package com.dravivan.odr.gateway.basic.service.feignclient;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.gateway.basic.dto.thirdparty.request.ImMiddleRequestDTO;

import feign.Headers;
import feign.RequestLine;

/**
 * im中间件feign接口
 */
@Headers({"Content-Type: application/json", "appName: middleService", "cType: server"})
public interface ImMiddleClient {
    /**
     * 用户进入房间通知
     */
    @RequestLine("POST /middle-im/meeting/intoRoomNotice")
    APIResult intoRoomNotice(ImMiddleRequestDTO request);

    /**
     * 用户离开房间通知
     */
    @RequestLine("POST /middle-im/meeting/leaveRoomNotice")
    APIResult leaveRoomNotice(ImMiddleRequestDTO request);

    /**
     * 房间关闭通知
     */
    @RequestLine("POST /middle-im/meeting/closeRoomNotice")
    APIResult closeRoomNotice(ImMiddleRequestDTO request);

    /**
     * 房间语音/视频切换通知
     */
    @RequestLine("POST /middle-im/meeting/switchMediaNotice")
    APIResult switchMediaNotice(ImMiddleRequestDTO request);

    /**
     * 添加/邀請成員通知
     */
    @RequestLine("POST /middle-im/meeting/addMemberNotice")
    APIResult addMemberNotice(ImMiddleRequestDTO request);
}
