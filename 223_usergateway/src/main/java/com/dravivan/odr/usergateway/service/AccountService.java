/*
 * Account operations for the gateway are declared here: phone verification codes, identity checks
 * with associated-account display and reset, saving and auditing real-name authentication, and
 * reading or updating the current user's own contact details. There are two verification-code
 * entry points, one taking PhoneVerificationCodeRequestDTO and one taking
 * AccountBackPhoneVerificationCodeRequestDTO. queryUserInfo and queryAuthenticationStatus take no
 * arguments, so an implementation has to identify the current user from something other than its
 * parameters.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.responsedto.AssociatedAccountInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.AuthenticationUserResDTO;
import com.dravivan.odr.user.api.dto.responsedto.QueryUserInfoResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AccountBackPhoneVerificationCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AuditUserAuthenticationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AuthenticationUserListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AuthenticationUserRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CheckRealNameRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.PhoneVerificationCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RealNameDisplayRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RealNameValidRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SubmitResetRequstDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UpdateUserInfoRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AuthenticationStatusResDTO;

import java.util.ArrayList;

/**
 * Audit pass and audit no-pass take the same AuditUserAuthenticationRequestDTO, so the outcome
 * depends on which method is called, not on a field value. auditUserAuthenticationPassCheck takes
 * only a CommonIdRequestDTO and returns a String, so a caller can run it before
 * auditUserAuthenticationPass, but nothing in these signatures enforces that order. The void
 * methods return nothing to the caller, so any failure has to surface as an exception.
 * associatedAccountDisplay returns a concrete ArrayList, not a List, and saveAuthenticationUser
 * returns a Long instead of void.
 */
public interface AccountService {

    /**
     * (通用)发送手机验证码
     * 
     * @param phoneVerificationCodeRequestDTO
     */
    void commonPhoneVerificationCode(PhoneVerificationCodeRequestDTO phoneVerificationCodeRequestDTO);
    
    /**
     * 发送手机验证码
     * 
     * @param requestDTO
     */
    void phoneVerificationCode(AccountBackPhoneVerificationCodeRequestDTO requestDTO);
    
    /**
     * 身份验证
     * 
     * @param realNameValidRequestDTO
     */
    void realNameValid(RealNameValidRequestDTO realNameValidRequestDTO);
    
    /**
     * 关联账号展示及选择
     * 
     * @param realNameDisplayRequestDTO
     * @return
     */
    ArrayList<AssociatedAccountInfoResDTO> associatedAccountDisplay(RealNameDisplayRequestDTO realNameDisplayRequestDTO);
    
    /**
     * 提交重置
     * 
     * @param submitResetRequstDTO
     */
    void submitReset(SubmitResetRequstDTO submitResetRequstDTO);

    /**
     * 保存实名认证信息
     * 
     * @param actualAuthenticationRequestDTO
     * @return
     */
    Long saveAuthenticationUser(AuthenticationUserRequestDTO actualAuthenticationRequestDTO);

    /**
     * 实名认证审核列表
     * 
     * @param authenticationUserListRequestDTO
     * @return
     */
    PageInfo<AuthenticationUserResDTO> queryUserAuthenticationList(AuthenticationUserListRequestDTO authenticationUserListRequestDTO);

    /**
     * 实名认证通过前校验
     * 
     * @param authenticationUserId
     * @return
     */
    String auditUserAuthenticationPassCheck(CommonIdRequestDTO authenticationUserId);

    /**
     * 实名认证通过
     * 
     * @param authenticationPassRequestDTO
     */
    void auditUserAuthenticationPass(AuditUserAuthenticationRequestDTO authenticationPassRequestDTO);

    /**
     * 实名认证不通过
     * 
     * @param authenticationNoPassRequestDTO
     */
    void auditUserAuthenticationNoPass(AuditUserAuthenticationRequestDTO authenticationNoPassRequestDTO);

    /**
     * 查询用户信息
     * 
     * @return
     */
    QueryUserInfoResDTO queryUserInfo();

    /**
     * 查询实名认证状态
     * 
     * @return
     */
    AuthenticationStatusResDTO queryAuthenticationStatus();

    /**
     * 修改联系电话、邮箱
     * 
     * @param updateUserInfoRequestDTO
     */
    void updateUserInfo(UpdateUserInfoRequestDTO updateUserInfoRequestDTO);
    
    /**
     * 校验实名认证信息
     * @param checkRealNameRequestDTO
     */
    void checkRealName(CheckRealNameRequestDTO checkRealNameRequestDTO);
}
