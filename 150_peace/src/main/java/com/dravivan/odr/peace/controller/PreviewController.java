/*
 * Provides the preview endpoints: create a meeting, list meetings for a large-screen view, and log
 * a visitor in. Login chains three injected services. PreviewService turns a nickname and code
 * into room info plus a verification code. UserService then performs a code-based login with those
 * values, and TokenGenerator turns the result into the returned token. The controller keeps no
 * state beyond these injected services.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.domain.dto.PreviewUserLoginInfoDTO;
import com.dravivan.odr.peace.domain.dto.RedisMediationRoomInfoDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.PreviewUserLoginRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UserLoginNotPasswordRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.LoginTokenResponseDTO;
import com.dravivan.odr.peace.security.TokenGenerator;
import com.dravivan.odr.peace.service.UserService;
import com.dravivan.odr.peace.service.demonstration.PreviewService;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginNotPasswordEnum;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/*
 *@description 预演
 */
@RestController
@RequestMapping("/peace/preview")
@Api(value = "预演controller", tags = {"预演controller"})
public class PreviewController {

    @Resource
    private TokenGenerator tokenGenerator;

    @Resource
    private PreviewService previewService;

    @Resource
    private UserService userService;

    /**
     * @description 创建会议
     */
    @ApiOperation(value = "创建会议", notes = "创建会议")
    @RequestMapping(value = "/createMeeting", method = RequestMethod.POST)
    public APIResult createMeeting() {
        // The service result is wrapped unchanged in a success envelope, and any exception from
        // the service propagates out of the handler.
        return APIResult.success(previewService.createMeeting());
    }

    /**
     * @description 用户登录
     */
    @ApiOperation(value = "用户登录", notes = "用户登录")
    @RequestMapping(value = "/userLogin", method = RequestMethod.POST)
    public LoginTokenResponseDTO userLogin(HttpServletRequest request, @RequestBody @Valid PreviewUserLoginRequestDTO dto) {
        // This call must come first because it supplies both the mobile phone, inside the room
        // info, and the verification code that the password-less login below consumes.
        PreviewUserLoginInfoDTO preview = previewService.userLogin(dto.getNickname(), dto.getCode());
        RedisMediationRoomInfoDTO resultObj = preview.getMediationRoomInfo();
        // The login request is built only from values returned by the preview service, so the
        // client never sends a phone number or verification code itself.
        UserLoginNotPasswordRequestDTO requestDTO = new UserLoginNotPasswordRequestDTO();
        requestDTO.setMobilePhone(resultObj.getMobilePhone());
        requestDTO.setCode(preview.getVerificationCode());
        // Every preview login is made as the COMMON person type.
        requestDTO.setPersonType(PersonTypeEnum.COMMON);
        LoginInfoResDTO loginInfoResDTO = this.userService.userLoginNotPassword(requestDTO, UserLoginNotPasswordEnum.LOGIN_BY_CODE);
        // The cType header is forwarded as received, so it is null when the client omits it, and
        // the room info goes along with the login result into token generation.
        return this.tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"), resultObj);
    }

    /**
     * @description 大屏视频列表
     */
    @ApiOperation(value = "大屏视频列表", notes = "大屏视频列表")
    @RequestMapping(value = "/meetingList", method = RequestMethod.POST)
    public APIResult meetingList() {
        // This follows the same envelope pattern as createMeeting and reads no request input.
        return APIResult.success(previewService.meetingList());
    }

}
