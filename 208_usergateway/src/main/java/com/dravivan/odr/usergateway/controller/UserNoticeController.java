/*
 * Exposes the user-notice endpoints under /userGateway/userNotice, each a POST that forwards
 * straight to UserNoticeService and returns its value unchanged. Bodies marked @Valid are checked
 * by bean validation before the service is called, so an invalid body never reaches it.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.usergateway.domain.dto.requestdto.PersonalUserNoticeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SaveAndPushUserNoticeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserNoticeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.QureyNoticeResponseDTO;
import com.dravivan.odr.usergateway.service.UserNoticeService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 消息通知
 */
@RestController
@Api(value = "消息通知", tags = {"消息通知"})
@RequestMapping(value = "/userGateway/userNotice")
public class UserNoticeController {

	private static final Logger log = LoggerFactory.getLogger(UserNoticeController.class);

	@Resource
	private UserNoticeService userNoticeService;

	// Returns the service's APIResult as is; the controller adds no wrapping of its own.
	@RequestMapping(value = "saveAndPushUserNotice", method = RequestMethod.POST)
	@ApiOperation(value = "保存并发布用户通知 ",notes = "保存并发布用户通知",response = APIResult.class,position = 0)
	APIResult saveAndPushUserNotice(@RequestBody @Valid SaveAndPushUserNoticeRequestDTO requestDTO){
		return userNoticeService.saveAndPushUserNotice(requestDTO);
	}
	// Mapped at queryNoticeLists but named qureyNoticeLists; it takes no body and returns a bare
	// ArrayList, so its response is not wrapped in APIResult like the other endpoints.
	@RequestMapping(value = "queryNoticeLists", method = RequestMethod.POST)
	@ApiOperation(value = "通知列表 ",notes = "通知列表",response = QureyNoticeResponseDTO.class)
	ArrayList<QureyNoticeResponseDTO> qureyNoticeLists(){
		return userNoticeService.qureyNoticeLists();
	}
	// Shares UserNoticeRequestDTO with adminView; the service decides from that body what is
	// deleted.
	@RequestMapping(value = "delUserNotice", method = RequestMethod.POST)
	@ApiOperation(value = "通知删除 ",notes = "通知删除",response = APIResult.class)
	APIResult delUserNotice(@RequestBody @Valid UserNoticeRequestDTO requestDTO){
		return userNoticeService.delUserNotice(requestDTO);
	}

	// Admin-side view of a notice, taking the same request type as delUserNotice.
	@RequestMapping(value = "adminView", method = RequestMethod.POST)
	@ApiOperation(value = "后台查看 ",notes = "后台查看",response = QureyNoticeResponseDTO.class)
	APIResult adminView(@RequestBody @Valid UserNoticeRequestDTO requestDTO){
		return userNoticeService.adminView(requestDTO);
	}
	// Takes its own PersonalUserNoticeRequestDTO; the path is personalView while the handler and
	// service method are named peronalView.
	@RequestMapping(value = "personalView", method = RequestMethod.POST)
	@ApiOperation(value = "个人查看 ",notes = "个人查看",response = QureyNoticeResponseDTO.class)
	APIResult peronalView(@RequestBody @Valid PersonalUserNoticeRequestDTO requestDTO){
		return userNoticeService.peronalView(requestDTO);
	}
}
