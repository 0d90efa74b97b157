/*
 * Declares account operations: issuing an SMS code, registration, and several login entry points
 * that return the user-center LoginInfoResDTO. It also covers password reset, facial and real-name
 * verification, and profile, password, phone and email updates keyed by a Long user id. Further
 * operations cover mediator lookups, expired-token cleanup, role user lookup, WeChat mini-program
 * login, and spreadsheet import and export. userLogin is overloaded three ways. One overload takes
 * credential fields as separate strings: phone, password, verification code, a UserLoginTypeEnum,
 * a login time, a signature and an IP. Another takes a token string, and the third takes a
 * validated third-party request DTO. getSMSCode also receives the client IP next to its request
 * DTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelMediatorSingleInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CheckUserByMobileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByMobileAndSMSVerificationCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserRegisterRequstDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserResetPasswordRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserResetPasswordValidRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdateEmailRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdateMobilePhoneRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdatePasswordRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RealNameAuthenticationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SMSCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SearchRoleUserInfoRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.WeChatLoginRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.third.ZhengWuWangUserRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CommonUserInfoResponseDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.web.multipart.MultipartFile;

/**
 * The spreadsheet export is typed as the generic POI Workbook rather than HSSFWorkbook, so an
 * implementation may return either an .xls or an .xlsx model. The matching import arrives as a
 * Spring MultipartFile.
 */
public interface UserService {
    /**
     * 获取验证码
     * @param smsCodeRequestDTO
     * @param ip
     * @return
     */
    String getSMSCode(SMSCodeRequestDTO smsCodeRequestDTO, String ip);

    /**
     * 注册用户
     * @param commonUserRegisterRequstDTO
     * @return
     */
    LoginInfoResDTO registerUser(CommonUserRegisterRequstDTO commonUserRegisterRequstDTO);

    /**
     * 用户密码登录
     * @param mobilePhone
     * @param verificationCode
     * @return
     */
    LoginInfoResDTO userLogin(String mobilePhone, String password, String verificationCode, UserLoginTypeEnum userLoginTypeEnum,String loginTime ,String signature, String ip);

    /**
     * 第三方通过token获取用户信息
     * @param token
     * @return
     */
    LoginInfoResDTO userLogin(String token);

    LoginInfoResDTO userLogin(@Valid ZhengWuWangUserRequestDTO requestDTO);
    /**
     * 用户手机号验证码登录
     * @param commonUserLoginByMobileAndSMSVerificationCodeRequestDTO
     * @param rememberMe
     * @return
     */
    LoginInfoResDTO userLoginByphoneAndSMSCode(CommonUserLoginByMobileAndSMSVerificationCodeRequestDTO commonUserLoginByMobileAndSMSVerificationCodeRequestDTO, Boolean rememberMe);

    /**
     * 重置用户密码校验
     * @param commonUserResetPasswordValidRequestDTO
     */
    void resetUserPasswordValidate(CommonUserResetPasswordValidRequestDTO commonUserResetPasswordValidRequestDTO);

    /**
     * 重置用户密码
     * @param commonUserResetPasswordRequestDTO
     */
    void resetUserPassword(CommonUserResetPasswordRequestDTO commonUserResetPasswordRequestDTO);

    /**
     * 用户人脸核身认证
     * @param userId
     */
    void setFacialVerify(Long userId);

    /**
     * 更新用户真实认证信息
     * @param userId
     * @param realNameAuthenticationRequestDTO
     */
    void setRealNameAuthentication(Long userId,RealNameAuthenticationRequestDTO realNameAuthenticationRequestDTO);

    /**
     * 更新用户基本信息
     * @param userId
     * @param commonUserUpdateRequestDTO
     */
    void updateCommonUser(Long userId, CommonUserUpdateRequestDTO commonUserUpdateRequestDTO);

    /**
     * 查询用户基本信息
     * @param userId
     * @return
     */
    CommonUserInfoResponseDTO searchCommonUser(Long userId);

    /**
     * 修改用户密码
     * @param userId
     * @param commonUserUpdatePasswordRequestDTO
     */
    void updatePassword(Long userId, CommonUserUpdatePasswordRequestDTO commonUserUpdatePasswordRequestDTO);

    /**
     * 更新手机号
     * @param userId
     * @param commonUserUpdateMobilePhoneRequestDTO
     */
    void updateMobilePhone(Long userId, CommonUserUpdateMobilePhoneRequestDTO commonUserUpdateMobilePhoneRequestDTO);

    /**
     * 更新邮箱
     * @param userId
     * @param commonUserUpdateEmailRequestDTO
     */
    void updateEmail(Long userId, CommonUserUpdateEmailRequestDTO commonUserUpdateEmailRequestDTO);

    /**
     * The result is a boxed Boolean, so the type also allows null besides true and false, and
     * callers that unbox it directly would fail on null.
     */
    Boolean checkUserByMobile(CheckUserByMobileRequestDTO checkUserByMobileRequestDTO);

    /**
     * This takes the same SelMediatorSingleInfoReqDTO as selMediatorSingleInfoListByAreaCode and,
     * like it, declares the concrete ArrayList return type, so implementations must return an
     * ArrayList rather than any List.
     */
    ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListWithOrgManage(SelMediatorSingleInfoReqDTO dto);

    /**
     * 根据责任区域查询调解员与化解中心
     * @param dto
     * @return
     */
    ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListByAreaCode(SelMediatorSingleInfoReqDTO dto);

    /**
     * 删除过期token
     */
    void deleteUserLoginToken();

    /**
     * 通过user-center获取用户信息
     * @param requestDTO
     * @return
     */
    UserInfoDTO searchRoleUserInfo(SearchRoleUserInfoRequestDTO requestDTO);

    /**
     * 微信小程序登录
     * @param weChatLoginRequestDTO
     * @return
     */
    LoginInfoResDTO weChatLogin(WeChatLoginRequestDTO weChatLoginRequestDTO);

    /**
     * 拓展自然人调解员和所在机构
     * @param file
     */
    void addMediatorForSuperAdmin(MultipartFile file);
    
    /**
     * 导出无所在机构的自然调解员名单
     * @return
     */
    Workbook exportExcelForSuperAdmin();
}
