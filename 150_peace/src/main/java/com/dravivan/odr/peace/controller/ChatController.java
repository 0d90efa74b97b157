/*
 * Serves chat-history queries, message revocation, mediation-room entry and evidence-permission
 * endpoints under /peace/chat. Each handler asks UserService to authorize the caller before
 * calling ChatService: message endpoints check by chat room id, while room and evidence endpoints
 * check by the numeric business room id. Several handlers overwrite identity fields in the request
 * DTO with the current user id from the JWT context, so client-supplied values for those fields
 * have no effect. The class is a plain @Controller, so each method carries @ResponseBody to return
 * its APIResult as the body.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.basic.chat.api.dto.request.RevokeMsgDto;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.ChatMsgRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CheckFileDataPermissionRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.EditEvidencePermissionRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.EvidencePermissionRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.InductionEvidenceRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.IntoMediationRoomUserRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.InductionEvidenceResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.IntoRoomMediationResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MessageResponseDTO;
import com.dravivan.odr.peace.service.ChatService;
import com.dravivan.odr.peace.service.UserService;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.mortbay.log.Log;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 聊天记录
 **/
@Controller
@Api(value = "聊天记录", tags = "聊天记录")
@RequestMapping("/peace/chat")
public class ChatController {

	@Resource
	private ChatService chatService;

	@Resource
	private UserService userService;

	@RequestMapping(value = "/oneToOneMsg", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "查询单聊记录", notes = "查询单聊记录", responseContainer = "List", response = MessageResponseDTO.class)
	public APIResult oneToOneMsg(@RequestBody @Valid ChatMsgRequestDTO dto) {
		// Any receiverId sent by the client is replaced with the caller's id, so this query always
		// runs with the caller as receiver.
		userService.authenticationByRoomId(dto.getRoomId());
		dto.setReceiverId(JWTContextUtil.getCurrentUserId());
		return APIResult.success(this.chatService.listAllMessage(dto));
	}

	@RequestMapping(value = "/roomMsg", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "查询聊天记录", notes = "查询聊天记录", responseContainer = "List", response = MessageResponseDTO.class)
	public APIResult roomMsg(@RequestBody @Valid ChatMsgRequestDTO dto) {
		userService.authenticationByRoomId(dto.getRoomId());
		// A blank receiverId (null, empty or whitespace) makes the caller the receiver; otherwise
		// the given receiverId is kept and the caller is set as sender, so the query is from the
		// caller to that receiver.
		if(StringUtils.isBlank(dto.getReceiverId())) {
			dto.setReceiverId(JWTContextUtil.getCurrentUserId());
		}else {
			dto.setSender(JWTContextUtil.getCurrentUserId());
		}
		return APIResult.success(this.chatService.listAllMessage(dto));
	}

	@RequestMapping(value = "/revokeMsg", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "撤回消息", notes = "撤回消息")
	public APIResult revokeMsg(@RequestBody @Valid RevokeMsgDto dto) {
		// The message id is checked before room authorization; a null id fails with
		// ILLEGAL_PARAMETER.
		AssertUtils.assertTrue(dto.getMsgId() != null, ErrorCode.ILLEGAL_PARAMETER, "消息ID不能为空");
		userService.authenticationByRoomId(dto.getRoomId());
		// Sender is forced to the caller, so the service can only match the caller's own messages;
		// a count of 0 (for example, trying to revoke another member's message) is reported as
		// ACCESS_DENIED rather than success.
		dto.setSenderId(JWTContextUtil.getCurrentUserId());
		int num = this.chatService.revokeMsg(dto);
		if (num >= 1) {
			return APIResult.success("撤回成功");
		} else {
			return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, "只能撤回自己发送的消息");
		}
	}
	
	@RequestMapping(value = "/intoMediationRoom", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "进入调解室", notes = "进入调解室",response = IntoRoomMediationResponseDTO.class)
	public APIResult intoMediationRoom(@RequestBody @Valid IntoMediationRoomUserRequestDTO dto) {
		// bizRoomId is parsed with Long.valueOf, so a non-numeric value throws
		// NumberFormatException before authorization or any later step runs.
		userService.authentication(Long.valueOf(dto.getBizRoomId()));
		dto.setMemberId(JWTContextUtil.getCurrentUserId());
		Log.info("进入调解室 用户角色:"+JWTContextUtil.getRoles());
		// The master flag is decided by role: MEDIATOR always gives true. Otherwise, only when the
		// app name contains "weitingshen" are the caller's roles intersected with the mediator
		// names from MeetingUserTypeEnum, and any overlap gives true. Example: a role in that enum
		// list yields true in that app but false in any other app.
		if(JWTContextUtil.getRoles().contains(RoleTypeEnum.MEDIATOR.name())){
			dto.setMaster(true);
		} else {
			if (AppNameContextHolder.getAppName().contains("weitingshen")) {
				//获取具体角色
				List<String> intersection = JWTContextUtil.getRoles().stream().filter(item -> MeetingUserTypeEnum.getMediatorUserEnumName().contains(item)).collect(Collectors.toList());
				if (!intersection.isEmpty()) {
					dto.setMaster(true);
				} else {
					dto.setMaster(false);
				}
			} else {
				dto.setMaster(false);
			}
		}
		Log.info("进入调解室 setMaster:"+dto.getMaster());
		return APIResult.success(this.chatService.intoMediationRoom(dto));
	}
	
	
	@RequestMapping(value = "/inductionEvidence", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "归纳证据", notes = "归纳证据",response = InductionEvidenceResponseDTO.class)
	public APIResult inductionEvidence(@RequestBody @Valid InductionEvidenceRequestDTO dto) {
		userService.authentication(dto.getBizRoomId().longValue());
		return APIResult.success(this.chatService.inductionEvidence(dto));
	}
	
	
	/**
	 * The handler method is named checkDataPermission, but its path is checkEvidencePermission.
	 */
	@RequestMapping(value = "/checkEvidencePermission", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "案件空间证据权限校验", notes = "案件空间证据权限校验")
	public APIResult checkDataPermission(@RequestBody @Valid CheckFileDataPermissionRequestDTO dto) {
		userService.authentication(dto.getBizRoomId().longValue());
		return APIResult.success(this.chatService.checkDataPermission(dto));
	}
	
	/**
	 * The review-permission and provider dropdowns bind the same request DTO and authorize by the
	 * same bizRoomId; they differ only in the ChatService method called.
	 */
	@RequestMapping(value = "/evidenceReviewPermissionList", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "证据材料审核权限下拉", notes = "证据材料审核权限下拉")
	public APIResult evidenceReviewPermissions(@RequestBody @Valid EvidencePermissionRequestDTO dto) {
		userService.authentication(dto.getBizRoomId().longValue());
		return APIResult.success(this.chatService.evidenceReviewPermissions(dto));
	}
	
	
	@RequestMapping(value = "/evidenceProviderList", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "证据提供方下拉", notes = "证据提供方下拉")
	public APIResult evidenceProviders(@RequestBody @Valid EvidencePermissionRequestDTO dto) {
		userService.authentication(dto.getBizRoomId().longValue());
		return APIResult.success(this.chatService.evidenceProviders(dto));
	}
	
	/**
	 * Authorization by bizRoomId runs before the edit, so an unauthorized caller never reaches the
	 * permission change.
	 */
	@RequestMapping(value = "/editEvidencePermission", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "编辑证据材料可见权限", notes = "编辑证据材料可见权限")
	public APIResult editEvidencePermission(@RequestBody @Valid EditEvidencePermissionRequestDTO dto) {
		userService.authentication(dto.getBizRoomId().longValue());
		return APIResult.success(this.chatService.editEvidencePermission(dto));
	}
}
