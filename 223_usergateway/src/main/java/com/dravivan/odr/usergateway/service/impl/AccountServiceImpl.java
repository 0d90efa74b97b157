/*
 * Account endpoints of the user gateway, which turn web request DTOs into calls on the remote user
 * API, the mediation API, Redis and SMS helpers. Remote results are checked with AssertUtils, so a
 * failed call is reported with an ErrorCode and the remote or local message. Methods for the
 * signed-in user read the user id and name from JWTContextUtil, and the id must parse as a long.
 * The recovery methods check SMS codes, validate a real name under a per-phone Redis limit, list
 * associated accounts and reset phone and password. Authentication records are saved by users and
 * passed or rejected by an auditor.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.reborn.api.MediationInfoApi;
import com.dravivan.odr.user.api.AccountServiceApi;
import com.dravivan.odr.user.api.common.enums.AuditTypeEnums;
import com.dravivan.odr.user.api.common.enums.PasswordFormatTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserAuthenticationTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.AssociatedAccountDisplayReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuditUserAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuthenticationUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuthenticationUserReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CheckRealNameReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryMobilePhoneUserReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SaveResetReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UpdateUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AssociatedAccountInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.AuthenticationUserResDTO;
import com.dravivan.odr.user.api.dto.responsedto.QueryUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserInfoResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.enums.SMSTypeEnums;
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
import com.dravivan.odr.usergateway.service.AccountService;
import com.dravivan.odr.usergateway.service.DictionaryService;
import com.dravivan.odr.usergateway.service.backend.user.AccountDubboService;
import com.dravivan.odr.usergateway.service.converdto.AuthenticationUserConvert;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;
import com.dravivan.odr.usergateway.service.util.PasswordHandleUtil;
import com.dravivan.odr.usergateway.service.util.SMSUtil;
import com.dravivan.odr.usergateway.service.util.ServiceUtil;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class AccountServiceImpl implements AccountService {

    private static final Logger log = LoggerFactory.getLogger(AccountServiceImpl.class);

    @Resource
    private AccountServiceApi accountServiceApi;
    /**
     * Keeps, under REAL_NAME_VALID and the mobile phone, the list of identity keys tried in
     * realNameValid.
     */
    @Resource
    private RedisService redisService;
    /**
     * Used by the two SMS code checks; the false argument is passed the same way in both.
     */
    @Resource
    private SMSUtil smsUtil;
    /**
     * Handed to the converter in saveAuthenticationUser, not called here directly.
     */
    @Resource
    private DictionaryService dictionaryService;
    /**
     * Decrypts the client-encrypted password in saveReset.
     */
    @Resource
    private PasswordHandleUtil passwordHandleUtil;
    /**
     * Used only by submitReset to ask whether a phone is tied to a mediation case.
     */
    @Resource
    private MediationInfoApi mediationInfoApi;
    /**
     * Used only by queryUserInfo, which takes a user id instead of a DubboResult-style request.
     */
    @Resource
    private AccountDubboService accountDubboService;

    @Override
    public void commonPhoneVerificationCode(PhoneVerificationCodeRequestDTO accountBackPhoneVerificationCodeRequestDTO) {

        boolean rightVerificationCode = smsUtil.checkMobilePhoneCode(accountBackPhoneVerificationCodeRequestDTO.getMobilePhone(), accountBackPhoneVerificationCodeRequestDTO.getValidateCode(),
                accountBackPhoneVerificationCodeRequestDTO.getCodeType(), false);
        // A wrong code ends the request here; nothing else is done on success.
        AssertUtils.assertTrue(rightVerificationCode, ErrorCode.ILLEGAL_PARAMETER, "短信验证码错误");

    }

    @Override
    public void phoneVerificationCode(AccountBackPhoneVerificationCodeRequestDTO accountBackPhoneVerificationCodeRequestDTO) {

        boolean rightVerificationCode = smsUtil.checkMobilePhoneCode(accountBackPhoneVerificationCodeRequestDTO.getMobilePhone(), accountBackPhoneVerificationCodeRequestDTO.getValidateCode(),
                SMSTypeEnums.SMS_ACCOUNT_BACK_CODE, false);
        AssertUtils.assertTrue(rightVerificationCode, ErrorCode.ILLEGAL_PARAMETER, "短信验证码错误");

    }

    @Override
    public void realNameValid(RealNameValidRequestDTO realNameValidRequestDTO) {

        // 1个手机号只能尝试找回5个不同身份信息
        List<String> identifyList = Lists.newArrayList();
        // The key joins phone, name and ID card with dashes, so changing any one part counts as a
        // new identity for the limit.
        String validateKey = Joiner.on("-").join(Arrays.asList(realNameValidRequestDTO.getMobilePhone(), realNameValidRequestDTO.getUserName(), realNameValidRequestDTO.getIdCard()));
        // The stored value is cast to ArrayList, so whatever was stored under this key must be a
        // list; null means no earlier attempt.
        List<String> backlistIdentifyList = (ArrayList<String>) redisService.get(RedisKeyEnums.REAL_NAME_VALID, realNameValidRequestDTO.getMobilePhone());
        log.info("validateKey: " + validateKey);
        log.info("validateKey redis: " + backlistIdentifyList);
        // Rejects only when more than five keys are stored: with five stored, a sixth new key is
        // still accepted and saved, and the next new key is then refused.
        if (!CollectionUtils.isEmpty(backlistIdentifyList) && backlistIdentifyList.size() > 5) {
            AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, "1个手机号只能尝试找回5个不同身份信息!");
        } else if (CollectionUtils.isEmpty(backlistIdentifyList)) {
            identifyList.add(validateKey);
        } else if (!backlistIdentifyList.contains(validateKey)) {
            identifyList.addAll(backlistIdentifyList);
            identifyList.add(validateKey);
        }
        if (!identifyList.isEmpty()) {
            // The attempt is recorded before the remote name check, so a key is counted even when
            // the name and ID card then fail to match.
            redisService.set(RedisKeyEnums.REAL_NAME_VALID, realNameValidRequestDTO.getMobilePhone(), identifyList);
        }

        // User id 0 and false are passed because no signed-in user exists during recovery, unlike
        // the call in saveAuthenticationUser.
        DubboResult<Boolean> realNameResult = accountServiceApi.realNameValid(new RealNameAuthenticationReqDTO(realNameValidRequestDTO.getIdCard(), realNameValidRequestDTO.getUserName(), 0L, false));
        AssertUtils.assertTrue(realNameResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, "身份证号与姓名不匹配！");

    }

    @Override
    public ArrayList<AssociatedAccountInfoResDTO> associatedAccountDisplay(RealNameDisplayRequestDTO realNameDisplayRequestDTO) {

        // 获取关联账户列表
        DubboResult<ArrayList<AssociatedAccountInfoResDTO>> queryAssociatedAccount = accountServiceApi.associatedAccountDisplay(new AssociatedAccountDisplayReqDTO(realNameDisplayRequestDTO.getIdCard()));
        log.info("associatedAccountDisplay: " + queryAssociatedAccount);
        return queryAssociatedAccount.getData();

    }

    @Override
    @Transactional
    public void submitReset(SubmitResetRequstDTO submitResetRequstDTO) {

        // Both phones must be present, since getNewMobilePhone is dereferenced here.
        AssertUtils.assertFalse(submitResetRequstDTO.getNewMobilePhone().equals(submitResetRequstDTO.getOldMobilePhone()), ErrorCode.ILLEGAL_PARAMETER, "重置的手机号与原手机号一致!");

        // 判断该手机号是否存在
        DubboResult<UserInfoResDTO> userDubboResult = accountServiceApi.queryMobilePhoneUser(new QueryMobilePhoneUserReqDTO(submitResetRequstDTO.getNewMobilePhone()));
        log.info("userDubboResult: " + userDubboResult);
        AssertUtils.assertTrue(userDubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, userDubboResult.getMessage());
        // A null user means no account holds the new phone, so phone and password are saved at
        // once.
        if (Objects.isNull(userDubboResult.getData())) {
            // 不存在用户直接修改
            this.saveReset(submitResetRequstDTO);
        } else {
            String errMsg = Joiner.on("").join(Arrays.asList("可直接通过", ServiceUtil.getDesensMobile(submitResetRequstDTO.getNewMobilePhone()), "找回密码"));
            // 存在同身份的用户可直接找回密码
            AssertUtils.assertFalse(StringUtils.equals(submitResetRequstDTO.getIdCard(), userDubboResult.getData().getIdCard()), ErrorCode.PLEASE_FIND_PASS_WODR, errMsg);
            // The reset also stops unless the holder is real-name verified; a null flag counts as
            // not verified.
            AssertUtils.assertFalse(Objects.isNull(userDubboResult.getData().getIsRealName()) || !userDubboResult.getData().getIsRealName(), ErrorCode.PLEASE_FIND_PASS_WODR, errMsg);

            // 查询手机号是否关联案件，有关联案件则不能重置
            DubboResult<Boolean> isExistCaseDubboResult = mediationInfoApi.isExistCaseByPhone(submitResetRequstDTO.getNewMobilePhone());
            log.info("isExistCaseDubboResult: " + isExistCaseDubboResult);
            AssertUtils.assertTrue(isExistCaseDubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, isExistCaseDubboResult.getMessage());
            // Only a holder with no cases may lose the phone; the message shows the masked number.
            AssertUtils.assertFalse(isExistCaseDubboResult.getData(), ErrorCode.PHONE_HAVE_CASE, ServiceUtil.getDesensMobile(submitResetRequstDTO.getNewMobilePhone()) + "账户已关联了案件，建议您联系调解员先完善案件信息处理完成后再进行找回账号操作。您也可以绑定其他手机号码");

            // The phone is removed from the other account before saveReset, so two accounts never
            // get the same phone through this path.
            DubboResult result = accountServiceApi.delUserPhoneById(new CommonIdReqDTO(userDubboResult.getData().getUserId()));
            AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
            this.saveReset(submitResetRequstDTO);
        }
    }

    /** 保存重置密码和手机号 */
    private void saveReset(SubmitResetRequstDTO submitResetRequstDTO) {

        String password = passwordHandleUtil.decryptPassword(PasswordFormatTypeEnum.USER_REGISTER, submitResetRequstDTO.getPublicKey(), submitResetRequstDTO.getPassword(),
                "密码格式错误");
        // The user id is taken from the request, not from the JWT, since no user is signed in
        // during recovery.
        DubboResult dubboResult = accountServiceApi.saveResetInfo(new SaveResetReqDTO(submitResetRequstDTO.getUserId(), submitResetRequstDTO.getNewMobilePhone(), password));
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboResult.getMessage());
    }

    @Override
    @Transactional
    public Long saveAuthenticationUser(AuthenticationUserRequestDTO auth) {

        // The id comes from the token, so a record is always saved for the signed-in user,
        // whatever the request holds.
        Long currentUserId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        AuthenticationUserReqDTO authenticationUserReqDTO = AuthenticationUserConvert.toAuthenticationUserReqDTO(auth, dictionaryService);
        authenticationUserReqDTO.setCurrentUser(JWTContextUtil.getCurrentUserName());
        authenticationUserReqDTO.setUserId(currentUserId);
        // 校验真实姓名和身份证号是否匹配
        if (UserAuthenticationTypeEnum.NATURAL_PERSON.equals(auth.getUserAuthenticationTypeEnum())
                && "ID_CARD".equals(auth.getCorporateIdCardCode())
                && (null == auth.getRealNameCheck() || auth.getRealNameCheck())) {
            // Here the current user id and true are passed, unlike the anonymous call in
            // realNameValid.
            DubboResult<Boolean> dubboResult = accountServiceApi.realNameValid(new RealNameAuthenticationReqDTO(auth.getCorporateIdCard(), auth.getCorporateName(), currentUserId, true));
            AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, "身份证号与姓名不匹配！");
        }

        DubboResult<Long> dubboResult = accountServiceApi.saveAuthenticationUser(authenticationUserReqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboResult.getMessage());
        // Returns the id of the saved authentication record as given by the user service.
        return dubboResult.getData();
    }

    @Override
    public PageInfo<AuthenticationUserResDTO> queryUserAuthenticationList(AuthenticationUserListRequestDTO reqDTO) {

        AuthenticationUserListReqDTO req = new AuthenticationUserListReqDTO();
        req.setPageSize(reqDTO.getPageSize());
        req.setPageIndex(reqDTO.getPageIndex());
        req.setTypeEnums(reqDTO.getTypeEnums());
        req.setCondition(reqDTO.getCondition());
        // Audit status is sent as its code only when given; otherwise it stays unset so the list
        // is not filtered by status.
        if (Objects.nonNull(reqDTO.getAuditStatus())) {
            req.setAuditStatus(reqDTO.getAuditStatus().getCode());
        }
        DubboResult<PageInfo<AuthenticationUserResDTO>> dubboResult = accountServiceApi.queryUserAuthenticationList(req);
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public String auditUserAuthenticationPassCheck(CommonIdRequestDTO req) {

        // Asks the user service about an existing authentication for this id before the pass
        // action.
        DubboResult<String> dubboResult = accountServiceApi.queryExistUserAuthentication(new CommonIdReqDTO(req.getId()));
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboResult.getMessage());
        log.info("dubboResult.getData(): {}", JSONObject.toJSONString(dubboResult.getData()));
        // A null result becomes an empty string, so callers never get null.
        return Objects.toString(dubboResult.getData(), "");

    }

    @Override
    public void auditUserAuthenticationPass(AuditUserAuthenticationRequestDTO req) {

        // Passing clears any opinion, so a pass record carries no opinion text.
        req.setAuditStatus(AuditTypeEnums.PASS);
        req.setAuditOpinion(null);
        this.auditUserAuthentication(req);
    }

    @Override
    public void auditUserAuthenticationNoPass(AuditUserAuthenticationRequestDTO req) {

        req.setAuditStatus(AuditTypeEnums.NO_PASS);
        // A rejection keeps the opinion the caller sent.
        req.setAuditOpinion(req.getAuditOpinion());
        this.auditUserAuthentication(req);
    }

    /**
     * Shared by pass and reject; the auditor is the signed-in user's name from the token.
     */
    private void auditUserAuthentication(AuditUserAuthenticationRequestDTO requestDTO) {

        AuditUserAuthenticationReqDTO reqDTO = new AuditUserAuthenticationReqDTO();
        reqDTO.setId(requestDTO.getId());
        reqDTO.setAuditUser(JWTContextUtil.getCurrentUserName());
        reqDTO.setAuditStatus(requestDTO.getAuditStatus());
        reqDTO.setAuditOpinion(requestDTO.getAuditOpinion());

        DubboResult dubboResult = accountServiceApi.auditUserAuthentication(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboResult.getMessage());
    }

    @Override
    public QueryUserInfoResDTO queryUserInfo() {

        return accountDubboService.queryUserInfo(Long.parseLong(JWTContextUtil.getCurrentUserId()));

    }

    @Override
    public AuthenticationStatusResDTO queryAuthenticationStatus() {
        // Status is looked up for the signed-in user and wrapped as it comes back.
        DubboResult<String> dubboResult = accountServiceApi.queryAuthenticationStatus(new CommonIdReqDTO(Long.parseLong(JWTContextUtil.getCurrentUserId())));
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return new AuthenticationStatusResDTO(dubboResult.getData());
    }

    @Override
    public void updateUserInfo(UpdateUserInfoRequestDTO req) {
        // Only the portrait URL is copied, so this call changes no other field of the user.
        UpdateUserInfoReqDTO reqDTO = new UpdateUserInfoReqDTO();
        reqDTO.setUserId(Long.parseLong(JWTContextUtil.getCurrentUserId()));
        reqDTO.setPortraitUrl(req.getPortraitUrl());

        DubboResult dubboResult = accountServiceApi.updateUserInfo(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboResult.getMessage());
    }

    @Override
    public void checkRealName(CheckRealNameRequestDTO req) {
        // Checks the given name and ID card with the user service; a mismatch is reported with the
        // remote message.
        DubboResult dubboResult = accountServiceApi.checkRealName(new CheckRealNameReqDTO(req.getUserName(), req.getIdCard()));
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboResult.getMessage());
    }

}
