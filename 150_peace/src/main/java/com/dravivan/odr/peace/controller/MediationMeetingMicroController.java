/*
 * Exposes HTTP endpoints for online hearing rooms, mostly passing validated request bodies to
 * MediationMeetingService, SendSMAgainService or a remote room API and wrapping the result in
 * APIResult. Adding users and resending codes first call userService.authentication with the room
 * id, and only then reach the service. Deletion runs its own checks against room records fetched
 * from MediationMeetingRoomApi before the logical delete. A function-config JSON string is shared
 * through Redis under RedisKeyEnums.FUNCTION_CONFIG: setFunctionConfig writes it, and
 * getFunctionConfig reads it back or falls back to defaults when nothing is stored.
 */
package com.dravivan.odr.peace.controller;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.FunctionConfigDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingUserRequestMicroDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DeleteMediationMeetingMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.GetCaseInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SendSMAgainRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.AddMediationRoomMeetingResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.GetCaseInfoResponseDTO;
import com.dravivan.odr.peace.service.MediationMeetingService;
import com.dravivan.odr.peace.service.SendSMAgainService;
import com.dravivan.odr.peace.service.UserService;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.referee.api.MediationMeetingRoomApi;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingRoomListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 在线庭审controller
 */
@RequestMapping("/peace/mediationMeetingMicro")
@RestController
@Api(value = "在线庭审controller", tags = "在线庭审controller")
public class MediationMeetingMicroController {

    /**
     * Target of most endpoints: creation, user adding, logical delete, case info and the QR code
     * lookup all delegate here.
     */
    @Resource
    private MediationMeetingService mediationMeetingService;

    /**
     * Remote room API used only by deleteMediationMeetingMicro, to read room records and the list
     * of running sub-rooms.
     */
    @Resource
    private MediationMeetingRoomApi mediationMeetingRoomApi;

    @Resource
    private SendSMAgainService sendSMAgainService;

    @Resource
    private UserService userService;

    /**
     * Holds the function config as a JSON string; only the two config endpoints at the end of this
     * class touch it.
     */
    @Resource
    private RedisService redisService;

    /**
     * 
     * @Title: createMediationMeeting
     * @Description: 新建在线庭审
     * @param dto
     * @return: APIResult
     */
    @ApiOperation(value = "新建在线庭审", notes = "新建在线庭审", response = AddMediationRoomMeetingResponseDTO.class)
    @RequestMapping(value = "/createMediationMeetingMicro", method = RequestMethod.POST)
    @ResponseBody
    public APIResult createMediationMeeting(@RequestBody @Valid AddMediationMeetingMicroRequestDTO dto) {

        // No authentication call is made here, unlike addMediationMeetingUser; the body has only
        // passed @Valid bean validation before reaching the service.
        AddMediationRoomMeetingResponseDTO responseDTO = mediationMeetingService.createMediationMeetingMicro(dto);
        return APIResult.success(responseDTO);

    }

    /**
     * 
    * @Title: addMediationMeetingUser 
    * @Description: 在线庭审添加人员
    * @param dto
    * @return: APIResult
     */
    @ApiOperation(value = "在线庭审添加人员", notes = "在线庭审添加人员")
    @RequestMapping(value = "/addMediationMeetingUserMicro", method = RequestMethod.POST)
    public APIResult addMediationMeetingUser(@RequestBody @Valid AddMediationMeetingUserRequestMicroDTO dto) {
        // Runs before the add, so the service is reached only once authentication for this room id
        // has returned.
        userService.authentication(dto.getMediationRoomId());
        mediationMeetingService.addMediationMeetingUserMicro(dto);
        return APIResult.success();
    }

    /**
     * 
     * @Title: deleteMediationMeetingMicro
     * @Description: 逻辑删除在线庭审
     * @return APIResult
     */
    @ApiOperation(value = "逻辑删除在线庭审", notes = "逻辑删除在线庭审")
    @RequestMapping(value = "/deleteMediationMeetingMicro", method = RequestMethod.POST)
    public APIResult deleteMediationMeetingMicro(@RequestBody @Valid DeleteMediationMeetingMicroRequestDTO dto) {
        // Caller identity comes from the JWT context; userId must be a numeric string, because
        // Long.valueOf and Long.parseLong below throw NumberFormatException otherwise.
        String userName = JWTContextUtil.getCurrentUserName();
        String userId = JWTContextUtil.getCurrentUserId();
        // Declared outside the loop, so its value carries from one INIT room to the next when a
        // later room has neither time set.
        Date holdCourtTime = null;
        MediationMeetingRoomListReqDTO mediationMeetingRoomListReqDTO = new MediationMeetingRoomListReqDTO();
        // Used only in the START branch, where mediation status and parent id are added before
        // querying sub-rooms.
        mediationMeetingRoomListReqDTO.setUserId(Long.valueOf(userId));

        //判断该人员是否存在且是否为创建人
        if (userName != null) {
            // Stamps the current user name onto the request so the delete service receives it;
            // left unchanged when the JWT carries no name.
            dto.setUserName(userName);
        }
        // Fetches every room record for the business room id, passing an empty string as the first
        // argument; an empty list is reported as missing data.
        List<CaseRoomInfoResDTO> roomInfos = mediationMeetingRoomApi.queryType("", dto.getBizRoomId());
        if (roomInfos.size() < 1) {
            AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "数据不存在");
        }
        // Each returned room goes through the creator, status and schedule checks in turn; a
        // failed check is raised through AssertUtils.
        for(CaseRoomInfoResDTO caseRoomInfoResDTO : roomInfos) {
        	// Only the creator may delete: the caller's numeric id is compared with each room's
        	// creatorId, so userId "42" against creatorId 7 fails.
        	if (Long.parseLong(userId) != caseRoomInfoResDTO.getCreatorId()) {
                AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "您不是该庭审案件的创建人，不能删除该案件");
            }
            
            //判断是否已经排期
            //判断当前时间关联的主房间案件的排期时间，小于当前时间，就不能删除
    		if (caseRoomInfoResDTO.getRoomStatus().equals("RUNNING")) {
    			AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "庭审进行中，不可删除");
    		}
    		// For a room not yet started, the effective hearing time is lastMessageTime when set,
    		// otherwise orderTime; a time already in the past blocks deletion. E.g. orderTime
    		// tomorrow but lastMessageTime an hour ago yields a past time, so the room counts as
    		// in progress.
    		if (caseRoomInfoResDTO.getRoomStatus().equals("INIT")) {
		        if (caseRoomInfoResDTO.getOrderTime() != null) {
		    		holdCourtTime = caseRoomInfoResDTO.getOrderTime();
		        }
		        
		        if (caseRoomInfoResDTO.getLastMessageTime() != null) {
		        	holdCourtTime = caseRoomInfoResDTO.getLastMessageTime();
		        }
		        if (holdCourtTime != null && holdCourtTime.getTime() < System.currentTimeMillis()) {
		            AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "庭审进行中，不可删除");
		        }
    		}
    		
    		// A started room is deletable only if no sub-room whose parent is this biz room id is
    		// in RUNNING mediation status; the remote call itself must succeed, else its message
    		// is reported.
    		if (caseRoomInfoResDTO.getRoomStatus().equals("START")) {
				mediationMeetingRoomListReqDTO.setMediationStatus("RUNNING");
				mediationMeetingRoomListReqDTO.setParentId(Long.valueOf(dto.getBizRoomId()));
				DubboResult<ArrayList<MediationMeetingRoomUserInfoResDTO>> roomListResult = mediationMeetingRoomApi
						.getMediationMeetingRoomList(mediationMeetingRoomListReqDTO);

				AssertUtils.assertTrue(roomListResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
						roomListResult.getMessage());
				
				// A single running sub-room is enough to block deletion.
				if (roomListResult.getData().size() > 0) {
		            AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "庭审进行中，不可删除");
		        }
    		}
        }

        
        //调用逻辑删除
        mediationMeetingService.deleteMediationRoomMeeting(dto);
        // Reached after the logical delete, with a fixed message string as the payload.
        return APIResult.success("OK$删除成功");
    }

    @ApiOperation(value = "获取案件信息", notes = "获取案件信息", response = GetCaseInfoResponseDTO.class)
    @RequestMapping(value = "/getCaseInfo", method = RequestMethod.POST)
    public APIResult getCaseInfo(@RequestBody @Valid GetCaseInfoRequestDTO dto) {
        // Plain pass-through with no room authentication, unlike the user and SMS endpoints.
        return APIResult.success(mediationMeetingService.getCaseInfo(dto));
    }

    @ApiOperation(value = "获取二维码", notes = "获取二维码")
    @RequestMapping(value = "/queryEwm", method = RequestMethod.POST)
    public String queryEwm(HttpServletRequest request) {
        // Reads the appName header; if the header is absent, getHeader returns null and that null
        // is passed on to the service.
        String appName = request.getHeader("appName");
        return mediationMeetingService.queryEwm(appName);
    }

    @ApiOperation(value = "重发在线庭审验证码", notes = "重发在线庭审验证码", response = SendSMAgainRequestDTO.class)
    @RequestMapping(value = "/sendSMAgain", method = RequestMethod.POST)
    public APIResult sendSMAgain(@RequestBody @Valid SendSMAgainRequestDTO dto) {
        // Same room authentication as addMediationMeetingUser, here keyed by bizRoomId, done
        // before any code is resent.
        userService.authentication(dto.getBizRoomId());
        return APIResult.success(sendSMAgainService.sendMediationMeetingSmS(dto));
    }
    
    @ApiOperation(value = "设置排期功能开启配置（内部使用）", notes = "获取排期功能开启配置（内部使用）")
    @RequestMapping(value = "/setFunctionConfig", method = RequestMethod.POST)
    public APIResult setFunctionConfig(@RequestBody @Valid FunctionConfigDTO reqDTO) {
        // Overwrites the whole stored config with the serialized request; earlier values are not
        // merged.
        redisService.set(RedisKeyEnums.FUNCTION_CONFIG, JSON.toJSONString(reqDTO));
        return APIResult.success();
    }
    
    @ApiOperation(value = "获取排期功能开启配置", notes = "获取排期功能开启配置")
    @RequestMapping(value = "/getFunctionConfig", method = RequestMethod.GET)
    public APIResult getFunctionConfig() {
    	// Expects the JSON string written by setFunctionConfig; a stored value of another type
    	// makes this cast throw ClassCastException.
    	String configStr = (String)redisService.get(RedisKeyEnums.FUNCTION_CONFIG);
    	FunctionConfigDTO respDTO = null;
    	// Null or empty means never configured, so both switches default to 1: an empty Redis key
    	// yields createCase=1 and createMeeting=1, while any stored JSON is returned exactly as
    	// parsed.
    	if(StringUtils.isEmpty(configStr)) {
    		respDTO = new FunctionConfigDTO();
    		respDTO.setCreateCase(1);
			respDTO.setCreateMeeting(1);
    	}else {
    		respDTO = JSON.parseObject(configStr,FunctionConfigDTO.class);
    	}
        return APIResult.success(respDTO);
    }
}
