package com.dravivan.odr.usergateway.service;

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

/**
 * Registration, login, credential and profile operations. getSMSCode and userLogin take the
 * request ip as a separate argument instead of reading it from a DTO. userLogin receives both
 * password and smsCode alongside loginType, and the signature does not fix which of them each
 * login type needs. Most profile methods take the user id explicitly. ifFacialVerify,
 * forceUpdateStaffWeakPwd and gdtyrzLoginSkip take no arguments, so their subject is not given by
 * the signature. checkErrorLoginTime returns void, so a caller learns of a failure only through an
 * exception or a side effect. Several checks return boxed Boolean or Integer, and callers that
 * unbox them must be prepared for null. Paged results use com.dravivan.framework.page.PageInfo.
 * faceAuthentication returns a raw APIResult with no type parameter, so its payload type is
 * unchecked.
 */
public interface UserService {

    /**
     * 调用user的短信验证码接口
     *
     * @param smsCodeRequestDTO smsCodeRequestDTO
     * @param ip 请求ip
     * @return 唯一标识码key
     */
    String getSMSCode(SMSCodeRequestDTO smsCodeRequestDTO, String ip);

    /**
     * 前端用户注册
     *
     * @param requestDTO request
     * @return 注册信息
     */
    LoginInfoResDTO registerUser(CommonUserRegisterRequstDTO requestDTO);

    /**
     * 前端用户登录
     *
     * @param username  用户名或者手机号
     * @param password  密码
     * @param smsCode   smsCode
     * @param loginType 登录类型
     * @param ip 请求ip
     * @return 登录信息
     */
    LoginInfoResDTO userLogin(String username, String password, String smsCode, UserLoginTypeEnum loginType, String ip);

    /**
     * 重置前端用户密码验证身份
     *
     * @param requestDTO request
     */
    void resetUserPasswordValidate(CommonUserResetPasswordValidRequestDTO requestDTO);

    /**
     * 重置前端用户密码
     *
     * @param requestDTO request
     */
    void resetUserPassword(CommonUserResetPasswordRequestDTO requestDTO);

    /**
     * 人脸识别认证
     *
     * @param userId 用户id
     */
    void setFacialVerify(Long userId);

    /**
     * 实名认证
     *
     * @param userId     用户id
     * @param requestDTO 实名认证DTO
     */
    void setRealNameAuthentication(Long userId, RealNameAuthenticationRequestDTO requestDTO);

    /**
     * 前端用户信息更新
     *
     * @param userId     userId
     * @param requestDTO 前端用户信息更新请求dto
     */
    void updateCommonUser(Long userId, CommonUserUpdateRequestDTO requestDTO);

    /**
     * 查询个人信息
     *
     * @param userId userId
     * @return 个人信息
     */
    CommonUserInfoResponseDTO searchCommonUser(Long userId);

    /**
     * 用户签名上传
     *
     * @param req 用户签名请求DTO
     */
    void uploadUserSign(UserSignReqDTO req);

    /**
     * 查询用户签名
     *
     * @param userId userId
     * @return 用户签名URL
     */
    String querySignUrl(Long userId);

    /**
     * 更新签名
     *
     * @param req 签名dto
     */
    void updateUserSign(UserSignReqDTO req);

    /**
     * 查询待审核的用户账号信息
     *
     * @param req 请求dto
     */
    PageInfo<AuditUserInfoResDTO> searchCheckUser(AuditUserInfoReqDTO req);

    /**
     * 修改用户密码
     *
     * @param userId     userId
     * @param requestDTO request
     */
    void updatePassword(Long userId, CommonUserUpdatePasswordRequestDTO requestDTO);

    /**
     * 更换手机号码
     *
     * @param userId     userId
     * @param requestDTO request
     */
    void updateMobilePhone(Long userId, CommonUserUpdateMobilePhoneRequestDTO requestDTO);

    /**
     * 绑定邮箱
     *
     * @param userId     userId
     * @param requestDTO request
     */
    void updateEmail(Long userId, CommonUserUpdateEmailRequestDTO requestDTO);

    /**
     * 校验手机号是否已经注册
     *
     * @param requestDTO request
     * @return boolean
     */
    Boolean checkUserByMobile(CheckUserByMobileRequestDTO requestDTO);


    /**
     * This method returns the concrete ArrayList, not List, so callers may depend on ArrayList and
     * changing the return type would break them. It takes the same SelMediatorSingleInfoReqDTO as
     * selMediatorSingleInfoListByAreaCode.
     */
    ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListWithOrgManage(SelMediatorSingleInfoReqDTO reqDTO);


    /**
     * This shares its request DTO and ArrayList return type with
     * selMediatorSingleInfoListWithOrgManage. A change to either signature should be matched in
     * the other.
     */
    ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListByAreaCode(SelMediatorSingleInfoReqDTO reqDTO);

    /**
     * 人脸识别验证
     *
     * @param faceRealNameAuthenticationReqDTO FaceRealNameAuthenticationReqDTO
     * @return APIResult
     */
    APIResult faceAuthentication(FaceRealNameAuthenticationReqDTO faceRealNameAuthenticationReqDTO);

    /**
     * 二维码登录
     *
     * @return 登录信息
     */
    LoginInfoResDTO qrCodeLogin(final UserQrCodeLoginRequestDTO requestDTO);

    /**
     * 根据短链接获取链接中的案件信息
     *
     * @param requestDTO 请求参数
     * @return 案件信息
     */
    ShortUrlResDTO searchCaseWithShortUrl(final ShortUrlRequestDTO requestDTO);

    /**
     * 获取调解员所属的机构集合
     *
     * @param requestDTO 查询请求
     * @return 机构集合
     */
    PageInfo<MediateOrganizationListResponseDTO> relationOrg(final SpecialUserOrgRlatListRequestDTO requestDTO);

    /**
     * 校验短信验证码
     *
     * @param requestDTO 校验短信验证码请求DTO
     * @return Boolean 校验验证码结果
     */
    Boolean checkSMSCode(CheckSMSCodeRequestDTO requestDTO);

    /**
     * 检查用户密码强度
     *
     * @param userId 用户ID
     * @return Integer 密码强度
     */
    Integer checkWeak(Long userId);

    /**
     * 强制修改账户弱密码
     *
     * @return Boolean 操作结果
     */
    Boolean forceUpdateStaffWeakPwd();

    /**
     * 判断用户是否进行人脸核实
     *
     * @return true/false
     */
    Boolean ifFacialVerify();

    /**
     * 用户登录 广东政务服务网登录
     *
     * @param requestDTO 登录请求
     * @return 登陆信息
     */
    LoginInfoResDTO userLoginByGdtyrz(CommonUserLoginByGdtyrzRequestDTO requestDTO);

    /**
     * 广东政务服务网 跳过登录
     * @return webSite
     */
    String gdtyrzLoginSkip();

    /**
     * 校验图片验证码
     *
     * @param imageCodeId 图片验证码key
     * @param imageCode   图片验证码
     * @return 校验结果
     */
    Boolean checkImageCode(String imageCodeId, String imageCode);

    /**
     * 校验登录失败次数
     *  @param loginName 用户名 支持手机号和身份证号
     *
     */
    void checkErrorLoginTime(String loginName);
}
