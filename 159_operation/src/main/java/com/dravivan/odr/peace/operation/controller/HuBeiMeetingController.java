/*
 * Serves court-session records under /dataStatistics/meeting. One endpoint returns a page of
 * sessions and the other exports them. Both forward the same MeetingRequestDTO to
 * HubeiMeetingService.
 */
package com.dravivan.odr.peace.operation.controller;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.requestdto.MeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MeetingInfoResponseDTO;
import com.dravivan.odr.peace.operation.service.HubeiMeetingService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 湖北会议Controller
 *
*/
@RestController
@RequestMapping("/dataStatistics/meeting")
@Api(value = "湖北开庭数据维护", tags = { "湖北开庭数据维护" })
public class HuBeiMeetingController {

	@Resource
	private HubeiMeetingService hubeiMeetingService;

	// Returns the PageInfo directly rather than inside an APIResult. The body is bound without
	// @Valid, so constraint annotations on the DTO are not checked here.
	@RequestMapping(value = "meetingList", method = { RequestMethod.POST })
	@ApiOperation(value = "法院庭审数据列表", notes = "法院庭审数据列表")
	public PageInfo<MeetingInfoResponseDTO> meetingList(@RequestBody MeetingRequestDTO requestDTO) {
		return hubeiMeetingService.meetingList(requestDTO);
	}

	// The service writes the export into the given response. This method returns nothing and lets
	// any exception propagate.
	@RequestMapping(value = "meetingDataExport", method = { RequestMethod.POST })
	@ApiOperation(value = "法院庭审数据导出", notes = "法院庭审数据导出")
	public void meetingDataExport(@RequestBody MeetingRequestDTO requestDTO,HttpServletRequest request,
								 HttpServletResponse response) throws Exception  {
		hubeiMeetingService.meetingDataExport(requestDTO,request,response);
	}


}
