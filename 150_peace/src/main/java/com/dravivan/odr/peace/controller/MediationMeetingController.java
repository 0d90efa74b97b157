/*
 * Exposes the mediation video-meeting operations as POST endpoints under /peace/mediationMeeting,
 * each taking a JSON body that Spring validates (@Valid) before the method runs. Every handler
 * delegates to a service and wraps the outcome in APIResult.success, either empty or carrying the
 * service's return value. Closing a meeting and listing video or voice records first call
 * userService.authentication with the id from the request, so the service call runs only if that
 * check returns normally. The room-name check scopes its query to the caller's user id taken from
 * the JWT context.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingUserRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomMeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomMeetingUserRequstDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CaseNameRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CheckCaseInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CloseMediationMeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MediationMeetingListRequestDTO;
import com.dravivan.odr.peace.service.MediationMeetingSecondService;
import com.dravivan.odr.peace.service.MediationMeetingService;
import com.dravivan.odr.peace.service.UserService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Description: 视频调解的咨询 <p>
 * 调解/视频调解/解纷时刻/诉前调解
 */
@RequestMapping("/peace/mediationMeeting")
@RestController
@Api(value = "调解视频controller", tags = "调解视频controller")
public class MediationMeetingController {

    @Resource
    private MediationMeetingService mediationMeetingService;

    /**
     * Used only by checkNameAndScheduleId.
     */
    @Resource
    private MediationMeetingSecondService mediationMeetingSecondService;
    /**
     * Used only for the authentication calls that guard the close, video-list and voice-list
     * endpoints.
     */
    @Resource
    private UserService userService;

    /**
     * 创建视频会议
     */
    @ApiOperation(value = "新建调解会议", notes = "新建调解会议")
    @RequestMapping(value = "/createMediationMeeting", method = RequestMethod.POST)
    public APIResult createMediationMeeting(@RequestBody @Valid AddMediationMeetingRequestDTO addMediationMeetingRequestDTO) {
        // The service result, if any, is not passed back; the client receives an empty success
        // once the call completes without throwing.
        mediationMeetingService.createMediationMeeting(addMediationMeetingRequestDTO);
        return APIResult.success();
    }

    /**
     * 添加调解视频人员
     */
    @ApiOperation(value = "添加调解视频人员", notes = "添加调解视频人员")
    @RequestMapping(value = "/addMediationMeetingUser", method = RequestMethod.POST)
    public APIResult addMediationMeetingUser(@RequestBody @Valid AddMediationMeetingUserRequestDTO addMediationMeetingRequestDTO) {
        mediationMeetingService.addMediationMeetingUser(addMediationMeetingRequestDTO);
        return APIResult.success();
    }

    /**
     * 关闭视频
     */
    @ApiOperation(value = "关闭视频", notes = "关闭视频")
    @RequestMapping(value = "/closeMediationMeeting", method = RequestMethod.POST)
    public APIResult closeMediationMeeting(@RequestBody @Valid CloseMediationMeetingRequestDTO closeMediationMeetingRequestDTO) {
        // Runs before the close; if it throws, the exception propagates and closeMediationMeeting
        // is never reached, so no meeting state changes.
        userService.authentication(closeMediationMeetingRequestDTO.getMediationRoomId());
        mediationMeetingService.closeMediationMeeting(closeMediationMeetingRequestDTO);
        return APIResult.success();
    }

    /**
     * 调解视频列表查询
     */
    @ApiOperation(value = "调解视频列表查询", notes = "调解视频列表查询")
    @RequestMapping(value = "/getMediationMeetingList", method = RequestMethod.POST)
    public APIResult ok(@RequestBody @Valid MediationMeetingListRequestDTO mediationMeetingListRequestDTO) {
        // Mapped to /getMediationMeetingList despite the handler name ok; the list comes back as
        // the success payload.
        return APIResult.success(mediationMeetingService.getMediationMeetingList(mediationMeetingListRequestDTO));
    }

    /**
     * 获取调解视频查看详情
     */
    @ApiOperation(value = "获取调解视频查看详情", notes = "获取调解视频查看详情")
    @RequestMapping(value = "/getMediationRoomUserInfoList", method = RequestMethod.POST)
    public APIResult getMediationRoomUserInfoList(@RequestBody @Valid CommonIdRequestDTO commonIdRequestDTO) {
        return APIResult.success(mediationMeetingService.getMediationRoomUserInfoList(commonIdRequestDTO));
    }

    /**
     * 创建调解室视频会议
     */
    @ApiOperation(value = "创建调解室视频会议", notes = "创建调解室视频会议")
    @RequestMapping(value = "/addMediationRoomMeeting", method = RequestMethod.POST)
    public APIResult addMediationRoomMeeting(@RequestBody @Valid AddMediationRoomMeetingRequestDTO addMediationRoomMeetingRequestDTO) {
        // Unlike the other create endpoints, this returns the service's value to the caller.
        return APIResult.success(mediationMeetingService.addMediationRoomMeeting(addMediationRoomMeetingRequestDTO));
    }

    /**
     * 添加调解室视频会议人员
     */
    @ApiOperation(value = "添加调解室视频会议人员", notes = "添加调解室视频会议人员")
    @RequestMapping(value = "/addMediationRoomMeetingUser", method = RequestMethod.POST)
    public APIResult addMediationRoomMeetingUser(@RequestBody @Valid AddMediationRoomMeetingUserRequstDTO addMediationRoomMeetingUserRequstDTO) {
        mediationMeetingService.addMediationRoomMeetingUser(addMediationRoomMeetingUserRequstDTO);
        return APIResult.success();
    }

    /**
     * 视频记录
     */
    @ApiOperation(value = "视频记录", notes = "视频记录")
    @RequestMapping(value = "/getVideoList", method = RequestMethod.POST)
    public APIResult getVideoList(@RequestBody @Valid CommonIdRequestDTO commonIdRequestDTO) {
        // The same id is checked here and then used for the listing, so both steps refer to one
        // room.
        userService.authentication(commonIdRequestDTO.getId());
        return APIResult.success(mediationMeetingService.getVideoList(commonIdRequestDTO));
    }

    /**
     * 语音通话记录
     */
    @ApiOperation(value = "语音通话记录", notes = "语音通话记录")
    @RequestMapping(value = "/getVoiceList", method = RequestMethod.POST)
    public APIResult getVoiceList(@RequestBody @Valid CommonIdRequestDTO commonIdRequestDTO) {
        // Same guard as the video list: the check on the id must finish without throwing before
        // the voice records are fetched.
        userService.authentication(commonIdRequestDTO.getId());
        return APIResult.success(mediationMeetingService.getVoiceList(commonIdRequestDTO));
    }

    /**
     * The path has no leading slash; Spring still resolves it under the class-level
     * /peace/mediationMeeting prefix.
     */
    @RequestMapping(value = "getRoomName", method = RequestMethod.POST)
    @ApiOperation(value = "查询案件名称是否相同", notes = "查询案件名称是否相同")
    public APIResult getRoomName(@RequestBody @Valid CaseNameRequestDTO requestDTO, HttpServletRequest request) {
        // The caller's identity comes from the JWT context, not the request body, so the name
        // check is always made for the logged-in user.
        String userId = JWTContextUtil.getCurrentUserId();
        String type = null;
        // The service returns a count of matching names for this user; it is reduced to a string
        // flag below.
        Integer name = this.mediationMeetingService.getRoomName(requestDTO, userId);
        // Any positive count means the name is already taken: a count of 2 yields "1", while 0 or
        // a negative count falls through to "0".
        if (name > 0) {
            type = "1";
            return APIResult.success(type);
        }

        type = "0";
        return APIResult.success(type);
    }

    @RequestMapping(value = "checkNameAndScheduleId", method = RequestMethod.POST)
    @ApiOperation(value = "检查案号和庭次是否创建过庭审", notes = "检查案号和庭次是否创建过庭审")
    public APIResult checkNameAndScheduleId(
            @RequestBody @Valid CheckCaseInfoRequestDTO requestDTO) {
        // Nothing from the service is returned; the endpoint reports success whenever this call
        // returns, so a rejected case number and session has to surface as an exception thrown by
        // the service.
        this.mediationMeetingSecondService.checkNameAndScheduleId(requestDTO);
        return APIResult.success();
    }
}
