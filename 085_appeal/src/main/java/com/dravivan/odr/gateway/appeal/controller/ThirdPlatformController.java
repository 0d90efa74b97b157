/*
 * Links the logged-in user to a third-party platform. toBmfwCns can first save an account and
 * password the user submits as a BMFW mapping. It then reads back the user's mapped credentials,
 * logs in through the bridge service and returns the login data. toBmfwRxTv only checks the
 * caller's client address and returns a configured URL. The handlers share nothing but injected
 * service clients and configuration values, and resolve the user or address afresh on each
 * request.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.enums.ThirdPlatformTypeEnum;
import com.dravivan.odr.bridge.api.dto.requestdto.BmfwLoginInReqDTO;
import com.dravivan.odr.gateway.appeal.common.enums.ErrorCode;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAccountMapRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.ToBmfwCnsResponseDTO;
import com.dravivan.odr.bridge.api.BmfwServiceApi;
import com.dravivan.odr.user.api.UserAccountMapServiceApi;
import com.dravivan.odr.gateway.appeal.service.utils.IpUtil;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserAccountMapSaveDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserAccountMapResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 第三方平台相关接口
 *
 */
@RestController
@Api(value = "第三方平台相关接口", tags = "第三方平台相关接口")
@RequestMapping(value = {"/appealGateway/thirdPlatform"})
public class ThirdPlatformController {

    private static final Logger log = LoggerFactory.getLogger(ThirdPlatformController.class);

    @Resource
    UserAccountMapServiceApi userAccountMapServiceApi;

    @Resource
    BmfwServiceApi bmfwServiceApi;

    @Value("${bmfw.toBmfwCnsUrl}")
    private String toBmfwCnsUrl;
    // Returned unchanged by toBmfwRxTv to callers who pass the address check.
    @Value("${bmfw.toBmfwRxTvUrl}")
    private String toBmfwRxTvUrl;

    @Value("${bmfw.apiToken}")
    private String bmfwApiToken;

    /**
     * 跳转业务工作台
     */
    @ApiOperation(value = "跳转业务工作台", notes = "跳转业务工作台", response = ToBmfwCnsResponseDTO.class)
    @RequestMapping(value = "/toBmfwCns", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult toBmfwCns(@RequestBody SaveAccountMapRequestDTO requestDTO, HttpServletRequest request) {
        IpUtil.getCliectIp(request);
        //12345账号去登录
        if (StringUtils.isNotBlank(requestDTO.getAccount()) && StringUtils.isNotBlank(requestDTO.getPassword())) {
            //先绑定一遍
            UserAccountMapSaveDTO mapSaveDTO = new UserAccountMapSaveDTO();
            // The JWT user id is parsed with Long.valueOf, so a non-numeric id throws
            // NumberFormatException.
            mapSaveDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
            mapSaveDTO.setAccount(requestDTO.getAccount());
            mapSaveDTO.setPassword(requestDTO.getPassword());
            // Both the enum's name property and its constant name are stored, so the mapping
            // records the platform in two forms.
            mapSaveDTO.setThirdPlatform(ThirdPlatformTypeEnum.BMFW.getName());
            mapSaveDTO.setThirdPlatformType(ThirdPlatformTypeEnum.BMFW.name());
            userAccountMapServiceApi.saveUserAccountMap(mapSaveDTO);
        }
        //根据当前登录用户账号去绑定的第三方账号登录
        CommonIdReqDTO accountMapReqDTO = new CommonIdReqDTO();
        accountMapReqDTO.setId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        // The lookup runs even right after a save, so login always uses the credentials the user
        // service returns rather than the raw request values.
        UserAccountMapResDTO accountMapResDTO = userAccountMapServiceApi.selectUserAccountMapByUserId(accountMapReqDTO).getData();
        if (accountMapResDTO == null) {
            // Without a mapping the request fails with UNBIND_THIRD_PLATFORM_ACCOUNT before the
            // platform is contacted.
            return APIResult.failed(ErrorCode.UNBIND_THIRD_PLATFORM_ACCOUNT, "未绑定12345账号");
        }
        BmfwLoginInReqDTO loginReqDTO = new BmfwLoginInReqDTO();
        loginReqDTO.setName(accountMapResDTO.getAccount());
        loginReqDTO.setPwd(accountMapResDTO.getPassword());
        DubboResult<String> loginResult = bmfwServiceApi.loginIn(loginReqDTO);
        // A failed login is reported with the same unbind error code but carries the platform's
        // own message.
        AssertUtils.assertTrue(loginResult.isSuccess(), ErrorCode.UNBIND_THIRD_PLATFORM_ACCOUNT, loginResult.getMessage());
        // The string data from a successful login is returned as is.
        return APIResult.success(loginResult.getData());
    }

    /**
     * 12345数据分析总览
     */
    @ApiOperation(value = "12345数据分析总览", notes = "12345数据分析总览", response = String.class)
    @RequestMapping(value = "/toBmfwRxTv", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult toBmfwRxTv(HttpServletRequest request) {
        String address = IpUtil.getCliectIp(request);
        if (!address.startsWith("19.")) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "12345平台访问只允许在政务网中查看，请在政务网环境打开。");
        }
        return APIResult.success(toBmfwRxTvUrl);
    }
}
