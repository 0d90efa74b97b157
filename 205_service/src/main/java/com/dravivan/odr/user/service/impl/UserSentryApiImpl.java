/*
 * Accounts are found through CommonMethod, by mobile phone first and login name second, and turned
 * into UserInfoDTO by toInfo. New users go through register, which checks that the mobile is free,
 * stores the password encoded and grants the ordinary role through UserRoleRelationService.
 * haveWorkerRole reads roles straight from the role relation table. The unsupported calls return
 * the error from notCalled instead of throwing.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.UserSentryApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.common.utils.PassWordUtil;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CheckPasswordRegexReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonBatchAccountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonMobileReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.InsertUserReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.LoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.MicrCourtJumpLoginLoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginByWechatReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newregist.BatchCaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.newregist.BatchCaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.newregist.InitPasswordListResDTO;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserRoleRelation;
import com.dravivan.odr.user.service.UserRoleRelationService;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * The user gateway's own sign-up and sign-in of ordinary users (account = mobile phone or login name):
 * register, password login, lookup by mobile, worker-role check and a third party's jump login (its
 * user found by phone, else registered with the phone, name and id card it sends). The calls no job
 * makes answer an error.
 */
@Service
public class UserSentryApiImpl implements UserSentryApi {

    /**
     * The same message answers an unknown account and a wrong password, so the reply does not say
     * which one failed.
     */
    private static final String WRONG_LOGIN = "用户名或密码不正确";

    @Resource
    private UserBasicsMapper userBasicsMapper;

    @Resource
    private CommonMethod commonMethod;

    @Resource
    private UserRoleRelationMapper userRoleRelationMapper;

    @Resource
    private UserRoleRelationService userRoleRelationService;

    @Override
    public DubboResult<UserInfoDTO> login(LoginReqDTO reqDTO) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(reqDTO.getAccount()), DubboResultCodeEnums.PARAM_ERROR, "账号不能为空");
        // The mobile is tried first, so text that is one user's mobile and another user's login
        // name signs in the mobile's user.
        UserBasics user = commonMethod.getUserByMobilePhoneOrLoginName(reqDTO.getAccount(), "mobilePhone");
        if (user == null) {
            user = commonMethod.getUserByMobilePhoneOrLoginName(reqDTO.getAccount(), "loginName");
        }
        // A user stored without a password, registered with a blank one, can never pass this
        // check. Otherwise the raw password is checked against the stored encoded one.
        AssertUtils.assertTrue(user != null && user.getPassword() != null && reqDTO.getPassword() != null
                && PassWordUtil.matches(reqDTO.getPassword(), user.getPassword()), DubboResultCodeEnums.PARAM_ERROR, WRONG_LOGIN);
        return DubboResultBuilder.success(toInfo(user));
    }

    @Override
    public DubboResult<UserInfoDTO> insertUser(InsertUserReqDTO insertUserReqDTO) {
        // Registration here takes only the mobile and the password; the name and id card stay
        // null.
        return DubboResultBuilder.success(toInfo(register(insertUserReqDTO.getMobile(), null, null, insertUserReqDTO.getPassword())));
    }

    /** The ordinary user of the mobile, or no data. */
    @Override
    public DubboResult<UserInfoDTO> getUserByMobile(CommonMobileReqDTO commonMobileReqDTO) {
        // Only users of person type COMMON are found.
        UserBasics user = commonMethod.searchUserByMobilePhone(commonMobileReqDTO.getMobile(), PersonTypeEnum.COMMON);
        return DubboResultBuilder.success(user == null ? null : toInfo(user));
    }

    /** Whether the user holds a live role other than the ordinary user's. */
    @Override
    public DubboResult<Boolean> haveWorkerRole(Long userId) {
        Example example = new Example(UserRoleRelation.class, false);
        // Example: a user with live COMMON and MEDIATOR relations counts 1 and gets true; a user
        // with only COMMON gets false. Deleted relations are not counted.
        example.createCriteria().andEqualTo("userId", userId).andEqualTo("status", StatusEnum.USED.getCode())
                .andNotEqualTo("roleCode", RoleEnum.COMMON.toString());
        return DubboResultBuilder.success(userRoleRelationMapper.selectCountByExample(example) > 0);
    }

    @Override
    public DubboResult<UserInfoDTO> loginForThirdUser(MicrCourtJumpLoginLoginReqDTO loginReqDTO) {
        UserBasics user = commonMethod.searchUserByMobilePhone(loginReqDTO.getUserPhoneNo(), PersonTypeEnum.COMMON);
        if (user == null) {
            // register checks the mobile again before inserting. A blank password from the third
            // party leaves the new user without one, so login would refuse them.
            user = register(loginReqDTO.getUserPhoneNo(), loginReqDTO.getUserName(), loginReqDTO.getIdCard(), loginReqDTO.getPassword());
        }
        return DubboResultBuilder.success(toInfo(user));
    }

    /**
     * This call and the five after it each answer the notCalled error.
     */
    @Override
    public DubboResult checkPasswordRegex(CheckPasswordRegexReqDTO reqDTO) {
        return notCalled();
    }

    @Override
    public DubboResult<UserInfoDTO> userLoginByWechat(UserLoginByWechatReqDTO reqDTO) {
        return notCalled();
    }

    @Override
    public DubboResult<CaseUserRegisterResDTO> caseUserRegister(CaseUserRegisterReqDTO caseUserRegisterReqDTO) {
        return notCalled();
    }

    @Override
    public DubboResult<ArrayList<BatchUserRegisterResDTO>> batchUserRegister(CommonBatchAccountReqDTO batchUserRegisterReqDTO) {
        return notCalled();
    }

    @Override
    public DubboResult<BatchCaseUserRegisterResDTO> batchCaseUserRegister(BatchCaseUserRegisterReqDTO batchCaseUserRegisterReqDTO) {
        return notCalled();
    }

    @Override
    public DubboResult<InitPasswordListResDTO> selectInitPasswordList() {
        return notCalled();
    }

    /** A new ordinary user of the mobile (refused when one exists), with the ordinary user's role. */
    private UserBasics register(String mobile, String name, String idCard, String password) {
        // A mobile already held by an ordinary user is refused.
        AssertUtils.assertTrue(commonMethod.searchUserByMobilePhone(mobile, PersonTypeEnum.COMMON) == null, DubboResultCodeEnums.PARAM_ERROR, "该手机号已注册");
        UserBasics user = new UserBasics();
        user.setMobilePhone(mobile);
        user.setUserName(name);
        user.setIdCard(idCard);
        // A blank password is stored as null; any other password is stored only in encoded form.
        user.setPassword(StringUtils.isBlank(password) ? null : PassWordUtil.encodePassWord(password));
        user.setIsRealName(false);
        user.setIsFacialVerify(false);
        // Person type COMMON is what searchUserByMobilePhone filters on, so this user is found by
        // the later lookups.
        user.setPersonType(PersonTypeEnum.COMMON.toString());
        userBasicsMapper.insert(user);
        // The role relation is written after the user row so that it can refer to the user's id.
        userRoleRelationService.insertCommonUserRoleRelation(user.getId(), RoleEnum.COMMON.toString());
        return user;
    }

    private static UserInfoDTO toInfo(UserBasics user) {
        // The constructor is positional; the slots given null are left empty in every answer built
        // here.
        UserInfoDTO info = new UserInfoDTO(user.getId(), user.getLoginName(), user.getMobilePhone(), user.getIdCard(), user.getUserName(),
                user.getHeadPortraitUrl(), user.getIsRealName(), user.getIsFacialVerify(), null, user.getPersonType(), null,
                user.getBusinessPeopleType(), null);
        // lastLoginTime is not among the constructor's arguments, so it is set separately.
        info.setLastLoginTime(user.getLastLoginTime());
        return info;
    }

    private static <T> DubboResult<T> notCalled() {
        // Generic over T so that the same INTERNAL_ERROR result can serve every declared return
        // type.
        return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR, "该调用未提供");
    }
}
