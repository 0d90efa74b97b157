/*
 * Declares the gateway's account operations: SMS and image codes, registration, several login
 * routes, password and contact updates, real-name and face verification, signatures, user audit,
 * mediator lookups and account locking. Registration and most login routes return LoginInfoResDTO,
 * so callers handle them alike after sign-in. User ids arrive as Long in most methods but as
 * String in checkUserPhone and jumpInternet. forceUpdateStaffWeakPwd and ifFacialVerify take no
 * arguments at all. The interface declares no shared state and no call order.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.usergateway.domain.dto.requestdto.UserVedioAuthRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByMobileAndSMSVerificationCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.YssUserReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CheckTicketResDTO;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.AuditUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FaceRealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelMediatorSingleInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserSignReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ShortUrlResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CheckSMSCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CheckUserByMobileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByGdtyrzRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserRegisterRequstDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserResetPasswordRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserResetPasswordValidRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdateEmailRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdateMobilePhoneRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdatePasswordRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RealNameAuthenticationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SMSCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ShortUrlRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SpecialUserOrgRlatListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserQrCodeLoginRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AuditUserInfoResDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CommonUserInfoResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediateOrganizationListResponseDTO;

import java.util.ArrayList;

public interface UserService {

    /**
     * The caller's IP address is passed as a String beside the request DTO.
     */
    String getSMSCode(SMSCodeRequestDTO requestDTO, String ip);

    /**
     * 注册用户
     */
    LoginInfoResDTO registerUser(CommonUserRegisterRequstDTO param);

    /**
     * @Description: 用户登录
     * @return: LoginInfoResDTO
     */
    LoginInfoResDTO userLogin(String account, String password, String ip, UserLoginTypeEnum loginType,
        String ticket);

    /**
     * 重置用户密码校验
     */
    void resetUserPasswordValidate(CommonUserResetPasswordValidRequestDTO param);

    /**
     * 重置用户密码
     */
    void resetUserPassword(CommonUserResetPasswordRequestDTO param);

    /**
     * @Description: 人脸识别：成功
     */
    void setFacialVerify(Long userId);

    /**
     * @Description: 实名认证
     */
    void setRealNameAuthentication(Long userId, RealNameAuthenticationRequestDTO param);

    /**
     * 修改个人用户
     */
    void updateCommonUser(Long userId, CommonUserUpdateRequestDTO param);

    /**
     * 查询个人用户
     */
    CommonUserInfoResponseDTO searchCommonUser(Long userId);

    /**
     * 用户签章
     */
    void uploadUserSign(UserSignReqDTO param);

    /**
     * Returns the signature location as a String for the given user id.
     */
    String querySignUrl(Long userId);

    /**
     * 更新用户签名
     */
    void updateUserSign(UserSignReqDTO param);

    /**
     * 用户审核
     */
    PageInfo<AuditUserInfoResDTO> searchCheckUser(AuditUserInfoReqDTO param);

    /**
     * Each profile update takes the user id separately from its own request DTO.
     */
    void updatePassword(Long userId, CommonUserUpdatePasswordRequestDTO param);

    void updateMobilePhone(Long userId, CommonUserUpdateMobilePhoneRequestDTO param);

    void updateEmail(Long userId, CommonUserUpdateEmailRequestDTO param);

    /**
     * 修改密码时使用
     */
    Boolean checkUserByMobile(CheckUserByMobileRequestDTO param);

    /**
     * Both mediator lookups share SelMediatorSingleInfoReqDTO and return ArrayList results.
     */
    ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListWithOrgManage(
            SelMediatorSingleInfoReqDTO param);

    ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListByAreaCode(
            SelMediatorSingleInfoReqDTO param);

    /**
     * Returns the framework APIResult wrapper instead of a typed DTO.
     */
    APIResult faceAuthentication(FaceRealNameAuthenticationReqDTO param);

    LoginInfoResDTO qrCodeLogin(UserQrCodeLoginRequestDTO userQrCodeLoginRequestDTO);

    ShortUrlResDTO searchCaseWithShortUrl(ShortUrlRequestDTO requestDTO);

    /**
     * Returns the framework PageInfo of organization list entries.
     */
    PageInfo<MediateOrganizationListResponseDTO> relationOrg(SpecialUserOrgRlatListRequestDTO requestDTO);

    /**
     * The SMS check takes one request DTO, while checkImageCode takes the code and its id as two
     * Strings.
     */
    Boolean checkSMSCode(CheckSMSCodeRequestDTO checkSMSCodeRequestDTO);

    /**
     * Returns an Integer, not a Boolean like the other check methods.
     */
    Integer checkWeak(Long userId);

    Boolean forceUpdateStaffWeakPwd();

    Boolean ifFacialVerify();

    LoginInfoResDTO userLoginByGdtyrz(CommonUserLoginByGdtyrzRequestDTO commonUserLoginByGdtyrzRequestDTO);

    String gdtyrzLoginSkip();

    Boolean checkImageCode(String imageCode, String imageCodeId);

    /**
     * checkErrorLoginTime and unlockUser are keyed by the account String, not by a numeric id.
     */
    void checkErrorLoginTime(String userAccount);

    void unlockUser(String account);

    /**
     * Returns a primitive boolean, so unlike the Boolean results nearby it cannot be null.
     */
    boolean activeUser(Long userId);

    /**
     * Takes a request id and a ticket, both Strings.
     */
    CheckTicketResDTO checkTicket(String requestId, String ticket);

    /**
     * Combines the mobile number with a PersonTypeEnum.
     */
    Boolean checkUserByMobileMethod(String mobile, PersonTypeEnum personTypeEnum);

    /**
     * Looks up by request id and returns YssUserReqDTO.
     */
    YssUserReqDTO getYssUserInfo(String requestId);

    LoginInfoResDTO queryLoginInfo(Long userId);

    /**
     * rememberMe is a separate Boolean, not a field of the request DTO.
     */
    LoginInfoResDTO userLoginByphoneAndSMSCode(CommonUserLoginByMobileAndSMSVerificationCodeRequestDTO commonUserLoginByMobileAndSMSVerificationCodeRequestDTO, Boolean rememberMe);

    void userVedioAuth(UserVedioAuthRequestDTO userVedioAuthRequestDTO);

    /**
     * Takes only the login type and a ticket, with no account or password.
     */
    LoginInfoResDTO userCasLogin(UserLoginTypeEnum loginType, String ticket);

    /**
     * Like jumpInternet, takes the user id as a String and returns APIResult.
     */
    APIResult checkUserPhone(String userId);

    APIResult jumpInternet(String userId);

    /**
     * Overloads userLogin: this version has six parameters (mobile, login name, password, login
     * type, public key and channel), against five in the first, so the compiler picks by argument
     * count.
     */
    LoginInfoResDTO userLogin(String mobile, String loginName, String password, UserLoginTypeEnum loginType,
        String publicKey, com.dravivan.odr.user.api.common.enums.ChannelEnums channel);

    /**
     * Parameter types are written fully qualified instead of imported; the result is a String, not
     * LoginInfoResDTO.
     */
    String loginAuthorized(com.dravivan.odr.usergateway.domain.dto.requestdto.MiniAppJsCode2SessionRequestDTO requestDTO);

    LoginInfoResDTO loginByBindPhoneNum(com.dravivan.odr.usergateway.domain.dto.requestdto.WxMaPhoneNumberRequestDTO requestDTO);
}
