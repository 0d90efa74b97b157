/*
 * Exposes two POST endpoints under /dataStatistics/meeting, and both pass a MeetingRequestDTO to
 * HubeiMeetingService. meetingList wraps the service result in a successful APIResult.
 * meetingDataExport hands the servlet request and response to the service for the export. Neither
 * body is checked with @Valid, and service exceptions propagate to the framework.
 */
package com.dravivan.odr.peace.statistics.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.domain.dto.requestdto.MeetingRequestDTO;
import com.dravivan.odr.peace.statistics.service.HubeiMeetingService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "湖北开庭数据维护", value = "湖北开庭数据维护")
@RequestMapping("/dataStatistics/meeting")
public class HuBeiMeetingController {

	@Resource
	private HubeiMeetingService hubeiMeetingService;
	
    @RequestMapping(value = "meetingList", method = RequestMethod.POST)
    @ApiOperation(value = "法院庭审数据列表", notes = "法院庭审数据列表")
    public APIResult meetingList(@RequestBody MeetingRequestDTO requestDTO) {
        return APIResult.success(hubeiMeetingService.meetingList(requestDTO));
    }
    
    /**
     * Returns void because the export is produced through the response object given to the
     * service; any exception is declared and passed up unchanged.
     */
    @RequestMapping(value = "meetingDataExport", method = RequestMethod.POST)
    @ApiOperation(value = "法院庭审数据导出", notes = "法院庭审数据导出")
    public void meetingDataExport(@RequestBody MeetingRequestDTO requestDTO, HttpServletRequest request,HttpServletResponse response) throws Exception{
    	hubeiMeetingService.meetingDataExport(requestDTO,request, response);
    }

}
