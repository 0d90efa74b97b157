/*
 * Logs a user in through an external authorization platform. An authorization code and redirect
 * URI are exchanged for an access token, and the token is used to fetch the user's certified
 * profile. The profile is mapped into a real-name login/register request for the user service. The
 * clientId, clientSecret and url properties are shared by both HTTP calls, and getAccessToken must
 * run first because its token becomes part of the profile URL. Both responses carry a "meta.code"
 * that must equal "0", and the user's sex is derived from the returned ID number.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.encode.MD5Util;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginAndRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.usergateway.common.utils.HttpClientUtils;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByGdtyrzRequestDTO;
import com.dravivan.odr.usergateway.service.FoshantongService;
import com.dravivan.odr.user.api.UserServiceSecondApi;

import java.io.IOException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
  * @description：佛山通实现类
 */
@Service
public class FoshantongServiceImpl implements FoshantongService {

    private static final Logger log = LoggerFactory.getLogger(FoshantongServiceImpl.class);



    /**
     * Sent as a query parameter on the token request and included in the MD5-signed string,
     * together with clientSecret.
     */
    @Value("${foshantong.clientId}")
    private String clientId;

    @Value("${foshantong.clientSecret}")
    private String clientSecret;

    /**
     * Base address; "/auth/token" and "/open/info/getUserInfo" are appended to it for the two
     * calls.
     */
    @Value("${foshantong.url}")
    private String url;



    /**
     * Remote user API used twice per login: first to reconcile data by ID card, then to log in or
     * register.
     */
    @Resource
    private UserServiceSecondApi userServiceSecondApi;


    @Override
    public LoginInfoResDTO userLoginByFoshantong(CommonUserLoginByGdtyrzRequestDTO requestDTO) {
        // The token exchange runs before anything else, so a failed exchange stops the flow before
        // the profile request is built.
        String accessToken = this.getAccessToken(requestDTO.getCode(), requestDTO.getRedirectUri());

        //佛山通 获取用户信息
        String httpUrl = url + "/open/info/getUserInfo?" + "accessToken=" + accessToken;
        // Declared outside the try so the parsed response is reachable after the catch block.
        String result = null;
        try {
            // Only the base url is logged, not httpUrl, which contains the access token.
            log.info("佛山通 getUserInfo url: " + url);
            result = HttpClientUtils.sendHttpGet(httpUrl);
            log.info("佛山通 getUserInfo result received");
        } catch (IOException e) {
            log.error("佛山通 获取用户信息失败{}", e.getMessage());
            AssertUtils.assertTrue(false, APIResultCodeEnums.RESULT_EMPTY, "获取用户信息异常");
        }
        // Expected shape is {"meta":{"code":...},"data":{...}}. Writing "0".equals(...) also
        // handles a missing code without throwing.
        JSONObject resultJson = JSONObject.parseObject(result);
        JSONObject meta = resultJson.getJSONObject("meta");
        AssertUtils.assertTrue("0".equals(meta.getString("code")), APIResultCodeEnums.RESULT_EMPTY, "获取用户信息异常");
        JSONObject data = resultJson.getJSONObject("data");
        AssertUtils.assertTrue(data != null, APIResultCodeEnums.RESULT_EMPTY, "获取用户信息为空");
        // Fields map mobile to phone, certNo to ID card and certName to name, and both real-name
        // and facial-verify flags are set to true for every user on this path.
        UserLoginAndRegisterReqDTO reqDTO = new UserLoginAndRegisterReqDTO();
        reqDTO.setMobilePhone(data.getString("mobile"));
        reqDTO.setPersonType(PersonTypeEnum.COMMON);
        String idCard = data.getString("certNo");
        reqDTO.setIdCard(idCard);
        reqDTO.setUserName(data.getString("certName"));
        reqDTO.setIsRealName(true);
        reqDTO.setIsFacialVerify(true);
        reqDTO.setSex(getSexByIdCard(idCard));
        // Runs before userLoginAndRegister with the same reqDTO. Its result is not checked, and
        // the login result's data is returned without a success check.
        this.userServiceSecondApi.checkAndUpdateByIdcard(reqDTO);
        return this.userServiceSecondApi.userLoginAndRegister(reqDTO).getData();
    }

    /**
     * 获取tonken数据
     *
     * @param code
     * @param redirectUri
     * @return: java.lang.String
     */
    private String getAccessToken(String code, String redirectUri) {
        // The sign is the MD5 of exactly this string, so parameter order and content must match
        // what the platform expects. Values are appended as-is without URL encoding, e.g.
        // "clientId=A&clientSecret=B&code=C&grantType=authorizationCode&redirectUri=D&sign=<md5 of
        // that>".
        String param = "clientId=" + this.clientId +
                "&clientSecret=" + this.clientSecret +
                "&code=" + code +
                "&grantType=authorizationCode" +
                "&redirectUri=" + redirectUri;
        //拼接验签参数
        String result = null;
        try {
            String httpUrl = url + "/auth/token?" + param + "&sign=" + MD5Util.getMD5Code(param);
            log.info("佛山通 getAccessToken url: " + url);
            result = HttpClientUtils.sendHttpGet(httpUrl);
            // 返回结果中含有 accessToken，不写入日志
            log.info("佛山通 getAccessToken result received");
        } catch (IOException e) {
            log.error("佛山通 获取accessToken失败{}", e.getMessage());
            AssertUtils.assertTrue(false, APIResultCodeEnums.RESULT_EMPTY, "获取accessToken异常");
        }
        JSONObject resultJson = JSONObject.parseObject(result);
        JSONObject meta = resultJson.getJSONObject("meta");
        AssertUtils.assertTrue("0".equals(meta.getString("code")), APIResultCodeEnums.RESULT_EMPTY, "获取accessToken异常");
        // Returns data.accessToken from a response whose meta.code was "0".
        return resultJson.getJSONObject("data").getString("accessToken");
    }

    /**
     * 根据身份证号码获取性别
     *
     * @param idCard 身份证号码
     * @return 男 女
     */
    private String getSexByIdCard(String idCard) {
        // A blank ID number yields a null sex rather than an error.
        if (StringUtils.isBlank(idCard)) {
            return null;
        }
        Integer sex = null;
        // For 15 characters, the last digit (index 14) decides: "...7" gives 7 % 2 = 1, so MALE;
        // "...4" gives FEMALE. A non-digit there makes Integer.parseInt throw
        // NumberFormatException.
        if (idCard.length() == 15) {
            String gender = idCard.substring(14, 15);// 15位的身份证号码：第15位代表性别，奇数为男，偶数为女。
            sex = Integer.parseInt(gender) % 2;
            if ((sex & 1) == 1) {
                return UserSexTypeEnum.MALE.name();
            } else {
                return UserSexTypeEnum.FEMALE.name();
            }
        }
        if (idCard.length() == 18) {
            // For 18 characters, the 17th character (index 16) is read, so a trailing check
            // character such as X is never parsed; a digit 8 there gives FEMALE.
            String gender = idCard.substring(16, 17);// 18位的身份证号码：第17位代表性别，奇数为男，偶数为女。
            sex = Integer.parseInt(gender) % 2;
            if ((sex & 1) == 1) {
                return UserSexTypeEnum.MALE.name();
            } else {
                return UserSexTypeEnum.FEMALE.name();
            }
        }
        // Any length other than 15 or 18 returns null.
        return null;
    }
}
