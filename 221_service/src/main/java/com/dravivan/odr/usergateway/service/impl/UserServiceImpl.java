/*
 * Turns web and app requests about users into calls on remote user, staff, log and third-party
 * login APIs. Most of those calls return a DubboResult whose isSuccess flag is asserted before its
 * data is used; a few lookups fall back to a default value instead. Flows that change credentials
 * or contact details first verify an SMS code through SMSUtil. Passwords arrive encrypted with a
 * public key and are decrypted by PasswordHandleUtil before any format check or remote call. Two
 * checks keep state in Redis under prefixed keys: image captchas and a per-phone failed-login
 * counter. Paged results are rebuilt into gateway DTOs, sometimes enriched with per-row counts
 * fetched from other services.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.api.haoda.HaoDaPullExtendApi;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.user.api.LogServiceApi;
import com.dravivan.odr.user.api.StaffUserServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceExtendApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.common.enums.CTypeEnums;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.AddLogReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuditUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserResetPasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdatePasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FaceRealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelMediatorSingleInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ShortUrlSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SpecialUserOrgRlatListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserQrCodeLoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserSignReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CheckUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ShortUrlResDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.gdtyrz.req.CommonUserLoginByGdtyrzReqDTO;
import com.dravivan.odr.user.api.thirdparty.gdtyrz.GdtyrzServiceApi;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.enums.SMSTypeEnums;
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
import com.dravivan.odr.usergateway.service.UserService;
import com.dravivan.odr.usergateway.service.util.PasswordHandleUtil;
import com.dravivan.odr.usergateway.service.util.SMSUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserService {
    private static final Logger log = LoggerFactory.getLogger(UserServiceImpl.class);

    @Resource
    private UserServiceApi userServiceApi;
    @Resource
    private UserServiceExtendApi userServiceExtendApi;
    @Resource
    private StaffUserServiceApi staffUserServiceApi;
    @Resource
    private SMSUtil smsUtil;
    /**
     * Used only by relationOrg to fetch mediator counts for the organisations on one page.
     */
    @Resource
    private OrganizationServiceImpl organizationServiceImpl;
    @Resource
    private PasswordHandleUtil passwordHandleUtil;
    @Resource
    private UserServiceSecondApi userServiceSecondApi;
    @Resource
    private GdtyrzServiceApi gdtyrzServiceApi;
    /**
     * Backs checkImageCode ("captcha_codes:" keys) and checkErrorLoginTime ("login_time:" keys)
     * through its RedisTemplate.
     */
    @Resource
    private RedisService redisService;

    /**
     * Queried once per row in searchCheckUser to fill the case count of each listed user.
     */
    @Resource
    private HaoDaPullExtendApi haoDaPullExtendApi;

    /**
     * Receives a log entry when checkErrorLoginTime finds a phone at or over the failure limit.
     */
    @Resource
    private LogServiceApi logServiceApi;

    @Override
    public LoginInfoResDTO registerUser(CommonUserRegisterRequstDTO commonUserRegisterRequstDTO) {
        // The SMS code is verified before the password is decrypted or anything is sent
        // downstream, so a wrong code stops registration without any remote user call.
        AssertUtils.assertTrue(smsUtil.checkMobilePhoneCode(commonUserRegisterRequstDTO.getMobilePhone(),
                        commonUserRegisterRequstDTO.getValidateCode(), SMSTypeEnums.SMS_REGISTER_USER_CODE, true),
                ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getSMSVerificationCodeError());
        CommonUserRegisterReqDTO commonUserRegisterReqDTO = new CommonUserRegisterReqDTO();
        commonUserRegisterReqDTO.setMobilePhone(commonUserRegisterRequstDTO.getMobilePhone());
        // Decryption uses the public key sent with the request; a value that cannot be decrypted
        // is reported with the fixed message passed here.
        String password = passwordHandleUtil.decryptPassword(commonUserRegisterRequstDTO.getPublicKey(),
                commonUserRegisterRequstDTO.getPassword(), "密码格式错误");
        commonUserRegisterReqDTO.setPassword(password);
        // Accounts created through this path are always marked with the SELF register origin.
        commonUserRegisterReqDTO.setRegisterOrigin(RegisterOriginEnum.SELF.name());

        DubboResult<LoginInfoResDTO> result = userServiceApi.insertCommonUser(commonUserRegisterReqDTO);
        // The remote message is passed through as the error text, so duplicate-account and similar
        // failures reach the client as the user service worded them.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public LoginInfoResDTO userLogin(String mobile, String loginName, String password, UserLoginTypeEnum loginType,
                                     String publicKey) {
        // The password parameter is overwritten with its decrypted form, so the remote login call
        // receives plain text, never the ciphertext.
        password = passwordHandleUtil.decryptPassword(publicKey, password, "密码格式错误");
        DubboResult<LoginInfoResDTO> result = userServiceApi.userLogin(mobile, password, loginName, loginType);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public void resetUserPasswordValidate(CommonUserResetPasswordValidRequestDTO commonUserResetPasswordValidDTO) {
        // Runs the same reset-password SMS check as resetUserPassword but passes false as the last
        // flag where resetUserPassword passes true, so the two steps differ only in that flag.
        AssertUtils.assertTrue(
                smsUtil.checkMobilePhoneCode(commonUserResetPasswordValidDTO.getMobilePhone(),
                        commonUserResetPasswordValidDTO.getValidateCode(), SMSTypeEnums.SMS_RESET_PASSWORD_CODE,
                        false),
                ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getSMSVerificationCodeError());
    }

    @Override
    public void resetUserPassword(CommonUserResetPasswordRequestDTO req) {
        // The SMS check comes first, then decryption, then the format check, so format errors are
        // only reported for callers that already hold a valid code.
        AssertUtils.assertTrue(
                smsUtil.checkMobilePhoneCode(req.getMobilePhone(), req.getValidateCode(),
                        SMSTypeEnums.SMS_RESET_PASSWORD_CODE, true),
                ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getSMSVerificationCodeError());
        String password = passwordHandleUtil.decryptPassword(req.getPublicKey(), req.getPassword(),
                UserGatewayMessages.getPasswordFormatError());
        // Format is checked on the decrypted text; decryptPassword alone does not enforce the
        // password rules here.
        passwordHandleUtil.checkPasswordFormat(password, UserGatewayMessages.getPasswordFormatError());
        CommonUserResetPasswordReqDTO param = new CommonUserResetPasswordReqDTO();
        param.setMobilePhone(req.getMobilePhone());
        param.setPassword(password);
        // A request without a person type resets the COMMON account for this phone; callers must
        // set the type explicitly to reach another kind of account.
        PersonTypeEnum personType = req.getPersonTypeEnum() == null ? PersonTypeEnum.COMMON : req.getPersonTypeEnum();
        param.setPersonTypeEnum(personType);
        DubboResult result = userServiceApi.resetUserPassword(param);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public void setFacialVerify(Long userId) {
        // A null user id means no logged-in user and is rejected before the remote call.
        AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUserNotLoggedIn());
        DubboResult result = userServiceApi.setFacialVerify(userId);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public void setRealNameAuthentication(Long userId, RealNameAuthenticationRequestDTO req) {
        AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUserNotLoggedIn());
        // Only the ID card number and the name are copied; any other field of the gateway request
        // is not forwarded.
        RealNameAuthenticationReqDTO requestDTO = new RealNameAuthenticationReqDTO();
        requestDTO.setIdCard(req.getIdCard());
        requestDTO.setUserName(req.getUserName());
        DubboResult result = userServiceApi.setRealNameAuthentication(userId, requestDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public void updateCommonUser(Long userId, CommonUserUpdateRequestDTO commonUserUpdateRequestDTO) {
        CommonUserUpdateReqDTO requestDTO = new CommonUserUpdateReqDTO();
        requestDTO.setUserId(userId);
        requestDTO.setBirthday(commonUserUpdateRequestDTO.getBirthday());
        requestDTO.setCurrentAddress(commonUserUpdateRequestDTO.getCurrentAddress());
        requestDTO.setPermanentAddress(commonUserUpdateRequestDTO.getPermanentAddress());
        requestDTO.setPortraitUrl(commonUserUpdateRequestDTO.getPortraitUrl());
        // Sex is converted with toString only when present, so a missing value is forwarded as
        // null instead of failing with a NullPointerException.
        requestDTO.setSex(commonUserUpdateRequestDTO.getSex() == null ? null : commonUserUpdateRequestDTO.getSex().toString());
        requestDTO.setIdCard(commonUserUpdateRequestDTO.getIdCard());
        requestDTO.setUserName(commonUserUpdateRequestDTO.getUserName());
        requestDTO.setNation(commonUserUpdateRequestDTO.getNation());
        requestDTO.setNationality(commonUserUpdateRequestDTO.getNationality());
        requestDTO.setCardType(commonUserUpdateRequestDTO.getCardType());
        requestDTO.setSignUrl(commonUserUpdateRequestDTO.getSignUrl());
        // The user id comes from the caller and is not null-checked here, unlike the password,
        // phone and email updates.
        DubboResult result = userServiceApi.updateCommonUser(requestDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public CommonUserInfoResponseDTO searchCommonUser(Long userId) {
        CommonIdReqDTO commonIdReqDTO = new CommonIdReqDTO();
        commonIdReqDTO.setId(userId);

        DubboResult<CommonUserSearchResDTO> result = userServiceApi.searchCommonUser(commonIdReqDTO);
        log.info("返回用户信息：{}",result);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        CommonUserSearchResDTO resDTO = result.getData();

        // The constructor takes thirteen fields in a fixed order; card type, nation, nationality
        // and sign URL are not among them and are set afterwards.
        CommonUserInfoResponseDTO responseDTO = new CommonUserInfoResponseDTO(
                resDTO.getUserId(),
                resDTO.getIdCard(),
                resDTO.getUserName(),
                resDTO.getSex(),
                resDTO.getBirthday(),
                resDTO.getCurrentAddress(),
                resDTO.getPermanentAddress(),
                resDTO.getPortraitUrl(),
                resDTO.getIsRealName(),
                resDTO.getIsFacialVerify(),
                resDTO.getMobilePhone(),
                resDTO.getEmail(),
                resDTO.getBusinessPeopleType()
        );
        responseDTO.setCardType(resDTO.getCardType());
        responseDTO.setNation(resDTO.getNation());
        responseDTO.setNationality(resDTO.getNationality());
        responseDTO.setSignUrl(resDTO.getSignUrl());
        log.info("返回用户信息：{}", responseDTO);
        return responseDTO;
    }

    @Override
    public void uploadUserSign(UserSignReqDTO userSignReqDTO) {
        DubboResult result = userServiceApi.uploadUserSign(userSignReqDTO);
        log.info("返回用户信息：{}",result);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public String querySignUrl(Long userId) {
        DubboResult result = userServiceApi.querySignUrl(userId);
        log.info("返回用户信息：{}",result);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        // The result is a raw DubboResult, so the data is cast to String; a non-string payload
        // would fail with a ClassCastException here.
        String signUrl = (String) result.getData();
        return signUrl;
    }

    @Override
    public void updateUserSign(UserSignReqDTO userSignReqDTO) {
        DubboResult result = userServiceApi.updateUserSign(userSignReqDTO);
        // Unlike the other sign calls, this one logs the result as JSON and reports failure as
        // UNEXCEPTED instead of ILLEGAL_PARAMETER.
        log.info("返回用户信息：{}", JSON.toJSONString(result));
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
    }

    @Override
    public PageInfo<AuditUserInfoResDTO> searchCheckUser(AuditUserInfoReqDTO auditUserInfoReqDTO) {
        DubboResult<PageInfo<CheckUserSearchResDTO>> result = userServiceExtendApi.searchCheckUser(auditUserInfoReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        PageInfo<CheckUserSearchResDTO> userDubboInfo = result.getData();
        // The downstream list is mapped row by row; the total row count is taken from the
        // downstream page below.
        List<CheckUserSearchResDTO> userDubbo = userDubboInfo.getList();
        List<AuditUserInfoResDTO> auditUserList = new ArrayList<>();
        for (CheckUserSearchResDTO checkUser : userDubbo) {
            AuditUserInfoResDTO dto = new AuditUserInfoResDTO();
            // One extra remote call is made per row, so a page of 10 users costs 11 remote calls
            // in all; the count's success flag is not checked before its data is used.
            DubboResult<Integer> dubboResult = haoDaPullExtendApi.countLawCaseCheckByUserId(checkUser.getUserId());
            dto.setUserId(checkUser.getUserId());
            dto.setSex(checkUser.getSex());
            dto.setPhone(checkUser.getPhone());
            dto.setUserName(checkUser.getUserName());
            dto.setCaseNumber(dubboResult.getData());
            dto.setOrgName(checkUser.getOrgName());
            auditUserList.add(dto);
        }
        // Page index and size come from the incoming request rather than from the downstream page,
        // which relationOrg uses instead.
        return new PageInfo<>(auditUserList, userDubboInfo.getTotalRows(), auditUserInfoReqDTO.getPageIndex(),
                auditUserInfoReqDTO.getPageSize());
    }

    @Override
    public void updatePassword(Long userId, CommonUserUpdatePasswordRequestDTO req) {
        AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUserNotLoggedIn());
        CommonUserUpdatePasswordReqDTO param = new CommonUserUpdatePasswordReqDTO();
        param.setUserId(userId);
        // Both passwords are decrypted with the same public key, but only the new one has its
        // format checked, so an old password in any format still reaches the user service for
        // verification.
        String newPassword = passwordHandleUtil.decryptPassword(req.getPublicKey(), req.getNewPassword(), "新密码格式错误");
        String oldPassword = passwordHandleUtil.decryptPassword(req.getPublicKey(), req.getOldPassword(), "旧密码格式错误");
        passwordHandleUtil.checkPasswordFormat(newPassword, "新密码格式错误");
        // The comparison uses the decrypted values, for example "Abc12345" for both fields is
        // rejected with "新旧密码不能相同" before any remote call.
        if (newPassword.equals(oldPassword)) {
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "新旧密码不能相同");
        }
        param.setNewPassword(newPassword);
        param.setOldPassword(oldPassword);
        DubboResult result = userServiceApi.updatePassword(param);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public void updateMobilePhone(Long userId, CommonUserUpdateMobilePhoneRequestDTO req) {
        AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUserNotLoggedIn());
        // The code is checked against the new phone number from the request, with the
        // update-mobile SMS type.
        AssertUtils.assertTrue(smsUtil.checkMobilePhoneCode(req.getMobilePhone(), req.getValidateCode(),
                SMSTypeEnums.SMS_UPDATE_MOBILEPHONE_CODE, true), ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getSMSVerificationCodeError());
        DubboResult result = userServiceApi.updateMobilePhone(userId, req.getMobilePhone());
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public void updateEmail(Long userId, CommonUserUpdateEmailRequestDTO req) {
        AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUserNotLoggedIn());
        // The code is checked against the phone number in the request, while the email from the
        // same request is what gets stored.
        AssertUtils.assertTrue(smsUtil.checkMobilePhoneCode(req.getMobilePhone(), req.getValidateCode(),
                SMSTypeEnums.SMS_UPDATE_MAIL_CODE, true), ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getSMSVerificationCodeError());
        DubboResult result = userServiceApi.updateEmail(userId, req.getEmail());
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public String getSMSCode(SMSCodeRequestDTO smsCodeRequestDTO, String cType) {

        // Calls toString on the code type, so a request without a code type fails with a
        // NullPointerException before any check.
        String smsType = smsCodeRequestDTO.getCodeType().toString();

        // The client type is compared case-insensitively, so "wechat" and "WECHAT" both match; a
        // null or unknown client type matches no branch and the SMS is sent without any account
        // check.
        if (CTypeEnums.WECHAT.toString().equalsIgnoreCase(cType)) {
            // For WeChat registration the phone must not already belong to a COMMON user.
            if (SMSTypeEnums.SMS_REGISTER_USER_CODE.toString().equals(smsType)) {
                Boolean bol = checkUserByMobileMethod(smsCodeRequestDTO.getMobilePhone(),
                        PersonTypeEnum.COMMON);
                AssertUtils.assertFalse(bol, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUserAlreadyExists());
            }
        }

        if (CTypeEnums.ANDROID.toString().equalsIgnoreCase(cType) ||
                CTypeEnums.IOS.toString().equalsIgnoreCase(cType)) {
            // For app registration the phone must not already belong to a STAFF user.
            if (SMSTypeEnums.SMS_REGISTER_USER_CODE.toString().equalsIgnoreCase(smsType)) {
                Boolean bol = checkUserByMobileMethod(smsCodeRequestDTO.getMobilePhone(),
                        PersonTypeEnum.STAFF);
                AssertUtils.assertFalse(bol, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUserAlreadyExists());
            }
            // For app password reset the lookup must return true, meaning a STAFF user with this
            // phone exists, or no SMS is sent.
            if (SMSTypeEnums.SMS_RESET_PASSWORD_CODE.toString().equalsIgnoreCase(smsType)) {
                Boolean bol = checkUserByMobileMethod(smsCodeRequestDTO.getMobilePhone(),
                        PersonTypeEnum.STAFF);
                AssertUtils.assertTrue(bol, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUserAlreadyExists());
            }
        }

        // Reached only when every applicable account check passed; returns whatever sendSms
        // produces for this phone and type.
        return smsUtil.sendSms(smsCodeRequestDTO.getMobilePhone(), smsCodeRequestDTO.getCodeType());
    }

    @Override
    public Boolean checkUserByMobile(CheckUserByMobileRequestDTO req) {
        // Public checks always look up COMMON users; staff lookups go through
        // checkUserByMobileMethod directly.
        return checkUserByMobileMethod(req.getMobilePhone(), PersonTypeEnum.COMMON);
    }

    /**
     * Shared by checkUserByMobile and getSMSCode: asserts the remote call succeeded, then casts
     * its untyped data to Boolean, true when an account of the given type holds the phone.
     */
    public Boolean checkUserByMobileMethod(String mobile, PersonTypeEnum type) {
        DubboResult result = userServiceApi.checkUserByMobile(mobile, type);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return (Boolean) result.getData();
    }

    @Override
    public ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListByAreaCode(SelMediatorSingleInfoReqDTO req) {
        // The remote list is returned as received, without asserting isSuccess as most other calls
        // here do.
        DubboResult<ArrayList<MediatorSingleInfoResDTO>> result = userServiceApi.selMediatorSingleInfoListByAreaCode(req);
        return result.getData();
    }

    @Override
    public ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListWithOrgManage(SelMediatorSingleInfoReqDTO req) {
        DubboResult<ArrayList<MediatorSingleInfoResDTO>> result = userServiceApi.selMediatorSingleInfoListWithOrgManage(req);
        return result.getData();
    }

    /**
     * 根据用户信息进行人脸识别
     */
    @Override
    public APIResult faceAuthentication(FaceRealNameAuthenticationReqDTO realNameAuthenticationRequestDTO) {
        // The request DTO goes to the remote service unchanged.
        DubboResult dubboResult = userServiceApi.faceRealNameAuthentication(realNameAuthenticationRequestDTO);
        if (dubboResult.isSuccess()) {
            return APIResult.success();
        } else {
            // A failed result is mapped by code: the two face-specific codes keep their own error
            // code and description.
            if (ErrorCode.FACE_FAILED_OPERATION.value() == dubboResult.getCode()) {
                return APIResult.failed(ErrorCode.FACE_FAILED_OPERATION, ErrorCode.FACE_FAILED_OPERATION.desc());
            } else if (ErrorCode.FACE_AUTHENTICATION_FAILED.value() == dubboResult.getCode()) {
                return APIResult.failed(ErrorCode.FACE_AUTHENTICATION_FAILED, ErrorCode.FACE_AUTHENTICATION_FAILED.desc());
            }
        }
        // Reached only when the remote call failed with a code other than the two face codes;
        // those become UNEXCEPTED.
        return APIResult.failed(ErrorCode.UNEXCEPTED, ErrorCode.UNEXCEPTED.desc());
    }

    /**
     * 二维码登录
     */
    @Override
    public LoginInfoResDTO qrCodeLogin(UserQrCodeLoginRequestDTO requestDTO) {
        // Only ID card, name, phone and the show-QR-code flag are copied into the remote request.
        UserQrCodeLoginReqDTO reqDTO = new UserQrCodeLoginReqDTO();
        reqDTO.setIdCard(requestDTO.getIdCard());
        reqDTO.setName(requestDTO.getName());
        reqDTO.setPhone(requestDTO.getPhone());
        reqDTO.setIsShowQrCode(requestDTO.getIsShowQrCode());
        log.info("小程序登录参数：{}", reqDTO);
        DubboResult<LoginInfoResDTO> resDTODubboResult = userServiceApi.qrCodeLogin(reqDTO);
        AssertUtils.assertTrue(resDTODubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, resDTODubboResult.getMessage());
        return resDTODubboResult.getData();
    }

    /**
     * 根据短链编号查询案件信息
     */
    @Override
    public ShortUrlResDTO searchCaseWithShortUrl(ShortUrlRequestDTO shortUrlRequestDTO) {

        ShortUrlSearchReqDTO shortUrlSearchReqDTO = new ShortUrlSearchReqDTO();
        shortUrlSearchReqDTO.setShortUrl(shortUrlRequestDTO.getShortUrl());
        // The result is returned without checking isSuccess, so a failed lookup yields whatever
        // data the result carries.
        DubboResult<ShortUrlResDTO> resDTODubboResult = userServiceApi.searchMainInfo(shortUrlSearchReqDTO);
        return resDTODubboResult.getData();
    }

    @Override
    public PageInfo<MediateOrganizationListResponseDTO> relationOrg(SpecialUserOrgRlatListRequestDTO query) {

        SpecialUserOrgRlatListReqDTO queryDto = new SpecialUserOrgRlatListReqDTO();
        queryDto.setUserId(query.getUserId());
        queryDto.setKeyword(query.getKeyword());
        queryDto.setPageIndex(query.getPageIndex());
        queryDto.setPageSize(query.getPageSize());
        DubboResult<PageInfo<OrganizationResDTO>> dubboResult = userServiceApi.relationOrg(queryDto);
        // A failed call and an empty payload are told apart: the first is reported as UNEXCEPTED,
        // the second as RESULT_EMPTY.
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(dubboResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        PageInfo<OrganizationResDTO> pageInfo = dubboResult.getData();

        List<OrganizationResDTO> data = pageInfo.getList();

        // Ids are collected in page order so one call below can fetch the mediator counts for the
        // whole page.
        List<Long> orgIds = data.stream().map(OrganizationResDTO::getId).collect(Collectors.toList());

        List<MediateOrganizationListResponseDTO> orgRes = data.stream().map(org -> {
            MediateOrganizationListResponseDTO responseDTO = new MediateOrganizationListResponseDTO(org);
            return responseDTO;
        }).collect(Collectors.toList());

        // The counts are fetched after the response DTOs are built, then written into them by
        // organisation id.
        ServicePersonNumberResDTO servicePersonNumberResDTO = organizationServiceImpl.getServicePersonNumber(orgIds);

        // If no count result comes back, every organisation keeps its mediator number unset rather
        // than failing the request.
        if (servicePersonNumberResDTO != null) {
            orgRes.stream().forEach(org -> {
                // Each response is matched to its count through getOrgId, for example org 42 takes
                // the value stored under 42 in getMediatorNumbers.
                org.setMediatorNumber(servicePersonNumberResDTO.getMediatorNumbers().get(org.getOrgId()));
            });
        }

        // Total rows, page index and page size all come from the downstream page, so the response
        // pages exactly as the user service did.
        return new PageInfo<>(orgRes, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());

    }

    @Override
    public Boolean checkSMSCode(CheckSMSCodeRequestDTO checkSMSCodeRequestDTO) {
        // Passes true as the last flag, the same value the registration and update flows use.
        return smsUtil.checkMobilePhoneCode(checkSMSCodeRequestDTO.getMobilePhone(), checkSMSCodeRequestDTO.getSmsCode(), checkSMSCodeRequestDTO.getCodeType(), true);
    }

    @Override
    public Integer checkWeak(Long userId) {
        DubboResult<Integer> dubboResult = userServiceApi.checkWeak(userId);
        if (dubboResult.isSuccess()) {
            return dubboResult.getData();
        }
        // A failed remote call yields 0 instead of an error.
        return 0;
    }

    @Override
    public Boolean forceUpdateStaffWeakPwd() {
        DubboResult<Boolean> dubboResult = staffUserServiceApi.forceUpdateStaffWeakPwd();
        if (dubboResult.isSuccess()) {
            return dubboResult.getData();
        }
        // A failed remote call yields false.
        return false;
    }

    @Override
    public Boolean ifFacialVerify() {
        DubboResult<Boolean> dubboResult = userServiceSecondApi.ifFacialVerify();
        if (dubboResult.isSuccess()) {
            return dubboResult.getData();
        }
        // A failed remote call yields false, so callers see the same value as a negative answer.
        return false;
    }

    @Override
    public LoginInfoResDTO userLoginByGdtyrz(CommonUserLoginByGdtyrzRequestDTO requestDTO) {
        CommonUserLoginByGdtyrzReqDTO req = new CommonUserLoginByGdtyrzReqDTO();
        // Spring's BeanUtils.copyProperties copies the readable properties whose names and types
        // match, so a field renamed on either DTO silently stops being forwarded.
        BeanUtils.copyProperties(requestDTO, req);
        DubboResult<LoginInfoResDTO> loginInfoResDTO = gdtyrzServiceApi.userLoginByGdtyrz(req);

        // A failed third-party login is reported as RESULT_EMPTY with the remote message.
        AssertUtils.assertTrue(loginInfoResDTO.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,
                loginInfoResDTO.getMessage());
        return loginInfoResDTO.getData();
    }

    @Override
    public String gdtyrzLoginSkip() {
        DubboResult<String> dubboResult = gdtyrzServiceApi.gdtyrzLoginSkip();
        // The initial value is returned unchanged when the remote call fails.
        String result = "";
        if (dubboResult.isSuccess()) {
            result = dubboResult.getData();
        }
        return result;
    }

    @Override
    public Boolean checkImageCode(String uuid, String imageCode) {
        log.info("验证码校验,uuid:{},imageCode:{}", uuid, imageCode);
        // A missing uuid or code is answered false without touching Redis.
        if (StringUtils.isEmpty(uuid) || StringUtils.isEmpty(imageCode)) {
            return false;
        }
        String key = "captcha_codes:" + uuid;

        // The cached value is stored under "captcha_codes:" plus the uuid; no entry means the
        // captcha is unknown or already used.
        Object codeObject = redisService.getRedisTemplate().opsForValue().get(key);
        if (null == codeObject) {
            return false;
        }
        String code = String.valueOf(codeObject);
        log.info("缓存的验证码为key为:{},code为:{}", key, code);
        // The key is deleted before the comparison, so each captcha can be checked only once,
        // whether or not the answer matched.
        redisService.getRedisTemplate().delete(key);
        // The comparison is case-sensitive and uses the cached value as text, for example a cached
        // "a7K2" rejects "A7K2".
        return imageCode.equals(code);
    }

    @Override
    public void checkErrorLoginTime(String mobilePhone) {
        // Reads the failure counter kept under "login_time:" plus the phone; this method only
        // reads it and never changes it.
        String key = "login_time:" + mobilePhone;
        // No counter means no recorded failures, so the login may proceed.
        Object times = redisService.getRedisTemplate().opsForValue().get(key);
        if (null == times) {
            return;
        }
        Integer n = Integer.valueOf(times.toString());
        // 登录失败次数达到5次即锁定
        boolean flag = n < 5;
        // At the limit a LOGIN log entry is written before the assertion rejects the login, for
        // example a stored count of 4 passes while 5 logs and fails.
        if (!flag) {
            AddLogReqDTO sysLog = new AddLogReqDTO();
            sysLog.setAction(LogActionEnums.LOGIN.getStrVale());
            sysLog.setActionDesc("账号登录失败锁定");
            sysLog.setCreateUser(mobilePhone);
            logServiceApi.addLog(sysLog);
        }
        // The same flag decides both branches, so the log entry is written exactly when the
        // account is reported as locked.
        AssertUtils.assertTrue(flag, APIResultCodeEnums.ILLEGAL_PARAMETER, "账户已被锁定,30分钟后再登录");
    }
}
