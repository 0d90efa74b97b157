/*
 * Declares the user account operations: SMS codes and their check, several login paths,
 * registration origin, and password reset and change. It also covers real-name and facial
 * verification, user lookups, screen layout, meeting user type, and bulk user and role listings
 * used when encrypting stored data. Most login paths return LoginInfoResDTO, so each of them
 * yields the same login result shape whatever credential it starts from.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.peace.domain.dto.requestdto.CheckValidCodeRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonUserResetPasswordRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.GetMobilePhoneByCodeRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.RealNameAuthenticationRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SMSCodeRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SendMessageRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdatePwdReqDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UserLoginByMicroCourtRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UserLoginBySxMicroCourtRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UserLoginNotPasswordRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.CommonUserInfoResponseDTO;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginNotPasswordEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleRelationResDTO;

import java.util.List;

/**
 * updatePassword returns a DubboResult, while resetUserPassword, checkValidCode and the other void
 * methods return nothing. Callers of those void methods get no outcome through the return value.
 */
public interface UserService {

    /**
     * 获取短信验证码
     *
     * @param SMSCodeRequestDTO
     * @return
     */
    String getSMSCode(SMSCodeRequestDTO SMSCodeRequestDTO);

    /**
     * 校验验证码
     *
     * @param requestDTO
     */
    void checkValidCode(CheckValidCodeRequestDTO requestDTO);

    /**
     * 获取登录信息
     *
     * @param mobile
     * @param loginName
     * @param password
     * @param loginType
     * @param publicKey
     * @return
     */
    LoginInfoResDTO userLogin(String mobile, String loginName, String password, UserLoginTypeEnum loginType, String publicKey,
                              String deviceId);

    /**
     * Returns a primitive boolean, so there is no null result.
     */
    boolean isShowInnerCase(Long orgId, Long userId);

    /**
     * 通过用户手机号与平台查询，校验参数合法性
     */
    void checkAppNameAndProvinceCode(Long id);

    /**
     * 通过手机验证码重置密码
     *
     * @param commonUserResetPasswordRequestDTO
     */
    void resetUserPassword(CommonUserResetPasswordRequestDTO commonUserResetPasswordRequestDTO);

    /**
     * 修改密码
     *
     * @param updatePwdReqDTO 修改密码参数
     */
    DubboResult updatePassword(UpdatePwdReqDTO updatePwdReqDTO);

    /**
     * 2 待人脸识别
     */
    void setFacialVerify(Long id);

    /**
     * 实名认证
     *
     * @param id
     * @param realNameAuthenticationRequestDTO
     */
    void setRealNameAuthentication(Long id, RealNameAuthenticationRequestDTO realNameAuthenticationRequestDTO);

    /**
     * 查询用户实名认证信息
     *
     * @param id
     * @return
     */
    CommonUserInfoResponseDTO searchCommonUser(Long id);

    /**
     * 微法院不需要验密登录
     *
     * @param userLoginNotPasswordRequestDTO
     * @return
     */
    LoginInfoResDTO userLoginNotPassword(UserLoginNotPasswordRequestDTO userLoginNotPasswordRequestDTO, UserLoginNotPasswordEnum loginType);

    /**
     * Returns the phone number as a plain String for the code carried in the request.
     */
    String getMobilePhoneByCode(GetMobilePhoneByCodeRequestDTO getMobilePhoneByCodeRequestDTO);

    /**
     * 2 待人脸识别 把真实姓名、身份证号存入user表中
     */
    void setRealNameAndFacialVerify(Long id, RealNameAuthenticationRequestDTO realNameAuthenticationRequestDTO);

    /**
     * 微法院登录--不需要验密、验code码
     * @return
     */
    LoginInfoResDTO userLoginByMicroCourt(UserLoginByMicroCourtRequestDTO requestDTO);

    /**
     * 陕西人民调解服务云平台 人民用户虚拟登录--不需要验密、验code码
     * @param userLoginBySxMicroCourtRequestDTO
     * @return
     */
    LoginInfoResDTO userLoginBySxMicroCourt(UserLoginBySxMicroCourtRequestDTO userLoginBySxMicroCourtRequestDTO);

    /**
     * Sends the message described by the request and returns nothing, so the caller sees no
     * delivery outcome in the return value.
     */
    void sendMsg(SendMessageRequestDTO requestDTO);

    /**
     * Builds login information from a user id alone; the signature carries no password or code.
     */
    LoginInfoResDTO userLoginInfo(Long userId);

    /**
     * Records a registration origin for the user, but the origin value is not a parameter, so the
     * implementation chooses it.
     */
    void setRegisterOrigin(Long userId);

    /**
     * Takes only a phone number and returns login information, with no password or verification
     * code in the signature.
     */
    LoginInfoResDTO userLoginTwo(String phone);

    /**
     * Takes the login type as a UserLoginTypeEnum. The next method has a similar name but takes a
     * PersonTypeEnum, so picking the wrong one changes which enum set a caller must supply.
     */
    LoginInfoResDTO userLoginByMobileAndType(String mobile, UserLoginTypeEnum loginType);

    /**
     * Its signature differs from userLoginByMobileAndType only in taking a PersonTypeEnum instead
     * of a UserLoginTypeEnum.
     */
    LoginInfoResDTO userLoginByMobileAndTypes(String mobile, PersonTypeEnum loginType);

    /**
     * 根据id查询身份证号, mobile
     *
     * @param idCard
     * @return
     */
    List<String> userIdCard(String idCard);

    /**
     * 公安接口 人像识别
     *
     * @param id
     */
    void authentication(Long id);

    /**
     * 事前调解认证身份
     *
     * @param roomId
     */
    void authenticationByRoomId(String roomId);

    /**
     * Returns the layout as a String for the given organization id.
     */
    String screenLayout(Long orgId);

    /**
     * Returns the user's type within the given meeting as a String. Both ids are boxed Longs, so a
     * caller can pass null for either.
     */
    String getMeetingUserType(Long meetingId, Long userId);

    /**
     * 全部用户（密评加密存量数据用）
     */
    List<CommonUserSearchResDTO> getAllUserForEncrypt();

    /**
     * 全部用户角色关联（密评加密存量数据用）
     */
    List<UserRoleRelationResDTO> getAllUserRoleForEncrypt();
}
