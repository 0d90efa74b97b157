/*
 * Answers the account API by reading and writing user rows and authentication rows through
 * tk.mybatis Example queries, each of which filters on the in-use status code. User rows are
 * always loaded through CommonMethod.updateUserCheckUserId before a change and then written back
 * whole. An authentication starts out waiting for audit and goes back to waiting when edited; a
 * user's current one is the live row with the highest id, found by latest. Passing a
 * natural-person authentication copies its name and id card onto the user and marks the user
 * real-named, which is what checkRealName looks for.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.AccountServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.AuditTypeEnums;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.common.enums.UserAuthenticationTypeEnum;
import com.dravivan.odr.user.api.common.utils.CommonPasswordValidateUtil;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AssociatedAccountDisplayReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuditUserAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuthenticationUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuthenticationUserReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CheckRealNameReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonMobilePhoneReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryMobilePhoneUserReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SaveResetReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SysAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UpdateUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AssociatedAccountInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.AuthenticationUserResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.QueryUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserInfoResDTO;
import com.dravivan.odr.user.dao.mapper.UserAuthenticationMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.domain.UserAuthentication;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.session.RowBounds;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Account centre over user_basics (phone, password, real name, portrait) and user_authentication (the
 * authentications a user submits and their audit). System authentication, whose DTO carries nothing to
 * take, answers an error.
 */
@Service
public class AccountServiceApiImpl implements AccountServiceApi {

    /**
     * Every user write in this class goes through updateByPrimaryKey, which writes all columns,
     * nulls included, from the loaded entity.
     */
    @Resource
    private UserBasicsMapper userBasicsMapper;
    /**
     * New authentications go in through insertSelective; edits go through
     * updateByPrimaryKeySelective or, for audits, updateByPrimaryKey.
     */
    @Resource
    private UserAuthenticationMapper userAuthenticationMapper;
    /**
     * Supplies the identity check and updateUserCheckUserId, which every user change here calls to
     * load the user first.
     */
    @Resource
    private CommonMethod commonMethod;
    @Resource
    private UserServiceApi userServiceApi;

    /** Name and id card are checked by the identity service; a mismatch answers an error. */
    @Override
    public DubboResult<Boolean> realNameValid(RealNameAuthenticationReqDTO req) {
        AssertUtils.assertTrue(commonMethod.setIsRealNameValue(req.getUserName(), req.getIdCard()),
                DubboResultCodeEnums.PARAM_ERROR, "身份证号与姓名不匹配！");
        return DubboResultBuilder.success(true);
    }

    /** The live accounts registered under the id card. */
    @Override
    public DubboResult<ArrayList<AssociatedAccountInfoResDTO>> associatedAccountDisplay(AssociatedAccountDisplayReqDTO req) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(req.getIdCard()), DubboResultCodeEnums.PARAM_ERROR, "身份证号不能为空");
        // The false argument makes tk.mybatis skip, rather than reject, a criteria property the
        // entity lacks; every Example in this class is built this way, so a misspelled property
        // silently drops its condition.
        Example example = new Example(UserBasics.class, false);
        example.createCriteria().andEqualTo("idCard", req.getIdCard()).andEqualTo("status", StatusEnum.USED.getCode());
        // Ordering by id lists the accounts in the order their keys were generated.
        example.setOrderByClause("id");
        ArrayList<AssociatedAccountInfoResDTO> list = new ArrayList<>();
        for (UserBasics user : userBasicsMapper.selectByExample(example)) {
            AssociatedAccountInfoResDTO account = new AssociatedAccountInfoResDTO();
            BeanUtils.copyProperties(user, account);
            // The copy fills only same-named properties, and the DTO names the key userId, so it
            // is set from id by hand.
            account.setUserId(user.getId());
            list.add(account);
        }
        return DubboResultBuilder.success(list);
    }

    /** No data when no user in use holds the phone. */
    @Override
    public DubboResult<UserInfoResDTO> queryMobilePhoneUser(QueryMobilePhoneUserReqDTO req) {
        // byPhone takes the first user in use with the phone, in whatever order the database
        // returns the rows.
        UserBasics user = byPhone(req.getMobilePhone());
        if (user == null) {
            return DubboResultBuilder.success();
        }
        UserInfoResDTO res = new UserInfoResDTO();
        res.setUserId(user.getId());
        res.setIdCard(user.getIdCard());
        res.setIsRealName(user.getIsRealName());
        return DubboResultBuilder.success(res);
    }

    /** The new phone becomes the login name too; the password is stored encoded. */
    @Override
    public DubboResult saveResetInfo(SaveResetReqDTO req) {
        UserBasics user = commonMethod.updateUserCheckUserId(req.getUserId());
        user.setMobilePhone(req.getNewMobilePhone());
        user.setLoginName(req.getNewMobilePhone());
        user.setPassword(CommonPasswordValidateUtil.encodePassWord(req.getPassword()));
        user.setUpdateTime(new Date());
        userBasicsMapper.updateByPrimaryKey(user);
        return DubboResultBuilder.success();
    }

    /** Frees the user's phone (and a login name equal to it) for another account. */
    @Override
    public DubboResult delUserPhoneById(CommonIdReqDTO req) {
        UserBasics user = commonMethod.updateUserCheckUserId(req.getId());
        // StringUtils.equals is null-safe; example: loginName P and phone P clear both, while
        // loginName alice and phone P clear only the phone.
        if (StringUtils.equals(user.getLoginName(), user.getMobilePhone())) {
            user.setLoginName(null);
        }
        user.setMobilePhone(null);
        user.setUpdateTime(new Date());
        // A full update is needed: updateByPrimaryKeySelective would skip the null properties and
        // leave the old phone and login name stored.
        userBasicsMapper.updateByPrimaryKey(user);
        return DubboResultBuilder.success();
    }

    /** A new authentication waits for audit; answers its id. */
    @Override
    public DubboResult saveAuthenticationUser(AuthenticationUserReqDTO req) {
        // The type is checked here because toRecord turns a null type into a null column rather
        // than failing.
        AssertUtils.assertNotNull(req.getUserAuthenticationTypeEnum(), DubboResultCodeEnums.PARAM_ERROR, "认证类别不能为空");
        UserAuthentication record = toRecord(req);
        record.setCreateUser(req.getCurrentUser());
        // Every new authentication starts as WAIT_AUDIT, whatever status the copy put in.
        record.setAuditStatus(AuditTypeEnums.WAIT_AUDIT.getCode());
        // insertSelective leaves null properties out of the INSERT, so their columns take database
        // defaults; the IDENTITY key on BaseObject has the mapper write the new id back, which the
        // next line answers.
        userAuthenticationMapper.insertSelective(record);
        return DubboResultBuilder.success(record.getId());
    }

    /** Updates the user's latest authentication, which waits for audit again; answers the rows updated. */
    @Override
    public Long updateUserAuthentication(AuthenticationUserReqDTO req) {
        // Only the newest live authentication is edited and older ones stay as they are; with
        // none, 0 is answered and nothing is written.
        UserAuthentication latest = latest(req.getUserId());
        if (latest == null) {
            return 0L;
        }
        UserAuthentication record = toRecord(req);
        // Set after the copy, so the row updated is always the latest one, whatever id the request
        // carried.
        record.setId(latest.getId());
        // An edited authentication goes back to waiting for audit, even one that had passed.
        record.setAuditStatus(AuditTypeEnums.WAIT_AUDIT.getCode());
        record.setUpdateUser(req.getCurrentUser());
        record.setUpdateTime(new Date());
        // The selective update writes only non-null properties, so fields the request leaves null
        // keep their stored values; the int row count is widened to Long.
        return (long) userAuthenticationMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * For the authentication of the given id: the type of an authentication of the same user that already
     * passed, none when the user has no other passed one.
     */
    @Override
    public DubboResult<String> queryExistUserAuthentication(CommonIdReqDTO req) {
        UserAuthentication record = live(req.getId());
        Example example = new Example(UserAuthentication.class, false);
        // Same user, another id, in use, and passed by audit or by system; example: for
        // authentication 9 of a user whose authentication 4 passed, the type of 4 is answered.
        example.createCriteria().andEqualTo("userId", record.getUserId()).andNotEqualTo("id", record.getId())
                .andEqualTo("status", StatusEnum.USED.getCode())
                .andIn("auditStatus", List.of(AuditTypeEnums.PASS.getCode(), AuditTypeEnums.SYSTEM_PASS.getCode()));
        List<UserAuthentication> passed = userAuthenticationMapper.selectByExample(example);
        // No ordering is set, so with several passed authentications the first row the database
        // returns decides the type.
        return DubboResultBuilder.success(passed.isEmpty() ? null : passed.get(0).getUserAuthenticationType());
    }

    /**
     * Live authentications, newest first, of the given types and audit status (each when given) whose
     * organization or corporate name holds the condition; each with its user's name and phone.
     */
    @Override
    public DubboResult<PageInfo<AuthenticationUserResDTO>> queryUserAuthenticationList(AuthenticationUserListReqDTO req) {
        Example example = new Example(UserAuthentication.class, false);
        // Only rows in use are listed; the optional filters below are ANDed onto this group.
        Example.Criteria criteria = example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
        if (req.getTypeEnums() != null && !req.getTypeEnums().isEmpty()) {
            criteria.andIn("userAuthenticationType", req.getTypeEnums());
        }
        if (StringUtils.isNotBlank(req.getAuditStatus())) {
            criteria.andEqualTo("auditStatus", req.getAuditStatus());
        }
        if (StringUtils.isNotBlank(req.getCondition())) {
            // example.and() opens a second group joined by AND, whose two LIKE conditions are
            // ORed, so the condition matches inside either name.
            example.and().orLike("organizationName", "%" + req.getCondition() + "%").orLike("corporateName", "%" + req.getCondition() + "%");
        }
        example.setOrderByClause("id desc");
        // Missing paging values default to page 1 with 10 rows.
        int pageIndex = req.getPageIndex() == null ? 1 : req.getPageIndex();
        int pageSize = req.getPageSize() == null ? 10 : req.getPageSize();
        // The count uses the same Example, so total covers every filtered row, not just the page.
        int total = userAuthenticationMapper.selectCountByExample(example);
        List<AuthenticationUserResDTO> list = new ArrayList<>();
        // RowBounds skips (pageIndex - 1) * pageSize rows; example: page 3 of size 10 skips 20 and
        // returns rows 21 to 30.
        for (UserAuthentication authentication : userAuthenticationMapper.selectByExampleAndRowBounds(example,
                new RowBounds((pageIndex - 1) * pageSize, pageSize))) {
            AuthenticationUserResDTO dto = new AuthenticationUserResDTO();
            BeanUtils.copyProperties(authentication, dto);
            // One user lookup per row, skipped when the row has no user id; a missing user leaves
            // name and phone as the copy set them.
            UserBasics user = authentication.getUserId() == null ? null : userBasicsMapper.selectByPrimaryKey(authentication.getUserId());
            if (user != null) {
                dto.setUserName(user.getUserName());
                dto.setMobilePhone(user.getMobilePhone());
            }
            list.add(dto);
        }
        // This PageInfo is the framework page type, built from list, total, page index and size,
        // not PageHelper's.
        return DubboResultBuilder.success(new PageInfo<>(list, total, pageIndex, pageSize));
    }

    /** A passed natural-person authentication makes its user real-named under the authenticated name and id card. */
    @Override
    public DubboResult auditUserAuthentication(AuditUserAuthenticationReqDTO req) {
        AssertUtils.assertNotNull(req.getAuditStatus(), DubboResultCodeEnums.PARAM_ERROR, "审核状态不能为空");
        UserAuthentication record = live(req.getId());
        // Stores the enum's code, while the type column compared below holds an enum name.
        record.setAuditStatus(req.getAuditStatus().getCode());
        record.setAuditUser(req.getAuditUser());
        record.setAuditOpinion(req.getAuditOpinion());
        record.setUpdateUser(req.getAuditUser());
        record.setUpdateTime(new Date());
        // Writes the whole loaded row back with only the audit and update fields changed.
        userAuthenticationMapper.updateByPrimaryKey(record);
        // Only a manual PASS makes the user real-named; SYSTEM_PASS, a rejection or any other type
        // leaves the user unchanged.
        if (AuditTypeEnums.PASS.equals(req.getAuditStatus())
                && UserAuthenticationTypeEnum.NATURAL_PERSON.name().equals(record.getUserAuthenticationType())) {
            UserBasics user = commonMethod.updateUserCheckUserId(record.getUserId());
            user.setUserName(record.getCorporateName());
            user.setIdCard(record.getCorporateIdCard());
            user.setIsRealName(true);
            userBasicsMapper.updateByPrimaryKey(user);
        }
        return DubboResultBuilder.success();
    }

    /** The user and the audit state of the latest authentication; a person unless that is of an organization. */
    @Override
    public DubboResult<QueryUserInfoResDTO> queryUserInfo(CommonIdReqDTO req) {
        // A failed person search is answered with its own code and message.
        DubboResult<CommonUserSearchResDTO> person = userServiceApi.searchCommonUser(req);
        if (!person.isSuccess()) {
            return DubboResultBuilder.error(person.getCode(), person.getMessage());
        }
        UserAuthentication latest = latest(req.getId());
        QueryUserInfoResDTO res = new QueryUserInfoResDTO();
        res.setPersonInfo(person.getData());
        res.setMobilePhone(person.getData().getMobilePhone());
        // A user with no authentication counts as a person; example: a latest authentication of
        // any type other than NATURAL_PERSON answers false.
        res.setPerson(latest == null || UserAuthenticationTypeEnum.NATURAL_PERSON.name().equals(latest.getUserAuthenticationType()));
        res.setAuditStatus(latest == null ? null : latest.getAuditStatus());
        return DubboResultBuilder.success(res);
    }

    /** Audit status code of the user's latest authentication; none when the user has none. */
    @Override
    public DubboResult<String> queryAuthenticationStatus(CommonIdReqDTO req) {
        UserAuthentication latest = latest(req.getId());
        return DubboResultBuilder.success(latest == null ? null : latest.getAuditStatus());
    }

    @Override
    public DubboResult systemAuthentication(SysAuthenticationReqDTO req) {
        return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR, "系统认证未定义");
    }

    @Override
    public DubboResult updateUserInfo(UpdateUserInfoReqDTO req) {
        UserBasics user = commonMethod.updateUserCheckUserId(req.getUserId());
        // A null portrait URL clears the stored one, because updateByPrimaryKey writes nulls too.
        user.setHeadPortraitUrl(req.getPortraitUrl());
        user.setUpdateTime(new Date());
        userBasicsMapper.updateByPrimaryKey(user);
        return DubboResultBuilder.success();
    }

    /** Succeeds when a real-named user in use holds this name and id card. */
    @Override
    public DubboResult checkRealName(CheckRealNameReqDTO req) {
        Example example = new Example(UserBasics.class, false);
        example.createCriteria().andEqualTo("userName", req.getUserName()).andEqualTo("idCard", req.getIdCard())
                .andEqualTo("isRealName", true).andEqualTo("status", StatusEnum.USED.getCode());
        // isNoneBlank runs first, so blank input fails without the count query; otherwise at least
        // one matching user must exist.
        AssertUtils.assertTrue(StringUtils.isNoneBlank(req.getUserName(), req.getIdCard())
                && userBasicsMapper.selectCountByExample(example) > 0, DubboResultCodeEnums.PARAM_ERROR, "该用户未实名认证");
        return DubboResultBuilder.success();
    }

    /** True when the user has both a name and an id card. */
    @Override
    public DubboResult<Boolean> isExistDetail(CommonIdReqDTO req) {
        UserBasics user = commonMethod.updateUserCheckUserId(req.getId());
        return DubboResultBuilder.success(StringUtils.isNoneBlank(user.getUserName(), user.getIdCard()));
    }

    /** No data when no user in use holds the phone. */
    @Override
    public DubboResult<UserInfoDTO> getOneUserByMobilePhone(CommonMobilePhoneReqDTO req) {
        UserBasics user = byPhone(req.getMobilePhone());
        if (user == null) {
            return DubboResultBuilder.success();
        }
        UserInfoDTO res = new UserInfoDTO();
        // As in associatedAccountDisplay, userId is set from id after the copy.
        BeanUtils.copyProperties(user, res);
        res.setUserId(user.getId());
        return DubboResultBuilder.success(res);
    }

    /**
     * Shared by both phone lookups: blank phones are rejected, and when several users in use hold
     * one phone the first row returned wins.
     */
    private UserBasics byPhone(String mobilePhone) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(mobilePhone), DubboResultCodeEnums.PARAM_ERROR, "手机号不能为空");
        Example example = new Example(UserBasics.class, false);
        example.createCriteria().andEqualTo("mobilePhone", mobilePhone).andEqualTo("status", StatusEnum.USED.getCode());
        List<UserBasics> users = userBasicsMapper.selectByExample(example);
        return users.isEmpty() ? null : users.get(0);
    }

    /**
     * Current authentication of a user: the in-use row with the highest id; example: live ids 4
     * and 9 give 9. Null when the user has none.
     */
    private UserAuthentication latest(Long userId) {
        AssertUtils.assertNotNull(userId, DubboResultCodeEnums.PARAM_ERROR, "用户id不能为空");
        Example example = new Example(UserAuthentication.class, false);
        example.createCriteria().andEqualTo("userId", userId).andEqualTo("status", StatusEnum.USED.getCode());
        example.orderBy("id").desc();
        List<UserAuthentication> list = userAuthenticationMapper.selectByExample(example);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Fails with PARAM_ERROR when the id is null, the row is missing or its status is not the
     * in-use code; equals is called on the constant, so a null status fails the check instead of
     * throwing.
     */
    private UserAuthentication live(Long id) {
        AssertUtils.assertNotNull(id, DubboResultCodeEnums.PARAM_ERROR, "id不能为空");
        UserAuthentication record = userAuthenticationMapper.selectByPrimaryKey(id);
        AssertUtils.assertTrue(record != null && StatusEnum.USED.getCode().equals(record.getStatus()),
                DubboResultCodeEnums.PARAM_ERROR, "认证信息不存在");
        return record;
    }

    /**
     * Address and files are left out of the property copy because the entity stores them as JSON
     * text, written below; the type becomes the enum constant's name, which the NATURAL_PERSON
     * comparisons expect.
     */
    private UserAuthentication toRecord(AuthenticationUserReqDTO req) {
        UserAuthentication record = new UserAuthentication();
        BeanUtils.copyProperties(req, record, "address", "files");
        record.setUserAuthenticationType(req.getUserAuthenticationTypeEnum() == null ? null : req.getUserAuthenticationTypeEnum().name());
        record.setAddress(req.getAddress() == null ? null : req.getAddress().toJSONString());
        record.setFiles(req.getFiles() == null ? null : JSON.toJSONString(req.getFiles()));
        return record;
    }
}
