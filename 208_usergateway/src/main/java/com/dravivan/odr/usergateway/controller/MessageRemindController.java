/*
 * Serves the message endpoints under /userGateway/messages. Most handlers read the JWTToken
 * header, resolve it to a user id through TokenGenerator, and write that id onto the DTO before
 * delegating to MessageRemindService. Writes stamp createUser or updateUser, while reads stamp
 * userId. getMessageDetail skips identity, and getMessageTotal takes the id from JWTContextUtil
 * instead of the header. Return shapes differ: add, update and status changes return void, list
 * endpoints return PageInfo directly, and the rest wrap results in APIResult.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;
import com.dravivan.odr.user.api.dto.requestdto.MessageInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.MessageListReqDTO;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.MessageRemindService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "消息管理", tags = "消息")
@RequestMapping(value = "/userGateway/messages")
public class MessageRemindController {

    private static final Logger log = LoggerFactory.getLogger(MessageRemindController.class);

    @Resource
    private MessageRemindService messageRemindService;

    @Resource
    private TokenGenerator tokenGenerator;

    @ApiOperation(value = "新增消息", notes = "新增消息")
    @RequestMapping(value = "addMessage", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.ADD, actionDesc = "'新增消息：' + #req.messageTitle")
    public void addMessage(HttpServletRequest request, @RequestBody @Valid MessageInfoDTO req) {
        String jwtToken = request.getHeader("JWTToken");
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        // The ternary keeps a missing id as null; String.valueOf on a null Long would otherwise
        // store the text "null". For example, an id of 42 becomes "42".
        String currentUserId = userId == null ? null : String.valueOf(userId);
        // New messages record the caller as createUser, unlike the edit paths below, which set
        // updateUser.
        req.setCreateUser(currentUserId);
        messageRemindService.addMessage(req);
    }

    @ApiOperation(value = "修改消息", notes = "修改消息")
    @RequestMapping(value = "updateMessage", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'修改消息：' + #req.id")
    public void updateMessage(HttpServletRequest request, @RequestBody @Valid MessageInfoDTO req) {
        String jwtToken = request.getHeader("JWTToken");
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        String currentUserId = userId == null ? null : String.valueOf(userId);
        req.setUpdateUser(currentUserId);
        messageRemindService.updateMessage(req);
    }

    @ApiOperation(value = "删除/下线消息", notes = "删除/下线消息")
    @RequestMapping(value = "modifyMessageStatus", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.DELETE, actionDesc = "'删除/下线消息：'")
    public void modifyMessageStatus(HttpServletRequest request, @RequestBody MessageListReqDTO dto) {
        String jwtToken = request.getHeader("JWTToken");
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        String currentUserId = userId == null ? null : String.valueOf(userId);
        dto.setUpdateUser(currentUserId);
        messageRemindService.modifyMessageStatus(dto);
    }

    @ApiOperation(value = "查询管理端消息列表", notes = "查询管理端消息列表")
    @RequestMapping(value = "listManageMessage", method = RequestMethod.POST)
    public PageInfo<MessageInfoDTO> listManageMessage(HttpServletRequest request, @RequestBody MessageListReqDTO req) {
        String jwtToken = request.getHeader("JWTToken");
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        String currentUserId = userId == null ? null : String.valueOf(userId);
        // Read-side endpoints put the caller into userId rather than updateUser.
        req.setUserId(currentUserId);
        return messageRemindService.listManageMessage(req);
    }

    @ApiOperation(value = "回复督办消息", notes = "回复督办消息")
    @RequestMapping(value = "replyMessage", method = RequestMethod.POST)
    public APIResult replyMessage(HttpServletRequest request, @RequestBody MessageListReqDTO req) {
        String jwtToken = request.getHeader("JWTToken");
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        String currentUserId = userId == null ? null : String.valueOf(userId);
        req.setUpdateUser(currentUserId);
        // Replying counts as an update, so the caller is stamped as updateUser and an empty
        // success is returned once the service returns.
        messageRemindService.replyMessage(req);
        return APIResult.success();
    }

    @ApiOperation(value = "是否有未读消息", notes = "是否有未读消息")
    @RequestMapping(value = "haveRead", method = RequestMethod.POST)
    public APIResult haveRead(HttpServletRequest request, @RequestBody MessageListReqDTO req) {
        String jwtToken = request.getHeader("JWTToken");
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        String currentUserId = userId == null ? null : String.valueOf(userId);
        req.setUserId(currentUserId);
        // The result is wrapped in APIResult, whereas the list endpoints below return PageInfo
        // unwrapped.
        return APIResult.success(messageRemindService.haveRead(req));
    }


    @ApiOperation(value = "查询全部消息列表", notes = "查询消息列表")
    @RequestMapping(value = "listMessage", method = RequestMethod.POST)
    public PageInfo<MessageInfoDTO> listMessage(HttpServletRequest request, @RequestBody MessageListReqDTO req) {
        String jwtToken = request.getHeader("JWTToken");
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        String currentUserId = userId == null ? null : String.valueOf(userId);
        req.setUserId(currentUserId);
        // All, unread and read lists share the same stamping; only the service method called
        // differs.
        return messageRemindService.listMessage(req);
    }

    @ApiOperation(value = "查询未读消息列表", notes = "查询消息列表")
    @RequestMapping(value = "listUnReadMessage", method = RequestMethod.POST)
    public PageInfo<MessageInfoDTO> listUnReadMessage(HttpServletRequest request, @RequestBody MessageListReqDTO req) {
        String jwtToken = request.getHeader("JWTToken");
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        String currentUserId = userId == null ? null : String.valueOf(userId);
        req.setUserId(currentUserId);
        return messageRemindService.listUnReadMessage(req);
    }

    @ApiOperation(value = "查询已读消息列表", notes = "查询消息列表")
    @RequestMapping(value = "listReadMessage", method = RequestMethod.POST)
    public PageInfo<MessageInfoDTO> listReadMessage(HttpServletRequest request, @RequestBody MessageListReqDTO req) {
        String jwtToken = request.getHeader("JWTToken");
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        String currentUserId = userId == null ? null : String.valueOf(userId);
        req.setUserId(currentUserId);
        return messageRemindService.listReadMessage(req);
    }

    @ApiOperation(value = "获取消息详情", notes = "获取消息详情")
    @RequestMapping(value = "getMessageDetail", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.ADD, actionDesc = "'新增消息：' + #req.id")
    public APIResult getMessageDetail(@RequestBody MessageListReqDTO req) {
        return APIResult.success(messageRemindService.getMessageDetail(req));
    }

    @ApiOperation(value = "消息统计", notes = "消息统计")
    @RequestMapping(value = "getMessageTotal", method = RequestMethod.POST)
    public APIResult getMessageTotal(@RequestBody MessageListReqDTO req) {
        // The id comes from JWTContextUtil already as a String, so no token lookup or Long
        // conversion happens here, and it may be null.
        String userId = JWTContextUtil.getCurrentUserId();
        req.setUserId(userId);
        return APIResult.success(messageRemindService.getMessageTotal(req));
    }

}
