/*
 * Exposes HTTP endpoints for external systems; each one delegates to ThirdPartyService and wraps
 * its return, if any, in APIResult.success. Every endpoint taking a JSON body validates it with
 * @Valid except startMixedFlow. ExtrAccessAnnotation marks per-endpoint exceptions: the token
 * endpoint sets verifyToken to false, and the two certificate endpoints set verifySign to false.
 * The token and certificate endpoints read their input from a header or a plain request parameter
 * plus the raw request, not from a JSON body.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.annotation.ExtrAccessAnnotation;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPartyAhRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPartyGetUserIdEequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPartyJoinRoomRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPartyLitigantRtcInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPartyRTCInfoResquestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPartyThirdCaseIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPatryCommonRoomIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPendScheduleCaseNumRequestDTO;
import com.dravivan.odr.peace.im.api.dto.request.RecordLiveRequestDTO;
import com.dravivan.odr.peace.service.ThirdPartyService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import lombok.Data;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
* @Title: ThirdPartyController
* @Description: 第三方接口controller
 */
@Data
@RestController
@RequestMapping("/peace/thirdParty")
@Api(value = "第三方接口controller", tags = "第三方接口controller")
public class ThirdPartyController {
    
    @Resource
    private ThirdPartyService thirdPartyService;

    @ApiOperation(value = "获取房间id接口(对接华夏)", notes = "获取房间id接口(暂时不用)")
    @RequestMapping(value = "/getRoomId", method = RequestMethod.POST)
    public APIResult getRoomId(@Valid @RequestBody ThirdPartyAhRequestDTO dto) {
        // Only the ah field of the request is forwarded; nothing else in the DTO reaches the
        // service.
        return APIResult.success(thirdPartyService.thirdPartyGetRoomId(dto.getAh()));
    }
    
    @ApiOperation(value = "获取创建法官RTC信息接口(对接华夏)", notes = "获取创建法官RTC信息接口")
    @RequestMapping(value = "/getRtcInfo", method = RequestMethod.POST)
    public APIResult getRTCInfo(@Valid @RequestBody ThirdPartyRTCInfoResquestDTO dto) {
        // Unlike getRoomId, the whole validated DTO is forwarded and the service result is
        // returned unchanged.
        return APIResult.success(thirdPartyService.thirdPartyRTCInfo(dto));
    }
    
    @ApiOperation(value = "获取当事人RTC信息接口(对接华夏)", notes = "获取当事人RTC信息接口")
    @RequestMapping(value = "/getLitigantRtcInfo", method = RequestMethod.POST)
    public APIResult getLitigantRtcInfo(@Valid @RequestBody ThirdPartyLitigantRtcInfoRequestDTO dto) {
        // Takes its own request type, separate from the judge RTC request above, and forwards it
        // whole.
        return APIResult.success(thirdPartyService.thirdPartyLitigantRtcInfo(dto));
    }
    
    @ApiOperation(value = "根据房间id获取成员信息接口(对接华夏)", notes = "根据房间id获取成员信息接口")
    @RequestMapping(value = "/getMemberInfo", method = RequestMethod.POST)
    public APIResult getMemberInfo(@Valid @RequestBody ThirdPatryCommonRoomIdRequestDTO dto) {
        // Shares its request type with getLitigantInfo and getOnLineMember; the three differ only
        // in which service method reads the members.
        return APIResult.success(thirdPartyService.thirdPartygetUsers(dto));
    }
    
    @ApiOperation(value = "根据手机号获取userId接口(对接华夏)", notes = "根据手机号获取userId接口")
    @RequestMapping(value = "/getUserId", method = RequestMethod.POST)
    public APIResult getUserId(@Valid @RequestBody ThirdPartyGetUserIdEequestDTO dto) {
        // The looked-up id is returned as produced by the service, wrapped in a success result.
        return APIResult.success(thirdPartyService.thirdPartyGetUserId(dto));
    }
    
    @ApiOperation(value = "根据真实房间id获取成员信息接口(对接海康)", notes = "根据真实房间id获取成员信息接口")
    @RequestMapping(value = "/getLitigantInfo", method = RequestMethod.POST)
    public APIResult getLitigantInfo(@Valid @RequestBody ThirdPatryCommonRoomIdRequestDTO dto) {
        // Same room-id request as getMemberInfo, but routed to thirdPartyGetRoomMembers.
        return APIResult.success(thirdPartyService.thirdPartyGetRoomMembers(dto));
    }
    
    @ApiOperation(value = "准备视频庭审接口接口(对接陕西)", notes = "生成房间推拉流信息接口")
    @RequestMapping(value = "/readyForCourtById", method = RequestMethod.POST)
    public APIResult readyForCourtById(@Valid @RequestBody ThirdPartyThirdCaseIdRequestDTO dto) {
        // Forwards the validated third-party case id request and returns the service's stream data
        // unchanged.
        return APIResult.success(thirdPartyService.thirdPartyLiveUrl(dto));
    }
    
    @ApiOperation(value = "第三方用户加入房间接口(对接陕西)", notes = "第三方用户加入房间接口")
    @RequestMapping(value = "/join", method = RequestMethod.POST)
    public APIResult thirdPartyJoinRoom(@Valid @RequestBody ThirdPartyJoinRoomRequestDTO dto) {
        // Joining has no result to return, so an empty success is sent once joinRoom returns.
        thirdPartyService.joinRoom(dto);
        return APIResult.success();
    }
    
    @ApiOperation(value = "查询房间在线成员接口(对接陕西)", notes = "查询房间在线成员接口")
    @RequestMapping(value = "/onLineMember", method = RequestMethod.POST)
    public APIResult getOnLineMember(@Valid @RequestBody ThirdPatryCommonRoomIdRequestDTO dto) {
        // Third endpoint on the room-id request type, routed to getOnLineMember.
        return APIResult.success(thirdPartyService.getOnLineMember(dto));
    }
    
    @ApiOperation(value = "rtmp混流接口(对接陕西)", notes = "rtmp混流接口")
    @RequestMapping(value = "/startMixedFlow", method = RequestMethod.POST)
    public APIResult startMixedFlow(@RequestBody RecordLiveRequestDTO dto) {
        // No @Valid on this body, so it reaches the service without bean validation.
        return APIResult.success(thirdPartyService.startMixedFlow(dto));
    }
    
    @ApiOperation(value = "第三方获取token", notes = "第三方获取token")
    @GetMapping("/token")
    @ResponseBody
    @ExtrAccessAnnotation(verifyToken = false)
    public APIResult getThirdPartyToken(HttpServletRequest request) {
        // The application id comes from the appid header and is null when the header is missing;
        // this endpoint is marked verifyToken=false.
        String appId = request.getHeader("appid");
        return APIResult.success(thirdPartyService.getToken(appId));
    }
    
    @ApiOperation(value = "海南国商对接", notes = "海南国商对接")
    @RequestMapping(value = "obtainCertificate", method = { RequestMethod.POST, RequestMethod.GET })
    @ResponseBody
    @ExtrAccessAnnotation(verifySign = false)
    public APIResult obtainCertificate(String params, HttpServletRequest request) {
        // params is bound from the request parameter of that name for both POST and GET, and the
        // raw request is passed along; this endpoint is marked verifySign=false.
        return APIResult.success(thirdPartyService.obtainCertificate(params,request));
    }
    
    @ApiOperation(value = "海南国商小程序对接", notes = "海南国商小程序对接")
    @RequestMapping(value = "obtainCertificateWeChat", method = { RequestMethod.POST, RequestMethod.GET })
    @ResponseBody
    @ExtrAccessAnnotation(verifySign = false)
    public APIResult obtainCertificateWeChat(String params, HttpServletRequest request) {
        // Same parameter binding and verifySign=false marking as obtainCertificate, delegated to
        // the service's WeChat method.
        return APIResult.success(thirdPartyService.obtainCertificateWeChat(params,request));
    }
    
    @ApiOperation(value = "海南国商对接庭审待排期案件数量", notes = "海南国商对接庭审待排期案件数量")
    @RequestMapping(value = "/pendScheduleCaseNum", method = { RequestMethod.POST, RequestMethod.GET })
    @ResponseBody
    public APIResult pendScheduleCaseNum(@RequestBody @Valid ThirdPendScheduleCaseNumRequestDTO dto) {
        // Accepts GET as well as POST, yet still requires a JSON @RequestBody, so a GET without a
        // body fails binding before reaching the service.
        return APIResult.success(thirdPartyService.pendScheduleCaseNum(dto));
    }
    
}
