/*
 * Sign-up and sign-in operations for the gateway are declared here: registration, password,
 * SMS-code, password-less and third-party logins, fetching an SMS code, and resolving a phone
 * number from a code. Most login paths return UserInfoDTO, while the password-less path returns
 * LoginInfoResDTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.common.enums.UserLoginNotPasswordEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.usergateway.domain.dto.login.request.GetMobilePhoneByCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.login.request.UserLoginNotPasswordRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserRegisterRequstDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.LoginByCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.LoginRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MicrCourtJumpLoginRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SMSCodeRequestDTO;

import javax.servlet.http.HttpServletRequest;

/**
 * login and loginForThirdUser also receive the HttpServletRequest, so they are the only methods
 * that can read request details directly. userLoginNotPassword takes a UserLoginNotPasswordEnum
 * alongside its DTO, so one method covers several request kinds selected by enum value. getSMSCode
 * and getMobilePhoneByCode both return a plain String.
 */
public interface UserSentryService {
    
    /**
     * 普通用户注册
     * @param commonUserRegisterRequstDTO
     * @return
     */
    UserInfoDTO register(CommonUserRegisterRequstDTO commonUserRegisterRequstDTO);
    
    /**
     * 登录
     * @param loginRequestDTO
     * @param httpServletRequest
     * @return
     */
    UserInfoDTO login(LoginRequestDTO loginRequestDTO, HttpServletRequest httpServletRequest);
    
    /**
     * 验证码登录用
     * @param loginRequestDTO
     * @return
     */
    UserInfoDTO loginByCode(LoginByCodeRequestDTO loginRequestDTO);
    
    /**
     * 获取登录时验证码
     * @param smsCodeRequestDTO
     * @return
     */
    String getSMSCode(SMSCodeRequestDTO smsCodeRequestDTO);

    /**
     * ODR免密登录用
     * @param userLoginNotPasswordRequestDTO
     * @param requestCode
     * @return
     */
    LoginInfoResDTO userLoginNotPassword(UserLoginNotPasswordRequestDTO userLoginNotPasswordRequestDTO, UserLoginNotPasswordEnum requestCode);

    /**
     * 根据手机验证码获取电话号码
     * @param getMobilePhoneByCodeRequestDTO
     * @return
     */
    String getMobilePhoneByCode(GetMobilePhoneByCodeRequestDTO getMobilePhoneByCodeRequestDTO);

    /**
     * 第三方用户首次登录注册
     * @param loginRequestDTO
     * @param request
     * @return
     */
    UserInfoDTO loginForThirdUser(MicrCourtJumpLoginRequestDTO loginRequestDTO, HttpServletRequest request);
}
