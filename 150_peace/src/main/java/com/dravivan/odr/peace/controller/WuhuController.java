/*
 * Runs a fixed demonstration scenario under the constant scope key "wuhu". Meeting creation,
 * meeting listing and login are delegated to DemonstrationService with that key. Login then
 * follows the same path as the preview flow: demonstration data feeds a code-based user login,
 * which feeds a generated token. Two further endpoints read and delete verification-code entries
 * directly in Redis, accepting only keys under the verification-code prefix. The Redis template
 * lives in a shared field that each Redis endpoint reassigns from RedisService before using it.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.PreviewUserLoginInfoDTO;
import com.dravivan.odr.peace.domain.dto.RedisMediationRoomInfoDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UserLoginNotPasswordRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.LoginTokenResponseDTO;
import com.dravivan.odr.peace.security.TokenGenerator;
import com.dravivan.odr.peace.service.UserService;
import com.dravivan.odr.peace.service.demonstration.DemonstrationService;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginNotPasswordEnum;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/*
 *@description 芜湖演示
 */
@RestController
@RequestMapping("/peace/wuhu")
@Api(value = "芜湖controller", tags = {"芜湖controller"})
public class WuhuController {

    @Resource
    private TokenGenerator tokenGenerator;

    @Resource
    private DemonstrationService demonstrationService;

    @Resource
    private UserService userService;
    // This scope key is passed to every DemonstrationService call, so all endpoints here work on
    // the same demonstration data set.
    private final String key = "wuhu";

    @Resource
    private RedisService redisService;
    // This field is not injected and stays null until a Redis endpoint assigns it from
    // RedisService, which both Redis endpoints do before their first use of it.
    private RedisTemplate redisTemplate;

    /**
     * @description 创建会议
     */
    @ApiOperation(value = "创建会议", notes = "创建会议")
    @RequestMapping(value = "/createMeeting", method = RequestMethod.POST)
    public APIResult createMeeting() {
        // The meeting is created under the fixed scope key, and the caller sends no parameters.
        return APIResult.success(demonstrationService.createMeeting(key));
    }

    /**
     * @description 用户登录
     */
    @ApiOperation(value = "用户登录", notes = "用户登录")
    @RequestMapping(value = "/userLogin", method = RequestMethod.POST)
    public LoginTokenResponseDTO userLogin(HttpServletRequest request) {
        // Unlike the preview flow, no caller input is read here; the service derives the room info
        // and verification code from the scope key alone.
        PreviewUserLoginInfoDTO preview = demonstrationService.userLogin(key);
        RedisMediationRoomInfoDTO resultObj = preview.getMediationRoomInfo();
        UserLoginNotPasswordRequestDTO requestDTO = new UserLoginNotPasswordRequestDTO();
        requestDTO.setMobilePhone(resultObj.getMobilePhone());
        requestDTO.setCode(preview.getVerificationCode());
        requestDTO.setPersonType(PersonTypeEnum.COMMON);
        // This logs in by verification code as a COMMON person, using the phone from the room info
        // and the code returned alongside it.
        LoginInfoResDTO loginInfoResDTO = this.userService.userLoginNotPassword(requestDTO, UserLoginNotPasswordEnum.LOGIN_BY_CODE);
        return this.tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"), resultObj);
    }

    /**
     * @description 大屏视频列表
     */
    @ApiOperation(value = "大屏视频列表", notes = "大屏视频列表")
    @RequestMapping(value = "/meetingList", method = RequestMethod.POST)
    public APIResult meetingList(HttpServletRequest request) {
        // The request parameter is not read; the list depends only on the scope key.
        return APIResult.success(demonstrationService.meetingList(key));
    }

    /**
     * @return {@linkplain APIResult }
     * @description 查询redis缓存查询会议验证码
     */
    @ApiOperation(value = "查询redis缓存查询会议验证码", notes = "查询redis缓存查询会议验证码")
    @RequestMapping(value = "/searchVerificationCodeFromRedis", method = RequestMethod.POST)
    public APIResult searchVerificationCodeFromRedis(HttpServletRequest request, @RequestParam String redisKey) {
        // Any key outside the verification-code namespace is rejected with ILLEGAL_PARAMETER
        // before Redis is read. With real prefix P, "P:123" passes, while "P123" or "Q:1" fails.
        AssertUtils.assertTrue(redisKey.startsWith(redisService.getRealKey(RedisKeyEnums.VERIFICATION_CODE) + ":"), ErrorCode.ILLEGAL_PARAMETER, ErrorCode.ILLEGAL_PARAMETER.desc());
        redisTemplate = redisService.getRedisTemplate();
        // An absent key yields null from the template, and that null is handed to success; a
        // stored value of another type would fail the cast.
        RedisMediationRoomInfoDTO redisMediationRoomInfoDTO = (RedisMediationRoomInfoDTO) redisTemplate.opsForValue().get(redisKey);
        return APIResult.success(redisMediationRoomInfoDTO);
    }

    /**
     * @return {@linkplain APIResult }
     * @description 删除redis缓存查询会议验证码
     */
    @ApiOperation(value = "删除redis缓存查询会议验证码", notes = "删除redis缓存查询会议验证码")
    @RequestMapping(value = "/deleteVerificationCodeFromRedis", method = RequestMethod.POST)
    public APIResult deleteVerificationCodeFromRedis(HttpServletRequest request, @RequestParam String redisKeyString) {
        redisTemplate = redisService.getRedisTemplate();
        // Keys arrive as one comma-separated string, so "P:1,P:2" becomes the two keys "P:1" and
        // "P:2".
        String[] redisKeys = redisKeyString.split(",");
        // Every key is checked before any deletion, so one bad key, as in "P:1,Q:2", aborts the
        // request with nothing deleted. An empty string also fails, because it cannot start with a
        // prefix that ends in ":".
        AssertUtils.assertTrue(Arrays.stream(redisKeys).allMatch(redisKey -> redisKey.startsWith(redisService.getRealKey(RedisKeyEnums.VERIFICATION_CODE) + ":")), ErrorCode.ILLEGAL_PARAMETER, ErrorCode.ILLEGAL_PARAMETER.desc());
        for (String redisKey : redisKeys) {
            // Keys are deleted one at a time, and deleting a key that does not exist leaves the
            // request successful.
            redisTemplate.delete(redisKey);
        }
        // Success is returned once every listed key has been passed to delete.
        return APIResult.success();
    }

}
