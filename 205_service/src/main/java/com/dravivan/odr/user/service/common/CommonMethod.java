/*
 * Shared helper bean for user-account services. It looks up UserBasics rows by mobile phone or
 * login name using tk.mybatis Example criteria. Through AssertUtils it throws PARAM_ERROR when a
 * phone number or login name is blank, malformed or already held by another account. getLoginToken
 * builds the login response from a user's roles, organizations, menus and detail record. For app
 * names containing weitingshen it then passes the response to getUserPermission, which sets four
 * permission flags and may insert default auth relations. Several branches depend on the app name
 * in AppNameContextHolder, which is read again on each call, so it must be set for the current
 * request before these methods run.
 */
package com.dravivan.odr.user.service.common;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.auth.dto.AuthAclInfoDTO;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.PlatformEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserMenuInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.common.utils.VerifiedUtil;
import com.dravivan.odr.user.dao.mapper.AuthAclMapper;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.dao.mapper.UserAuthRelationMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.domain.MenuInfo;
import com.dravivan.odr.user.domain.Organization;
import com.dravivan.odr.user.domain.UserAuthRelation;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserDetail;
import com.dravivan.odr.user.domain.UserRoleRelation;
import com.dravivan.odr.user.domain.mybatis.query.SelOrgSingleInfoParamEntity;
import com.dravivan.odr.user.service.AuthRoleRelationService;
import com.dravivan.odr.user.service.MenuInfoService;
import com.dravivan.odr.user.service.UserAuthRelationService;
import com.dravivan.odr.user.service.UserDetailService;
import com.dravivan.odr.user.service.UserRoleRelationService;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

import tk.mybatis.mapper.entity.Example;

@Component
public class CommonMethod {

    /**
     * Used only by setIsRealNameValue for the identity check.
     */
    @Resource
    private VerifiedUtil verifiedUtil;

    @Resource
    private UserBasicsMapper userBasicsMapper;

    @Resource
    private AuthRoleRelationService authRoleRelationService;

    @Resource
    private UserRoleRelationService userRoleRelationService;

    @Resource
    private UserDetailService userDetailService;

    @Resource
    private UserAuthRelationService userAuthRelationService;

    @Resource
    private MenuInfoService menuInfoService;

    /**
     * Read by getUserPermission to fetch the user's PERMISSION ACL entries.
     */
    @Resource
    private AuthAclMapper authAclMapper;

    @Resource
    private OrganizationMapper organizationMapper;

    /**
     * Used by getUserPermission to insert default auth relations when a user has no ACL entries.
     */
    @Resource
    private UserAuthRelationMapper userAuthRelationMapper;

    /**
     * 设置是否是真实姓名
     *
     * @param userName
     * @param idCard
     * @return
     */
    public Boolean setIsRealNameValue(String userName, String idCard) {
        // Both values must be non-blank; a missing name or ID card yields false without calling
        // the identity check.
        if (!StringUtils.isNotBlank(userName) || !StringUtils.isNotBlank(idCard)) {
            return false;
        }
        // 身份认证
        verifiedUtil.checkIdentity(userName, idCard);
        // Reached only when checkIdentity returns normally; its return value, if any, is not read,
        // so true means the check ran without throwing.
        return true;
    }

    /**
     * 根据电话号码或者登录名查询用户
     *
     * @param search 电话号码或者登录名的值
     * @param type 类型（手机号或者登录名）
     * @return
     */
    public UserBasics getUserByMobilePhoneOrLoginName(String search, String type) {

        // Stays null when type is neither mobilePhone nor loginName, so an unknown type returns
        // null rather than failing.
        UserBasics userBasics = null;

        Example example = new Example(UserBasics.class, false);

        // Unlike getUserByMobileOrLoginName, this variant filters on status USED instead of person
        // type, and it does no format check on the phone number.
        if ("mobilePhone".equals(type)) {
            example.createCriteria().andEqualTo("mobilePhone", search)
                .andEqualTo("status", StatusEnum.USED.getCode());

            userBasics = userBasicsMapper.selectOneByExample(example);

        } else if ("loginName".equals(type)) {
            example.createCriteria().andEqualTo("loginName", search)
                .andEqualTo("status", StatusEnum.USED.getCode());

            userBasics = userBasicsMapper.selectOneByExample(example);
        }

        return userBasics;
    }

    /**
     * 校验手机号码是否可用
     *
     * @param mobilePhone
     * @param personTypeEnum
     * @return
     */
    public UserBasics checkMobilePhone(String mobilePhone, PersonTypeEnum personTypeEnum) {

        AssertUtils.assertTrue(
                StringUtils.isNotBlank(mobilePhone),
                DubboResultCodeEnums.PARAM_ERROR,
                "手机号码不能为空");
        AssertUtils.assertNotNull(
                personTypeEnum,
                DubboResultCodeEnums.PARAM_ERROR,
                "人员类型不能为空");

        // The lookup is limited to the given person type and, outside the GZZC app, rejects
        // numbers that don't match the 11-digit mobile pattern.
        UserBasics userBasics = this.getUserByMobileOrLoginName(mobilePhone, "mobilePhone",
                personTypeEnum);

        // 校验
        if (null != userBasics && PersonTypeEnum.COMPANY.name().equals(userBasics.getPersonType())) {
            // A company account with the same number is allowed only when it is not yet
            // real-named: a null isRealName means registration is still awaiting review and fails
            // with that message, true fails as a duplicate, and false passes.
            AssertUtils.assertNotNull(
                    userBasics.getIsRealName(),
                    DubboResultCodeEnums.PARAM_ERROR,
                    "审核中：您已注册，等待审核，请耐心等待");
            AssertUtils.assertFalse(
                    userBasics.getIsRealName(),
                    DubboResultCodeEnums.PARAM_ERROR,
                    "手机号码已经存在");
        } else {
            // Any other match is a duplicate, so a non-company registration needs the number to be
            // unused.
            AssertUtils.assertNull(
                    userBasics,
                    DubboResultCodeEnums.PARAM_ERROR,
                    "手机号码已经存在");
        }

        // Returns null for an unused number, or the unverified company record so the caller can
        // reuse it.
        return userBasics;
    }

    /**
     * 校验登录名不存在
     *
     * @param loginName
     * @param personTypeEnum
     */
    public void checkLoginName(String loginName, PersonTypeEnum personTypeEnum) {

        AssertUtils.assertTrue(
                StringUtils.isNotBlank(loginName),
                DubboResultCodeEnums.PARAM_ERROR,
                "账号名不能为空");
        AssertUtils.assertNotNull(
                personTypeEnum,
                DubboResultCodeEnums.PARAM_ERROR,
                "人员类型不能为空");

        // Only existence matters here; the found record is discarded.
        AssertUtils.assertNull(
                this.getUserByMobileOrLoginName(loginName, "loginName", personTypeEnum),
                DubboResultCodeEnums.PARAM_ERROR,
                "登录名已经存在");

    }


    /**
     * 编辑账户
     *
     * @param userId
     * @return
     */
    public UserBasics updateUserCheckUserId(Long userId) {
        AssertUtils.assertNotNull(
                userId, DubboResultCodeEnums.PARAM_ERROR, "用户id不能为空");
        // Loads by primary key; a missing row fails with PARAM_ERROR instead of returning null.
        UserBasics userBasics = userBasicsMapper.selectByPrimaryKey(userId);
        AssertUtils.assertNotNull(
                userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
        return userBasics;
    }

    /**
     * 编辑用户手机号码字段校验
     *
     * @param userBasics
     * @param mobilePhone
     */
    public void updateUserCheckMobilePhone(UserBasics userBasics, String mobilePhone) {

        AssertUtils.assertTrue(
                StringUtils.isNotBlank(mobilePhone),
                DubboResultCodeEnums.PARAM_ERROR,
                "手机号码不能为空");

        AssertUtils.assertNotNull(
                userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");

        // PersonTypeEnum.valueOf throws IllegalArgumentException if the stored personType is not
        // an exact constant name, so the user's record must hold a valid person type.
        UserBasics userBasicsMobile = this.getUserByMobileOrLoginName(mobilePhone, "mobilePhone",
                PersonTypeEnum.valueOf(userBasics.getPersonType()));

        // 校验手机号码
        if (userBasicsMobile != null) {

            // The number may already belong to the user being edited. Comparing primitive ids
            // makes two distinct Long objects with the same value count as equal. For example,
            // user 7 keeping its own number passes, while user 7 taking user 9's number fails.
            AssertUtils.assertTrue(
                    userBasics.getId().longValue() == userBasicsMobile.getId().longValue(),
                    DubboResultCodeEnums.PARAM_ERROR,
                    "手机号码已经存在");
        }

    }

    /**
     * 编辑用户登录名字段校验
     *
     * @param userBasics
     * @param loginName
     */
    public void updateUserCheckLoginName(UserBasics userBasics, String loginName) {

        AssertUtils.assertTrue(
                StringUtils.isNotBlank(loginName),
                DubboResultCodeEnums.PARAM_ERROR,
                "登录名不能为空");

        AssertUtils.assertNotNull(
                userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");

        // Same rule as updateUserCheckMobilePhone, applied to login names; despite its name,
        // userBasicsMobile holds the login-name match.
        UserBasics userBasicsMobile = this.getUserByMobileOrLoginName(loginName, "loginName",
                PersonTypeEnum.valueOf(userBasics.getPersonType()));
        // 校验登录名
        if (userBasicsMobile != null) {

            AssertUtils.assertTrue(
                    userBasics.getId().longValue() == userBasicsMobile.getId().longValue(),
                    DubboResultCodeEnums.PARAM_ERROR,
                    "登录名已经存在");
        }

    }

    /**
     * 查询用户
     *
     * @param mobilePhone
     * @param type
     * @return
     */
    public UserBasics searchUserByMobilePhone(String mobilePhone, PersonTypeEnum type) {
        // 校验手机号码字段
        AssertUtils.assertTrue(
                StringUtils.isNotBlank(mobilePhone),
                DubboResultCodeEnums.PARAM_ERROR,
                "手机号码不能为空");

        // May return null; a number held only under a different person type is not found.
        UserBasics userBasics = this.getUserByMobileOrLoginName(mobilePhone, "mobilePhone", type);

        return userBasics;

    }

    /**
     * 根据手机号码或登录名查询用户
     *
     * @param search
     * @param type
     * @param personTypeEnum
     * @return
     */
    public UserBasics getUserByMobileOrLoginName(String search, String type,
            PersonTypeEnum personTypeEnum) {

        // The format check is skipped for the GZZC app name (case-insensitive) and for login-name
        // lookups. The pattern needs exactly 11 digits, starting with 1 followed by 3 to 9:
        // 13812345678 passes, 12812345678 fails on its second digit, and a 10-digit value fails on
        // length.
        if("mobilePhone".equals(type) && !"GZZC".equalsIgnoreCase(AppNameContextHolder.getAppName())){
            //手机号码正则
            Pattern pattern = Pattern.compile("^1[3-9]\\d{9}$");
            Matcher matcher = pattern.matcher(search);
            AssertUtils.assertTrue(matcher.matches(), DubboResultCodeEnums.PARAM_ERROR, "手机号码格式不对");
        }


        // An unknown type skips both queries and returns null.
        UserBasics userBasics = null;

        Example example = new Example(UserBasics.class, false);

        if ("mobilePhone".equals(type)) {
            // personTypeEnum must be non-null here; its toString() supplies the value compared
            // with the personType column.
            example.createCriteria().andEqualTo("mobilePhone", search)
                    .andEqualTo("personType", personTypeEnum.toString());
            userBasics = userBasicsMapper.selectOneByExample(example);

        } else if ("loginName".equals(type)) {
            example.createCriteria().andEqualTo("loginName", search)
                    .andEqualTo("personType", personTypeEnum.toString());
            userBasics = userBasicsMapper.selectOneByExample(example);
        }

        return userBasics;
    }

    /**
     * 根据行政区域编码生成组织机构查询参数
     *
     * @param areaCode
     * @return
     */
    public SelOrgSingleInfoParamEntity getQueryParamByAreaCode(String areaCode) {

        // Null or whitespace-only codes give null, as do lengths other than 10 or 12.
        if (areaCode == null || areaCode.trim().length() == 0) {
            return null;
        }

        SelOrgSingleInfoParamEntity param = new SelOrgSingleInfoParamEntity();

        // A 10-character code is taken as province level without looking at its digits.
        if (areaCode.length() == 10) {
            // 省级
            param.setProvinceCode(areaCode);

        } else if (areaCode.length() == 12) {
            // Suffix checks run from longest to shortest because a code ending in eight zeros also
            // ends in six and in three; reversing them would file city codes as streets. Examples:
            // 123400000000 is city, 123456000000 is area, 123456789000 is street, 123456789012 is
            // community.
            if (areaCode.endsWith("00000000")) {
                // 市级
                param.setCityCode(areaCode);
            } else if (areaCode.endsWith("000000")) {
                // 区级
                param.setAreaCode(areaCode);

            } else if (areaCode.endsWith("000")) {
                // 街道级
                param.setStreetCode(areaCode);

            } else {
                // 乡镇级
                param.setCommunityCode(areaCode);
            }

        } else {
            // Lengths such as 6 or 11 are not a recognised level.
            return null;
        }

        // Exactly one code field is set on the returned parameter.
        return param;

    }

    /**
     * 获取人员默认密码 staff
     *
     * @return
     */
    public String getStaffDefalutPassword() {
        // The first matching rule wins, so the order of these checks decides the password for app
        // names that fit more than one rule; for example gzzc also ends in zc but returns from the
        // earlier case-insensitive check.
        if (AppNameEnums.PEACE.toString().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            return "<PEACE_DEFAULT_PASSWORD>";
        }

        if ("gzzc".equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            return "<DEFAULT_PASSWORD>";
        }
        // Compares the last two characters case-sensitively, so an app name ending in upper-case
        // ZC does not match this rule.
        if ("zc".equals(AppNameContextHolder.getAppName()
                .substring(AppNameContextHolder.getAppName().length() - 2))) {
            return "<ZC_DEFAULT_PASSWORD>";
        }
        // contains matches any app name with weitingshen anywhere in it, including names with a
        // regional suffix.
        if (AppNameContextHolder.getAppName().contains("weitingshen")) {
            return "<WEITINGSHEN_DEFAULT_PASSWORD>";
        }
        if (AppNameEnums.HUAIANODR.toString().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            return "<HUAIANODR_DEFAULT_PASSWORD>";
        }
        if (AppNameContextHolder.getAppName().contains("sczc")) {
            return "<SCZC_DEFAULT_PASSWORD>";
        }
        // Fallback for app names that match none of the rules.
        return "<DEFAULT_PASSWORD>";
    }


    /**
     * Builds the login response for the given user: role list, menus, user info and the
     * judicial-bureau flag. A user without roles may still log in if they hold direct WEB auth
     * entries; otherwise the INTERNAL_ERROR assertion blocks login.
     */
    public LoginInfoResDTO getLoginToken(UserBasics userBasics) {

        // 查询用户角色
        List<UserRoleInfoDTO> userRoles = userRoleRelationService
                .getRoleInfoByUserId(userBasics.getId(), null);

        // 是否是司法局机构
        Boolean isJudicialBureauOrg = false;

        // Filled from direct user auth when there are no roles; the empty check after the role
        // loop then falls back to role-based auth, so exactly one of the two sources supplies the
        // menus.
        List<MenuInfo> menuInfos = Lists.newArrayList();
        // 用户没有角色时按用户自身权限判断，仍无权限则不可以登录
        if (userRoles.size() == 0) {
            menuInfos = userAuthRelationService.getAuthInfoByUserId(userBasics.getId(),
                    PlatformEnum.WEB);

            AssertUtils.assertTrue(menuInfos.size() > 0, DubboResultCodeEnums.INTERNAL_ERROR,
                    "用户不能没有角色");
        }
        Organization organization = null;
        // 查询组织机构信息
        for (UserRoleInfoDTO userRoleInfo : userRoles) {

            // Reset for each role so a role without an organization does not reuse the previous
            // role's organization.
            organization = null;
            if (userRoleInfo.getOrganizationId() != null) {
                organization = organizationMapper.getOrganizationById(userRoleInfo.getOrganizationId());

                // A status of "1" ends login with the disabled-organization error only under these
                // four app names; elsewhere the role is processed as usual.
                if ("1".equals(organization.getStatus())) {
                    if (AppNameContextHolder.getAppName().equals("weitingshen") ||
                        AppNameContextHolder.getAppName().equals("weitingshenhubei") ||
                        AppNameContextHolder.getAppName().equals("weitingshenfj") ||
                            AppNameContextHolder.getAppName().equals("weitingshenah")) {
                        AssertUtils.assertTrue(false, DubboResultCodeEnums.INTERNAL_ERROR,
                                "机构已停用!");
                    }
                }

                // The flag latches: once any role's organization is a judicial bureau it stays
                // true, and later roles never reset it.
                if (organization.getIsJudicialBureauOrg()) {
                    isJudicialBureauOrg = organization.getIsJudicialBureauOrg();
                }
            }

            // 租户管理员
            if (RoleTypeEnum.TENANT_MANAGE.name().equals(userRoleInfo.getRoleType())) {
                // 备注
                String remark = userRoleInfo.getRemark();
                // A tenant-manager role with a blank remark skips the rest of the loop body,
                // including the sczc per-role menu step.
                if (!StringUtils.isNotBlank(remark)) {
                    continue;
                }
                // The remark holds comma-separated platform codes, so "A,B" becomes ["A","B"]; the
                // role icon takes the organization's department code.
                String[] platformCodes = remark.split(",");
                userRoleInfo.setPlatformCodes(platformCodes);
                userRoleInfo.setIcon(organization.getDepartmentCode());
            }

            // sczc 平台：设置每个角色可操作的具体页面
            if(AppNameContextHolder.getAppName().contains("sczc")){
                // Menus are looked up by role code, separately from the user-level menus gathered
                // after the loop.
                List<MenuInfo> roleMenuInfos = authRoleRelationService.getBizRoleAuthInfoByRoleCode(userRoleInfo.getRoleCode());
                List<UserMenuInfoDTO> roleMenuInfoList = new ArrayList<>();
                if (roleMenuInfos != null && roleMenuInfos.size() > 0) {
                    for (MenuInfo menuInfo : roleMenuInfos) {
                        roleMenuInfoList.add(new UserMenuInfoDTO(menuInfo.getId(), menuInfo.getParentId(), menuInfo.getMenuName(),
                                menuInfo.getMenuUrl(), menuInfo.getMenuType(), menuInfo.getMenuOrderNo(), menuInfo.getRemark()));
                    }
                }
                // Always set under sczc, as an empty list when the role has no menus.
                userRoleInfo.setRoleMenuInfo(roleMenuInfoList);
            }
        }

        // 查询用户权限
        if(CollectionUtils.isEmpty(menuInfos)){
            menuInfos = authRoleRelationService.getAuthInfoByUserId(userBasics.getId(),
                    PlatformEnum.WEB);
        }


        // 查询用户信息
        UserDetail userDetail = userDetailService.searchUserDetailByUserId(userBasics.getId());
        // A missing detail row is replaced by an empty one, so email and sex come out null instead
        // of failing.
        if (userDetail == null) {
            userDetail = new UserDetail();
        }

        // UserInfo
        UserInfoDTO userInfo = new UserInfoDTO(
                userBasics.getId(),
                userBasics.getLoginName(),
                userBasics.getMobilePhone(),
                userBasics.getIdCard(),
                userBasics.getUserName(),
                userBasics.getHeadPortraitUrl(),
                userBasics.getIsRealName(),
                userBasics.getIsFacialVerify(),
                userDetail.getEmail(),
                userBasics.getPersonType(),
                userDetail.getSex(),
                userBasics.getBusinessPeopleType(),
                userBasics.getPassword());
        //最后一次登录时间
        userInfo.setLastLoginTime(userBasics.getLastLoginTime());

        // 注册来源
        userInfo.setRegisterOrigin(userBasics.getRegisterOrigin());

        // menu
        List<UserMenuInfoDTO> userMenuInfos = new ArrayList<UserMenuInfoDTO>();
        // Copies each MenuInfo into a DTO in the same order; an empty menu list gives an empty
        // list, not null.
        if (menuInfos != null && menuInfos.size() > 0) {
            for (MenuInfo menuInfo : menuInfos) {
                userMenuInfos.add(new UserMenuInfoDTO(menuInfo.getId(), menuInfo.getParentId(),
                        menuInfo.getMenuName(), menuInfo.getMenuUrl(), menuInfo.getMenuType(),
                        menuInfo.getMenuOrderNo(), menuInfo.getRemark()));
            }
        }

        // userRoles here carries the platform codes, icons and role menus set in the loop above.
        LoginInfoResDTO loginInfo = new LoginInfoResDTO(userInfo, userRoles, userMenuInfos);

        // 设置是否是司法局机构
        loginInfo.setIsJudicialBureauOrg(isJudicialBureauOrg);

        String appName = AppNameContextHolder.getAppName();
        // Only app names containing weitingshen get the four permission flags; other apps return
        // the response without them.
        if (appName.contains("weitingshen")) {
            // 微庭审平台补充用户权限标识
            loginInfo = getUserPermission(loginInfo);
            return loginInfo;
        } else {
            return loginInfo;
        }

    }


    /**
     * Sets four 0/1 flags on the response from the user's PERMISSION ACL entries, matched by exact
     * ACL name. With no entries, a user who is neither JUROR nor ASSISTANT_JUDGE gets two auth
     * relation rows inserted, and personal schedules and statistics are switched on, so this
     * method writes to the database during login. Returns the same object it was given.
     */
    public LoginInfoResDTO getUserPermission(LoginInfoResDTO loginInfoRes) {
        Integer peopleManagement = 0;
        Integer personalSchedules = 0;
        Integer courtSchedules = 0;
        Integer statistics = 0;
        UserInfoDTO userInfo = loginInfoRes.getUserInfo();

        List<UserRoleInfoDTO> userRoles = loginInfoRes.getUserRoles();
        List<String> roleCodes = new ArrayList<>();
        // Collects role codes for the JUROR and ASSISTANT_JUDGE checks below.
        for (int i = 0; i < userRoles.size(); i++) {
            UserRoleInfoDTO userRole = userRoles.get(i);
            roleCodes.add(userRole.getRoleCode());
        }

        List<AuthAclInfoDTO> authAclInfos = new ArrayList<>();

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userInfo.getUserId());
        params.put("aclType", "PERMISSION");
        // Parameters go to the mapper as a map keyed userId and aclType.
        authAclInfos = authAclMapper.getUserAuthAclInfo(params);

        if (authAclInfos != null && authAclInfos.size() > 0) {

            for (AuthAclInfoDTO authAclInfo : authAclInfos) {

                // Unrecognised ACL names are ignored, and duplicates just set the same flag again.
                // Example: entries peopleManagement and statistics give 1, 0, 0, 1.
                if ("peopleManagement".equals(authAclInfo.getAclName())) {
                    peopleManagement = 1;
                }
                if ("personalSchedules".equals(authAclInfo.getAclName())) {
                    personalSchedules = 1;
                }
                if ("courtSchedules".equals(authAclInfo.getAclName())) {
                    courtSchedules = 1;
                }
                if ("statistics".equals(authAclInfo.getAclName())) {
                    statistics = 1;
                }

            }
        } else {
            // 无权限记录时，为非陪审员、非法官助理默认授予个人排期和统计权限
            if (!roleCodes.contains("JUROR") && !roleCodes.contains("ASSISTANT_JUDGE")) {
                // Both rows use the user's own id as creator and updater; the menu ids are fixed.
                List<UserAuthRelation> addList = new ArrayList<>();

                UserAuthRelation authRolePersonal = new UserAuthRelation();
                authRolePersonal.setMenuId(22287L);
                authRolePersonal.setUserId(userInfo.getUserId());
                authRolePersonal.setCreateUser(userInfo.getUserId().toString());
                authRolePersonal.setUpdateUser(userInfo.getUserId().toString());
                addList.add(authRolePersonal);

                UserAuthRelation authRoleSattistics = new UserAuthRelation();
                authRoleSattistics.setMenuId(22289L);
                authRoleSattistics.setUserId(userInfo.getUserId());
                authRoleSattistics.setCreateUser(userInfo.getUserId().toString());
                authRoleSattistics.setUpdateUser(userInfo.getUserId().toString());
                addList.add(authRoleSattistics);

                // Inserted in one batch; the matching flags are switched on in memory for this
                // response.
                userAuthRelationMapper.insertList(addList);
                personalSchedules = 1;
                statistics = 1;
            }
        }


        // Applied last so these two roles override any ACL entries: a user holding JUROR alongside
        // any other role still gets all four flags as 0.
        if (roleCodes.contains("JUROR") || roleCodes.contains("ASSISTANT_JUDGE")) {
            peopleManagement = 0;
            personalSchedules = 0;
            courtSchedules = 0;
            statistics = 0;
        }

        loginInfoRes.setPeopleManagement(peopleManagement);
        loginInfoRes.setPersonalSchedules(personalSchedules);
        loginInfoRes.setCourtSchedules(courtSchedules);
        loginInfoRes.setStatistics(statistics);
        return loginInfoRes;
    }

    /**
     * Mobile-phone-only lookup limited to a person type; unlike getUserByMobileOrLoginName it
     * skips the format check and takes no type argument, and personTypeEnum must be non-null.
     */
    public UserBasics getUserByMobileOrLoginNameTWO(String mobilePhone,
            PersonTypeEnum personTypeEnum) {
        UserBasics userBasics = null;

        Example example = new Example(UserBasics.class, false);

            example.createCriteria().andEqualTo("mobilePhone", mobilePhone)
                    .andEqualTo("personType", personTypeEnum.toString());
            userBasics = userBasicsMapper.selectOneByExample(example);

        return userBasics;
    }

    /**
     * Prints the toString of PersonTypeEnum.COMMON to standard output; none of the other members
     * use it.
     */
    public static void main(String[] args) {
        System.out.print(PersonTypeEnum.COMMON.toString());
    }
    /**
     * 编辑用户角色字段校验
     *
     * @param userBasics
     * @param userRoleRelation
     */
    public Boolean updateUserCheckRole(UserBasics userBasics,JSONArray userRoleRelation) {
        AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
        AssertUtils.assertNotNull(userBasics.getId(), DubboResultCodeEnums.PARAM_ERROR, "用户Id不能为空");

        // Roles currently stored for the user are compared with the submitted ones; true is
        // returned only when they match.
        List<UserRoleInfoDTO> listRole = userRoleRelationService.getRoleInfoByUserId(userBasics.getId(),null);
        // Round-trips through a JSON string to turn the untyped array into UserRoleRelation
        // objects.
        List<UserRoleRelation> newList = JSONArray.parseArray(JSONArray.toJSONString(userRoleRelation), UserRoleRelation.class);
        // A different count means the role set differs.
        if(listRole.size()!=newList.size()){
            return false;
        }
        for (UserRoleInfoDTO  userRoleInfoDTO : listRole){
            // A role matches on both role code and organization id, and Objects.equals lets two
            // null ids match. Order is ignored: stored (A,1),(B,2) against submitted (B,2),(A,1)
            // returns true, while submitted (A,1),(C,2) fails on (B,2).
            if(newList.stream().noneMatch(r -> Objects.equals(r.getRoleCode(), userRoleInfoDTO.getRoleCode())
                    && Objects.equals(r.getOrganizationId(), userRoleInfoDTO.getOrganizationId()))){
                return false;
            }
        }
        return true;
    }


}
