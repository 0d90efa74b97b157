/*
 * Endpoints under /mastiff/platform/chatRoom support the platform chat room: assigning a room tag,
 * listing all contacts, listing recent contacts and changing a contact's session status. Each
 * endpoint delegates to PlatformChatRoomService. The recent-contact and status endpoints first
 * overwrite userId with the id of the authenticated caller, so they always act for the caller
 * whatever the request held. listContact declares ExecutionException and InterruptedException and
 * lets them propagate from the service.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.basic.chat.api.dto.request.PlatformContactStatusReqDTO;
import com.dravivan.basic.chat.api.dto.request.PlatformHistoryMsgReqDTO;
import com.dravivan.basic.chat.api.dto.response.HistoryMessageListDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PlatformContactRequestDTO;
import com.dravivan.odr.mastiff.service.backend.chat.PlatformChatRoomService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "平台聊天室", tags = "平台聊天室")
@RequestMapping("/mastiff/platform/chatRoom")
@RestController
public class PlatformChatRoomController {

    private final static Logger log = LoggerFactory.getLogger(PlatformChatRoomController.class);

    @Resource
    private PlatformChatRoomService platformChatRoomService;

    @ApiOperation(value = "分配平台聊天室房间号")
    @GetMapping("/assignRoomTag")
    public APIResult assignRoomTag() {
        // The tag is produced by the service on each call, and it is logged at info level so each
        // assignment can be traced.
        String roomTag = platformChatRoomService.assignRoomTag();

        log.info(" ======== 此次分配平台聊天室房间号：{} ========= ", roomTag);
        return APIResult.success(roomTag);
    }

    @ApiOperation("全部联系人列表")
    @GetMapping("/queryContacts")
    public APIResult listContact(PlatformContactRequestDTO reqDTO) throws ExecutionException, InterruptedException {
        return APIResult.success(platformChatRoomService.listContact(reqDTO));
    }

    @ApiOperation("平台聊天室最近联系人列表")
    @PostMapping("/queryLatestContact")
    public APIResult listLatestContact(PlatformHistoryMsgReqDTO reqDTO) {
        // The caller's id is set before the service call, so the history lookup is limited to the
        // logged-in user.
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        ArrayList<HistoryMessageListDTO> list = platformChatRoomService.listLatestContact(reqDTO);
        return APIResult.success(list);
    }

    @ApiOperation("平台聊天室联系人会话状态变更")
    @PostMapping("/handleContact")
    public APIResult handlePlatformContact(@RequestBody @Valid PlatformContactStatusReqDTO reqDTO) {
        // Here the body is JSON and validated, but userId is still replaced with the token's id
        // before the status change is applied.
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));

        platformChatRoomService.handlePlatformContact(reqDTO);

        // Returns an empty success once the service completes without throwing.
        return APIResult.success();
    }
}
