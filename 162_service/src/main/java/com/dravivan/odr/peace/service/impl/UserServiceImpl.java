/*
 * Implements the user account operations by turning request DTOs into calls on remote user,
 * dictionary, organization, messaging and meeting services, checking each DubboResult with
 * AssertUtils and returning its data. Password flows first decrypt the client-sent password
 * through PasswordHandleUtil. SMS-code flows check the code with SMSUtil without consuming it, and
 * consume it only after the remote call succeeds. Some checks branch on the application name that
 * AppNameContextHolder holds for the current request. Access checks resolve a room to its subject
 * id and then require the JWT user to be a listed participant of that meeting.
 */
package com.dravivan.odr.peace.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.chat.api.dto.response.RoomResDTO;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.enums.MobilePhoneTypeEnums;
import com.dravivan.odr.peace.common.enums.SMSTypeEnums;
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
import com.dravivan.odr.peace.service.UserService;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.peace.service.util.Base64Utils;
import com.dravivan.odr.peace.service.util.PasswordHandleUtil;
import com.dravivan.odr.peace.service.util.RSAUtil;
import com.dravivan.odr.peace.service.util.SMSUtil;
import com.dravivan.odr.peace.service.util.WechatBindingUtil;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.user.api.DataStatisticsCourtApi;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.common.enums.PasswordFormatTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserDubboErrorCode;
import com.dravivan.odr.user.api.common.enums.UserLoginNotPasswordEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.PeaceRealNameAuthenticationTopicDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserResetPasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdatePasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginByMicroCourtReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginBySxMicroCourtReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginNotPasswordReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleRelationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.pigeons.api.producer.rocketmq.RocketMessageDto;
import com.dravivan.pigeons.api.producer.rocketmq.RocketProducerClient;
import com.google.common.collect.Lists;

import io.netty.util.internal.StringUtil;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.mortbay.log.Log;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class UserServiceImpl implements UserService {

    private static final Logger log = LoggerFactory.getLogger(UserServiceImpl.class);

    @Resource
    private UserServiceApi userServiceApi;

    /**
     * SMS helper used both to send codes and to check them; the fourth argument of
     * checkMobilePhoneCode is false for a check that keeps the code and true for the check that
     * clears it after success.
     */
    @Resource
    private SMSUtil smsUtil;

    @Resource
    private MessageServiceApi messageServiceApi;

    @Resource
    private PasswordHandleUtil passwordHandleUtil;

    @Resource
    private RocketProducerClient rocketProducerClient;

    /**
     * Holds openIds cached under RedisKeyEnums.USER_OPEN_ID, keyed by the client's code;
     * userLoginNotPassword reads and later deletes these entries.
     */
    @Resource
    private RedisService redisService;

    @Resource
    private WechatBindingUtil wechatBindingUtil;

    @Resource
    private UserServiceSecondApi userServiceSecondApi;

    @Resource
    DictionaryServiceApi dictionaryServiceApi;

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Resource
    private DataStatisticsCourtApi dataStatisticsCourtApi;

    @Resource
    private MediationRoomApi mediationRoomApi;

    @Resource
    private RoomApi roomApi;

    @Resource
    private MediationMeetingApi mediationMeetingApi;

    @Override
    public LoginInfoResDTO userLogin(String mobile, String loginName, String password, UserLoginTypeEnum loginType,
            String publicKey, String deviceId) {
        // A null login type falls back to common-user login, so callers may omit it.
        loginType = loginType == null ? UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE : loginType;
        // The client sends the password encrypted against publicKey; it is decrypted and checked
        // under the USER_LOGIN format, and a failure reports "password format error".
        password = passwordHandleUtil.decryptPassword(PasswordFormatTypeEnum.USER_LOGIN, publicKey, password, "密码格式错误");
        DubboResult<LoginInfoResDTO> result = userServiceApi.userLogin(mobile, password, loginName, loginType);
        // A remote failure becomes ILLEGAL_PARAMETER carrying the user service's own message, so
        // the caller sees the remote reason.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public boolean isShowInnerCase(Long orgId, Long userId) {
        // Users whose role is JUROR never see internal cases, whatever their organization.
        String type = dictionaryServiceApi.getUserRole(userId);
        if ("JUROR".equals(type)) {
            return false;
        }
        DictionaryReqDTO req = new DictionaryReqDTO();
        req.setParentCode("TDH_WEBSERVICE_URL");
        DubboResult<DictionaryResDTO> dictionaryInfo = dictionaryServiceApi.searchDictionaryInfo(req);
        // A missing, failed or data-less dictionary response hides internal cases rather than
        // failing the request.
        if (Objects.isNull(dictionaryInfo) || !dictionaryInfo.isSuccess() || Objects.isNull(dictionaryInfo.getData())) {
            return false;
        }
        List<DictionaryInfoDTO> list = dictionaryInfo.getData().getData();
        // The imgUrl field is read as a comma-delimited list of org ids, and the id is wrapped in
        // commas before matching. For orgId 12 the search text is ",12,": ",5,12,40," matches,
        // while ",112," and "12,40" do not. The surrounding commas therefore stop 12 from matching
        // 112, but a list without leading and trailing commas misses its first and last ids.
        Optional<DictionaryInfoDTO> dictionary = list.stream().filter(
                dic -> StringUtils.isNotBlank(dic.getImgUrl()) && dic.getImgUrl().contains(String.format(",%s,", orgId)))
                .findFirst();
        return dictionary.isPresent();
    }

    @Override
    public void checkAppNameAndProvinceCode(Long orgId) {
        // Without an org id there is nothing to compare, so the check passes.
        if (orgId == null) {
            return;
        }
        DubboResult<OrganizationResDTO> organizationDubbo = organizationServiceApi.getOrganizationDetail(orgId);
        // The organization must exist before its province code can be compared.
        AssertUtils.assertNotNull(organizationDubbo.getData(), ErrorCode.ORGANIZATION_NOT_EXISTS, ErrorCode.ORGANIZATION_NOT_EXISTS.desc());
        String provinceCode = organizationDubbo.getData().getProvinceCode();
        String appName = AppNameContextHolder.getAppName();
        // sign becomes true only when the app name is one of the five listed and the org's
        // non-empty province code differs from the code paired with that app. Both hubei app names
        // share one code. Any other app name, or a null or empty province code, leaves it false.
        boolean sign = false;
        if(!StringUtil.isNullOrEmpty(provinceCode)){
            if("weitingshensx".equals(appName)){
                sign =  !"6100000000".equals(provinceCode);
            }else if("weitingshenfj".equals(appName)){
                sign =  !"3500000000".equals(provinceCode);
            }else if("weitingshencq".equals(appName)){
                sign =  !"5000000000".equals(provinceCode);
            }else if("weitingshenhubei".equals(appName)){
                sign =  !"4200000000".equals(provinceCode);
            } else if ("weitingshenhubeizz".equals(appName)) {
                sign =  !"4200000000".equals(provinceCode);
            }
        }
        // A province mismatch is reported as USER_NOT_EXISTS.
        AssertUtils.assertFalse(sign, ErrorCode.USER_NOT_EXISTS, ErrorCode.USER_NOT_EXISTS.desc());
    }

    @Override
    public void resetUserPassword(CommonUserResetPasswordRequestDTO req) {

        // 校验验证码
        AssertUtils.assertTrue(smsUtil.checkMobilePhoneCode(
                req.getMobilePhone(), req.getValidateCode(), SMSTypeEnums.SMS_RESET_PASSWORD_CODE, false,
                req.getPersonType()),
                ErrorCode.ILLEGAL_PARAMETER, "短信验证码错误");

        // 解密
        String password =
                passwordHandleUtil.decryptPassword(PasswordFormatTypeEnum.USER_REGISTER, req.getPublicKey(),
                        req.getPassword(), "密码格式错误");

        CommonUserResetPasswordReqDTO param = new CommonUserResetPasswordReqDTO();
        param.setMobilePhone(req.getMobilePhone());
        param.setPassword(password);
        // The person type is forwarded so that the reset applies to the account of that type for
        // this mobile number.
        param.setPersonTypeEnum(req.getPersonType());

        DubboResult result = userServiceApi.resetUserPassword(param);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

        // 校验成功后 清除验证码
        smsUtil.checkMobilePhoneCode(
                req.getMobilePhone(), req.getValidateCode(), SMSTypeEnums.SMS_RESET_PASSWORD_CODE, true,
                req.getPersonType());

    }

    @Override
    public DubboResult updatePassword(UpdatePwdReqDTO dto) {
        CommonUserUpdatePasswordReqDTO commonUserUpdatePasswordReqDTO = new CommonUserUpdatePasswordReqDTO();
        commonUserUpdatePasswordReqDTO.setUserId(dto.getUserId());
        // Each password arrives Base64-encoded twice, so it is decoded twice. For example "abc" is
        // sent as "WVdKag==", which decodes to "YWJj" and then to "abc". new String uses the
        // platform default charset.
        byte[] oldDecode = Base64.getDecoder().decode(Base64.getDecoder().decode(dto.getOldPwd()));
        String oldPwd = new String(oldDecode);
        commonUserUpdatePasswordReqDTO.setOldPassword(oldPwd);
        byte[] newDecode = Base64.getDecoder().decode(Base64.getDecoder().decode(dto.getNewPwd()));
        String newPwd = new String(newDecode);
        commonUserUpdatePasswordReqDTO.setNewPassword(newPwd);
        // The DubboResult is returned without an assertion, so the caller must inspect its success
        // flag itself.
        return userServiceApi.updatePassword(commonUserUpdatePasswordReqDTO);
    }

    @Override
    public void setFacialVerify(Long userId) {
        // A null userId means no logged-in user, and the call fails before reaching the remote
        // service.
        AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, "用户未登录");
        DubboResult result = userServiceApi.setFacialVerify(userId);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public void setRealNameAuthentication(Long userId, RealNameAuthenticationRequestDTO req) {
        AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, "用户未登录");
        RealNameAuthenticationReqDTO requestDTO = new RealNameAuthenticationReqDTO();
        // Only the id card and user name are forwarded to the remote service.
        requestDTO.setIdCard(req.getIdCard());
        requestDTO.setUserName(req.getUserName());

        DubboResult result = userServiceApi.setRealNameAuthentication(userId, requestDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public CommonUserInfoResponseDTO searchCommonUser(Long userId) {
        CommonIdReqDTO commonIdReqDTO = new CommonIdReqDTO();
        commonIdReqDTO.setId(userId);
        DubboResult<CommonUserSearchResDTO> result = userServiceApi.searchCommonUser(commonIdReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        CommonUserSearchResDTO resDTO = result.getData();
        // The constructor is positional, so this argument order must match
        // CommonUserInfoResponseDTO's field order; swapping two String arguments would compile but
        // mislabel the data.
        return new CommonUserInfoResponseDTO(
                resDTO.getUserId(), resDTO.getIdCard(), resDTO.getUserName(),
                resDTO.getSex(), resDTO.getBirthday(), resDTO.getCurrentAddress(),
                resDTO.getPermanentAddress(), resDTO.getPortraitUrl(), resDTO.getIsRealName(),
                resDTO.getIsFacialVerify(), resDTO.getMobilePhone(), resDTO.getEmail(), resDTO.getBusinessPeopleType());
    }

    @Override
    public String getSMSCode(SMSCodeRequestDTO smsCodeRequestDTO) {
        // Only reset-password codes require an existing account for the phone and person type;
        // other SMS types are sent without that lookup.
        if (SMSTypeEnums.SMS_RESET_PASSWORD_CODE.equals(smsCodeRequestDTO.getSmsType())) {
            Boolean bol = this.checkUserByMobileMethod(smsCodeRequestDTO.getMobilePhone(),
                    smsCodeRequestDTO.getPersonType());
            AssertUtils.assertTrue(bol, ErrorCode.ILLEGAL_PARAMETER, "用户不存在");
        }
        // Returns whatever SMSUtil.sendSms returns for this phone, SMS type and person type.
        return smsUtil
                .sendSms(smsCodeRequestDTO.getMobilePhone(), smsCodeRequestDTO.getSmsType(),
                        smsCodeRequestDTO.getPersonType());
    }

    @Override
    public void checkValidCode(CheckValidCodeRequestDTO req) {
        // Checks with false, so the code stays usable by the operation that later consumes it.
        AssertUtils.assertTrue(
                smsUtil.checkMobilePhoneCode(req.getMobilePhone(), req.getValidateCode(), req.getSmsType(), false,
                        req.getPersonType()),
                ErrorCode.ILLEGAL_PARAMETER, "验证码验证失败");
    }

    public Boolean checkUserByMobileMethod(String mobile, PersonTypeEnum type) {
        // Not part of the interface; it returns the remote Boolean telling whether a user exists
        // for this mobile and person type, after a failed call has been turned into
        // ILLEGAL_PARAMETER.
        DubboResult result = userServiceApi.checkUserByMobile(mobile, type);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return (Boolean) result.getData();
    }

    @Override
    public LoginInfoResDTO userLoginNotPassword(UserLoginNotPasswordRequestDTO req, UserLoginNotPasswordEnum loginType) {

        // The app name is read up front because the not-first openId exchange needs it.
        String appName = AppNameContextHolder.getAppName();

        AssertUtils.assertTrue(loginType != null, ErrorCode.ILLEGAL_PARAMETER, "登录类型不能为空");

        // LOGIN_BY_CODE keeps this empty openId. LOGIN_BY_WECHAT_NOT_FIRST exchanges req.code for
        // an openId. Every other type needs a mobile and its type, plus a verified SMS code when
        // the type is OTHER, and takes the openId cached earlier under req.code.
        String openId = "";
        if (!UserLoginNotPasswordEnum.LOGIN_BY_CODE.equals(loginType)) {
            if (UserLoginNotPasswordEnum.LOGIN_BY_WECHAT_NOT_FIRST.equals(loginType)) {
                openId = wechatBindingUtil.getOpenIdByCode(req.getCode(), appName);
            } else {
                AssertUtils.assertTrue(StringUtils.isNotBlank(req.getMobilePhone()), ErrorCode.ILLEGAL_PARAMETER, "手机号码不能为空");
                AssertUtils.assertTrue(req.getMobilePhoneType() != null, ErrorCode.ILLEGAL_PARAMETER, "手机号码类型不能为空");
                // Only a mobile of type OTHER needs an SMS code; the code is checked here without
                // being consumed.
                if (MobilePhoneTypeEnums.OTHER.equals(req.getMobilePhoneType())) {
                    AssertUtils.assertTrue(StringUtils.isNotBlank(req.getValidateCode()), ErrorCode.ILLEGAL_PARAMETER, "选择其他手机号码时，验证码必填");
                    AssertUtils.assertTrue(smsUtil
                            .checkMobilePhoneCode(req.getMobilePhone(), req.getValidateCode(), req.getSmsType(), false,
                                    req.getPersonType()),
                            ErrorCode.ILLEGAL_PARAMETER, "验证码验证失败");
                }
                // Here req.code serves only as the cache key, unlike the not-first branch where it
                // is exchanged for an openId. A missing cache entry fails with "openId cannot be
                // empty".
                openId = (String) redisService.get(RedisKeyEnums.USER_OPEN_ID, req.getCode());
                AssertUtils.assertTrue(StringUtils.isNotBlank(openId), ErrorCode.ILLEGAL_PARAMETER, "openId不能为空");
            }
        }
        UserLoginNotPasswordReqDTO res = new UserLoginNotPasswordReqDTO();
        res.setLoginType(loginType);
        res.setMobilePhone(req.getMobilePhone());
        res.setPersonType(req.getPersonType());
        res.setOpenId(openId);
        res.setHeadImgUrl(req.getHeadPortraitUrl());

        DubboResult<LoginInfoResDTO> result = userServiceApi.userLoginNotPassword(res);
        // When the remote code is USER_NOT_BINDING_OPEN_ID, the assertion fails with that specific
        // code, so the client can tell "not bound" apart from other errors, which fall through to
        // ILLEGAL_PARAMETER.
        if (UserDubboErrorCode.USER_NOT_BINDING_OPEN_ID.getValue() == result.getCode()) {
            AssertUtils.assertTrue(result.isSuccess(), UserDubboErrorCode.USER_NOT_BINDING_OPEN_ID,
                    UserDubboErrorCode.USER_NOT_BINDING_OPEN_ID.desc());
        }
        // 不是用户未绑定微信信息，直接抛异常
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        // On a successful first login the SMS code is consumed and the cached openId is deleted,
        // so neither can be used again. The consume call runs even when no code was required, and
        // its result is ignored.
        if (UserLoginNotPasswordEnum.LOGIN_BY_WECHAT_FIRST.equals(loginType)) {
            smsUtil.checkMobilePhoneCode(req.getMobilePhone(), req.getValidateCode(), req.getSmsType(), true, req.getPersonType());
            redisService.delete(RedisKeyEnums.USER_OPEN_ID, req.getCode());
        }
        return result.getData();
    }

    @Override
    public String getMobilePhoneByCode(GetMobilePhoneByCodeRequestDTO requestDTO) {
        // Delegates to the WechatBindingUtil overload that takes the whole request DTO and returns
        // its string.
        return wechatBindingUtil.getOpenIdByCode(requestDTO);
    }

    @Override
    public void setRealNameAndFacialVerify(Long userId, RealNameAuthenticationRequestDTO req) {
        AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, "用户未登录");
        RealNameAuthenticationReqDTO requestDTO = new RealNameAuthenticationReqDTO();
        requestDTO.setIdCard(req.getIdCard());
        requestDTO.setUserName(req.getUserName());

        // This call goes to the second user API, which sets the real-name and facial-verify flags
        // together.
        DubboResult result = userServiceSecondApi.setRealNameAndFacialVerify(userId, requestDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        PeaceRealNameAuthenticationTopicDTO obj = new PeaceRealNameAuthenticationTopicDTO(userId, req.getUserName(), req.getIdCard());
        // The message goes out only after the remote update succeeded. It carries the user id,
        // name and id card, and the user id as a string is the message key.
        RocketMessageDto rocketMessageDto =
                new RocketMessageDto("peaceRealNameAuthenticationTopic", userId + "", obj);
        rocketProducerClient.sendMessage(rocketMessageDto);

    }

    @Override
    public LoginInfoResDTO userLoginByMicroCourt(UserLoginByMicroCourtRequestDTO requestDTO) {
        UserLoginByMicroCourtReqDTO req = new UserLoginByMicroCourtReqDTO();
        req.setMobilePhone(requestDTO.getMobilePhone());
        req.setUserName(requestDTO.getUserName());
        req.setIdCard(requestDTO.getIdCard());
        // The jsCode is exchanged for an openId with a null app name, unlike userLoginNotPassword,
        // which passes the current app name.
        req.setOpenId(wechatBindingUtil.getOpenIdByCode(requestDTO.getJsCode(), null));
        DubboResult<LoginInfoResDTO> result = userServiceSecondApi.userLoginByMicroCourt(req);
        // OPEN_ID_BINDING_OTHER_MOBILE_PHONE keeps its own error code so the client can react to
        // an openId already bound to another phone; other failures become ILLEGAL_PARAMETER.
        if (result.getCode() == UserDubboErrorCode.OPEN_ID_BINDING_OTHER_MOBILE_PHONE.getValue()) {
            AssertUtils.assertTrue(result.isSuccess(), UserDubboErrorCode.OPEN_ID_BINDING_OTHER_MOBILE_PHONE,
                    result.getMessage());
        } else {
            AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        }
        return result.getData();
    }

    @Override
    public LoginInfoResDTO userLoginBySxMicroCourt(UserLoginBySxMicroCourtRequestDTO requestDTO) {
        // The request's info field holds the encrypted payload; decodeParam turns it into the JSON
        // object used below.
        JSONObject json = decodeParam(requestDTO);

        UserLoginBySxMicroCourtReqDTO req = new UserLoginBySxMicroCourtReqDTO();
        req.setMobilePhone(json.getString("phone"));
        req.setUserName(json.getString("name"));
        // The id card is read from the key "idCard" and, when that is blank, from the key
        // "iDCard".
        String idCard = json.getString("idCard");
        if(StringUtils.isBlank(idCard)){
            idCard = json.getString("iDCard");
        }
        req.setIdCard(idCard);
        // Only the type value "1" maps to STAFF; any other value, including a missing one, maps to
        // COMMON.
        req.setPersonType("1".equals(json.getString("type")) ? PersonTypeEnum.STAFF : PersonTypeEnum.COMMON);

        DubboResult<LoginInfoResDTO> result = userServiceSecondApi.userLoginBySxMicroCourt(req);
        log.info("userLoginBySxMicroCourt result: " + result);
        // Uses the same error mapping as userLoginByMicroCourt.
        if (result.getCode() == UserDubboErrorCode.OPEN_ID_BINDING_OTHER_MOBILE_PHONE.getValue()) {
            AssertUtils.assertTrue(result.isSuccess(), UserDubboErrorCode.OPEN_ID_BINDING_OTHER_MOBILE_PHONE,
                    result.getMessage());
        } else {
            AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        }
        return result.getData();
    }

    /**
     * 解参
     */
    private JSONObject decodeParam(UserLoginBySxMicroCourtRequestDTO req) {
        // Unwraps the payload in layers. info is Base64 text of JSON with cKey and cStr. cKey is
        // RSA-decrypted to get a key, which AES-decodes cStr into more Base64 text, and decoding
        // that gives the JSON parameters.
        try {
            String jsonStr = Base64Utils.decodeBase64String(req.getInfo());
            log.info("--解密后的jsonStr--：" + jsonStr);
            // 拿数据
            JSONObject json = (JSONObject) JSONObject.parse(jsonStr);
            // cKey数据
            String cKeyStr = json.get("cKey").toString();
            // cStr数据
            String cStr = json.get("cStr").toString();

            String cKey = RSAUtil.decrypt(cKeyStr);

            String base64Param = RSAUtil.aesDncode(cKey, cStr);
            String param = Base64Utils.decodeBase64String(base64Param);
            log.info("--解密后的入参字符串--：" + param);

            return (JSONObject) JSONObject.parse(param);
        } catch (Exception e) {
            // Any exception along the chain is reported as ILLEGAL_PARAMETER with the message
            // "decryption failed, parameter error".
            AssertUtils.assertFalse(true, ErrorCode.ILLEGAL_PARAMETER, "解密失败,参数有误");
        }
        return null;
    }

    @Override
    public void sendMsg(SendMessageRequestDTO dto) {
        String templateId = dto.getTemplateId();
        // The parsed params object is created once and reused for every recipient; the
        // template-specific loginCode is written into it before each send.
        JSONObject params = JSONObject.parseObject(dto.getParam());
        List<DictionaryInfoDTO> loginCodeAndPhoneNo = getLoginCodeAndPhoneNo();

        // Each dictionary entry under LOGIN_CODE pairs a login code with the phones that should
        // receive it.
        for (DictionaryInfoDTO dic : loginCodeAndPhoneNo) {
            String value = dic.getValue();

            // Full-width commas are turned into ASCII commas first, so "A,B，C" splits into three
            // phones, A, B and C.
            String[] phones = value.replace("，", ",").split(",");

            for (int i = 0; i < phones.length; i++) {
                SendSmsRequestDTO sendSmsRequestDTO = new SendSmsRequestDTO();
                sendSmsRequestDTO.setTemplateId(templateId);
                sendSmsRequestDTO.setPhone(phones[i]);
                // For the TEST2 template the loginCode comes from the entry's content, and for
                // TEST3 from its code. Other templates send params unchanged.
                if ("SMS_MEDIATION_MEETING_TEST2".equals(templateId)) {
                    params.put("loginCode", dic.getContent());
                }
                if ("SMS_MEDIATION_MEETING_TEST3".equals(templateId)) {
                    params.put("loginCode", dic.getCode());
                }
                sendSmsRequestDTO.setParams(params);
                // One SMS is sent per phone; the sendSMS result is ignored, so a failed send does
                // not stop the rest.
                messageServiceApi.sendSMS(sendSmsRequestDTO);
            }
        }
    }

    private List<DictionaryInfoDTO> getLoginCodeAndPhoneNo() {
        // Dictionary entries are fetched by parent code, and only LOGIN_CODE is requested.
        List<String> parentCodes = Lists.newArrayList();
        parentCodes.add("LOGIN_CODE");
        DubboResult<DictionaryResDTO> result = dictionaryServiceApi.getDictionaryByParentCode(parentCodes);
        Log.info("getLoginCodeAndPhoneNo:{}", result);
        // The response nests the entry list inside its data, hence the two getData calls.
        return result.getData().getData();
    }

    @Override
    public LoginInfoResDTO userLoginInfo(Long userId) {
        // The statistics service takes the user id as a string.
        DubboResult<LoginInfoResDTO> result = dataStatisticsCourtApi.userLoginInfo(userId.toString());
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public void setRegisterOrigin(Long userId) {
        // The remote result is not checked.
        userServiceApi.setRegisterOrigin(userId);
    }

    @Override
    public LoginInfoResDTO userLoginTwo(String mobile) {
        // This and the next login wrappers share one pattern: forward the arguments, turn a
        // failure into ILLEGAL_PARAMETER with the remote message, and return the login data.
        DubboResult<LoginInfoResDTO> result = userServiceApi.userLoginTwo(mobile);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public LoginInfoResDTO userLoginByMobileAndType(String mobile, UserLoginTypeEnum loginType) {
        DubboResult<LoginInfoResDTO> result = userServiceApi.userLoginByMobileAndType(mobile, loginType);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public LoginInfoResDTO userLoginByMobileAndTypes(String mobile, PersonTypeEnum loginType) {
        log.info("================" + mobile);
        // Unlike userLoginByMobileAndType, this variant takes a person type rather than a login
        // type.
        DubboResult<LoginInfoResDTO> result = userServiceApi.userLoginByMobileAndTypes(mobile, loginType);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public List<String> userIdCard(String idCard) {
        // Returns the list produced by the second user API for this id card.
        DubboResult<ArrayList<String>> result = userServiceSecondApi.userIdCard(idCard);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();

    }

    @Override
    public void authentication(Long mediationMeetingId) {


        // The user comes from the JWT context of the current request, not from a parameter.
        String userIdStr = JWTContextUtil.getCurrentUserId();
        log.info("鉴权的用户id{}||空间或庭审id{}", userIdStr, mediationMeetingId);

        // 判断空间或者庭审用户是否存在，查找用户
        DubboResult<ArrayList<MediationRoomUserInfoResDTO>> result = mediationRoomApi.getMediationRoomUserInfoAllList(mediationMeetingId);
        // The participant list is checked before the user id, so an unknown meeting fails with
        // "meeting participants empty" even when there is no user.
        AssertUtils.assertFalse(result == null || CollectionUtils.isEmpty(result.getData()), ErrorCode.RESULT_EMPTY, "会议参与人为空，请检查参数");

        // 当前用户
        AssertUtils.assertTrue(StringUtils.isNotBlank(userIdStr), ErrorCode.RESULT_EMPTY, "获取用户id为空，鉴权失败");
        // The JWT user id must be numeric; otherwise Long.valueOf throws NumberFormatException.
        Long userId = Long.valueOf(userIdStr);
        // 空间或法庭
        Set<Long> memberIds = new HashSet<>();

        // Entries with a null user, or a null user id, are skipped, and the set drops duplicates.
        for (MediationRoomUserInfoResDTO userInfo : result.getData()) {
            if (userInfo != null && userInfo.getUserId() != null) {
                memberIds.add(userInfo.getUserId());
            }
        }
        // Access is granted only when the current user is one of the meeting's participants;
        // otherwise the call fails with ACCESS_DENIED.
        AssertUtils.assertTrue(memberIds.contains(userId), ErrorCode.ACCESS_DENIED, "没有访问数据的权限");
    }


    @Override
    public void authenticationByRoomId(String roomId) {

        // Resolves a chat room to its subject, then reuses the meeting participant check.
        DubboResult<RoomResDTO> roomInfoRes = roomApi.getRoom(roomId);
        AssertUtils.assertFalse(roomInfoRes == null || roomInfoRes.getData() == null, ErrorCode.RESULT_EMPTY, "房间id有误");
        String subjectIdStr = roomInfoRes.getData().getSubjectId();

        // The room's subject id is a string, and it must be numeric for the conversion below.
        AssertUtils.assertTrue(StringUtils.isNotBlank(subjectIdStr), ErrorCode.RESULT_EMPTY, "房间id有误");

        Long subjectId = Long.valueOf(subjectIdStr);

        // The subject id is used as the mediation meeting id.
        this.authentication(subjectId);

    }

    @Override
    public String screenLayout(Long orgId) {

        String appName = AppNameContextHolder.getAppName();
        // Only these three app names get a layout; every other app gets an empty string.
        if (!"weitingshenhubei".equals(appName) && !"weitingshenhainan".equals(appName) && !"weitingshenhubeizz".equals(appName)) {
            return "";
        }
        // MIDDLE is the default, and it is replaced by the organization's mediateCode when that is
        // non-blank.
        String screenLayout = "MIDDLE";
        try {
            DubboResult<OrganizationResDTO> dubboResult = organizationServiceApi.getOrganizationDetail(orgId);
            if (dubboResult != null) {
                OrganizationResDTO organizationResDTO = dubboResult.getData();
                if (organizationResDTO != null && StringUtils.isNotBlank(organizationResDTO.getMediateCode())) {
                    screenLayout = organizationResDTO.getMediateCode();
                }
            }
        } catch (Exception e) {
            // A remote error is printed and swallowed, so the default layout is returned instead
            // of a failure.
            e.printStackTrace();
        }
        return screenLayout;
    }

    @Override
    public String getMeetingUserType(Long meetingId, Long userId) {
        // Returns the user's type in the meeting as reported by the meeting service.
        DubboResult<String> result = mediationMeetingApi.getMeetingUserType(meetingId, userId);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public List<CommonUserSearchResDTO> getAllUserForEncrypt() {
        // Returns every common user record the user service provides for encryption; a failure
        // becomes ILLEGAL_PARAMETER.
        DubboResult<ArrayList<CommonUserSearchResDTO>> result = userServiceApi.getAllUserForEncrypt();
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public List<UserRoleRelationResDTO> getAllUserRoleForEncrypt() {
        // Same pattern as above, applied to the user-role relations.
        DubboResult<ArrayList<UserRoleRelationResDTO>> result = userServiceApi.getAllUserRoleForEncrypt();
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }
}
