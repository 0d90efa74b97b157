package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.requestdto.GetCaseInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MyBusinessRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MyBusinessResponseDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MyBusinessStatisticsRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UserPortraitRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MyBusinessStatisticsResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.SevenDaysCreationCaseRespDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.TodayCourtListResDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.TodoStatisticsResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.UserPortraitCaseResDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.UserPortraitInfoResponseDTO;
import com.dravivan.odr.peace.service.MyBusinessService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "我的事项",tags = "我的事项")
@RequestMapping("/peace/myBusiness")
public class MyBusinessController {

	@Resource
	private MyBusinessService myBusinessService;

	@RequestMapping(value = "todoList", method = RequestMethod.POST)
	@ApiOperation(value = "我的事项-待办列表", notes = "我的事项-待办列表")
	public PageInfo<MyBusinessResponseDTO> myBusinessTodoList(@RequestBody @Valid MyBusinessRequestDTO requestDTO) {

		return myBusinessService.myBusinessTodoList(requestDTO);
	}

	@RequestMapping(value = "doneList", method = RequestMethod.POST)
	@ApiOperation(value = "我的事项-已办列表", notes = "我的事项-已办列表")
	public PageInfo<MyBusinessResponseDTO> myBusinessDoneList(@RequestBody @Valid MyBusinessRequestDTO requestDTO) {

		return myBusinessService.myBusinessDoneList(requestDTO);
	}

	/**
	 * 已办统计
	 */
	@RequestMapping(value = "statistics/done", method = RequestMethod.POST)
	@ApiOperation(value = "已办事项统计", notes = "已办事项统计")
	public MyBusinessStatisticsResponseDTO doneStatistics(
			@RequestBody MyBusinessStatisticsRequestDTO requestDTO) {

		// The body is not validated here, so missing or blank fields reach the service as they
		// are.
		return myBusinessService.doneStatistics(requestDTO);
	}

	/**
	 * 待办统计
	 */
	@RequestMapping(value = "statistics/todo", method = RequestMethod.POST)
	@ApiOperation(value = "待办事项统计", notes = "待办事项统计")
	public TodoStatisticsResponseDTO todoStatistics(
			@RequestBody MyBusinessStatisticsRequestDTO requestDTO) {

		return myBusinessService.todoStatistics(requestDTO);
	}

	/**
	 * 7日案件统计
	 */
	@RequestMapping(value = "sevenDaysCreationCase", method = RequestMethod.POST)
	@ApiOperation(value = "7日案件统计", notes = "7日案件统计")
	public SevenDaysCreationCaseRespDTO sevenDaysCreationCase() {

		// Takes no body, so any scoping by user or date has to come from the service itself.
		return myBusinessService.sevenDaysCreationCase();
	}

	/**
	 * 今日即将开庭
	 */
	@RequestMapping(value = "todayCourtList", method = RequestMethod.POST)
	@ApiOperation(value = "今日即将开庭", notes = "今日即将开庭")
	public TodayCourtListResDTO todayCourtList() {

		// Also takes no arguments; the service decides which hearings are returned.
		return myBusinessService.todayCourtList();
	}

	/**
	 * 用户画像人员信息
	 */
	@RequestMapping(value = "userPortraitInfo", method = RequestMethod.POST)
	@ApiOperation(value = "用户画像人员信息", notes = "用户画像人员信息")
	public UserPortraitInfoResponseDTO userPortraitInfo(@RequestBody UserPortraitRequestDTO dto,
			HttpServletRequest request) throws Exception {

		// The raw servlet request is forwarded, so the service can read headers from it. Any
		// exception the service throws propagates out of this handler to Spring.
		return myBusinessService.userPortraitInfo(dto, request);
	}

	/**
	 * 用户画像案件列表
	 */
	@RequestMapping(value = "userPortraitCaseList", method = RequestMethod.POST)
	@ApiOperation(value = "用户画像案件列表", notes = "用户画像案件列表")
	public PageInfo<UserPortraitCaseResDTO> userPortraitCaseList(@RequestBody MyBusinessRequestDTO dto) {

		return myBusinessService.userPortraitCaseList(dto);
	}
	
	/**
	 * 案件空间庭审记录
	 */
	@RequestMapping(value = "mediationMeetingList", method = RequestMethod.POST)
	@ApiOperation(value = "案件空间庭审记录", notes = "案件空间庭审记录")
	public APIResult mediationMeetingList(@RequestBody @Valid GetCaseInfoRequestDTO dto) {
		// Unlike the other handlers, this one wraps the service result in APIResult.success, so
		// clients receive the list inside the framework's result envelope rather than bare.
		return APIResult.success(myBusinessService.mediationMeetingList(dto));
	}
	
}
