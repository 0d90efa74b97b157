/*
 * Creates, updates, looks up and lists staff users together with their details, roles, addresses
 * and certificates. A new person gets a user-basics row first, and its id then keys the detail,
 * role, address and certificate writes, all inside one Spring transaction. Every single-person
 * lookup ends in searchSercivePersonMethod. That method gathers the detail row, the roles (limited
 * to an organisation when an org manager id is given), the work and detail addresses and the
 * certificates, then builds one response DTO. Behaviour changes with the app name in
 * AppNameContextHolder: one app gets random passwords, and another hides dispute-registrar roles.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.ServicePersonServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.common.enums.UserAddressTypeEnum;
import com.dravivan.odr.user.api.common.utils.CommonPasswordValidateUtil;
import com.dravivan.odr.user.api.dto.RoleInfoDTO;
import com.dravivan.odr.user.api.dto.UserAddressInfoDTO;
import com.dravivan.odr.user.api.dto.UserCertificateInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AddServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqByMobileDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonUpdateRoleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SerchServicePersonGrantAuthInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.dao.mapper.RoleMapper;
import com.dravivan.odr.user.dao.mapper.UserAddressRelationMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserCertificatesMapper;
import com.dravivan.odr.user.dao.mapper.UserDetailMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.Organization;
import com.dravivan.odr.user.domain.Role;
import com.dravivan.odr.user.domain.UserAddressRelation;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserCertificates;
import com.dravivan.odr.user.domain.UserDetail;
import com.dravivan.odr.user.service.AreasService;
import com.dravivan.odr.user.service.OrganizationService;
import com.dravivan.odr.user.service.UserAddressRelationService;
import com.dravivan.odr.user.service.UserCertificatesService;
import com.dravivan.odr.user.service.UserDetailService;
import com.dravivan.odr.user.service.UserRoleRelationService;
import com.dravivan.odr.user.service.common.CommonMethod;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import java.util.Collections;

@Service
public class ServicePersonServiceApiImpl implements ServicePersonServiceApi {

    /**
     * Written to only by searchServicePerson, which logs its request.
     */
    private static final Logger log = LoggerFactory.getLogger(ServicePersonServiceApiImpl.class);

    /**
     * Supplies the phone and user-existence checks, the real-name flag and the staff default
     * password used by add and update.
     */
    @Resource
    private CommonMethod commonMethod;

    @Resource
    private UserBasicsMapper userBasicsMapper;

    @Resource
    private UserDetailMapper userDetailMapper;

    @Resource
    private UserDetailService userDetailService;

    @Resource
    private UserCertificatesService userCertificatesService;

    @Resource
    private UserCertificatesMapper userCertificatesMapper;

    @Resource
    private UserAddressRelationService userAddressRelationService;

    @Resource
    private UserAddressRelationMapper userAddressRelationMapper;

    @Resource
    private UserRoleRelationService userRoleRelationService;

    @Resource
    private UserRoleRelationMapper userRoleRelationMapper;

    @Resource
    private OrganizationMapper organizationMapper;

    @Resource
    private RoleMapper roleMapper;

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Resource
    private OrganizationService organizationService;

    @Resource
    private AreasService areasService;

    /**
     * The paged service-person list query is delegated to this API by
     * getServicePersonByUserNameAndRoleType.
     */
    @Resource
    private UserServiceApi userServiceApi;

    /**
     * 添加服务人员
     *
     * @param addServicePersonReqDTO
     * @return
     */
    @Override
    @Transactional
    public DubboResult addServicePerson(AddServicePersonReqDTO addServicePersonReqDTO) {
        //校验用户手机号
        commonMethod.checkMobilePhone(addServicePersonReqDTO.getMobilePhone(), PersonTypeEnum.STAFF);
        String userName = addServicePersonReqDTO.getUserName();
        String idCard = addServicePersonReqDTO.getIdCard();
        //新增一条用户基本信息
        UserBasics userBasics = new UserBasics();
        // The real-name flag is derived from the request's name and ID card before
        // setValueUserBasics copies those same fields onto the row.
        userBasics.setIsRealName(commonMethod.setIsRealNameValue(addServicePersonReqDTO.getUserName(), addServicePersonReqDTO.getIdCard()));
        // A newly added person always starts without facial verification.
        userBasics.setIsFacialVerify(false);
        setValueUserBasics(userBasics, addServicePersonReqDTO);
        // 如果是宁乡，为服务人员添加的时候设置随机密码（宁乡的登录也接受默认密码的格式），本人经找回密码设置自己的密码
        if (AppNameEnums.NINGXIANGODR.toString().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            userBasics.setPassword(CommonPasswordValidateUtil.encodePassWord(CommonPasswordValidateUtil.randomPassword()));
        } else {
            // Any other app name takes this branch, including a null one, because equalsIgnoreCase
            // is called on the enum text and returns false for null.
            userBasics.setPassword(CommonPasswordValidateUtil.encodePassWord(commonMethod.getStaffDefalutPassword()));
        }
        userBasics.setPersonType(PersonTypeEnum.STAFF.toString());
        // The basics row must be inserted first, because its id is read back on the next line and
        // used as the key for every later row in this method.
        userBasicsMapper.insert(userBasics);
        Long userId = userBasics.getId();

        UserDetail userDetail = new UserDetail();
        // The request itself is changed here, because setValueUserDetail copies userId from the
        // request and not from the basics row.
        addServicePersonReqDTO.setUserId(userId);
        setValueUserDetail(userDetail, addServicePersonReqDTO);
        userDetailMapper.insert(userDetail);
        // The role check runs after both rows are written, so the surrounding transaction covers
        // them. A null role list would fail here with a NullPointerException from isEmpty.
        AssertUtils.assertFalse(addServicePersonReqDTO.getUserRoleRelation().isEmpty(), DubboResultCodeEnums.PARAM_ERROR, "用户必须有权限");
        //更新用户角色权限表
        userRoleRelationService.updateUserRoleRelationByOrgId(userId, addServicePersonReqDTO.getUserRoleRelation());
        //更新用户地址表
        userAddressRelationService.updateUserAddressRelationDetailList(userId, addServicePersonReqDTO.getUserAddress());
        //插入证书信息
        userCertificatesService.updateUserCertificates(userId, addServicePersonReqDTO.getUserCertificates());
        // The new user's id is the result data, which lets callers such as addServicePersonList
        // chain on it.
        return DubboResultBuilder.success(userId);
    }

    /**
     * 查询服务人员
     */
    @Override
    public DubboResult<SearchServicePersonResDTO> searchServicePerson(SearchServicePersonReqDTO req) {
        log.info("searchServicePerson req: {}", req);
        // The searched user is loaded through commonMethod's existence check, unlike
        // searchServicePersonByUserId, which reads the mapper directly.
        Long userId = req.getSearchUserId();
        UserBasics userBasics = commonMethod.updateUserCheckUserId(userId);
        // A null orgUserId leaves the role query without an organisation limit.
        return searchSercivePersonMethod(userBasics, req.getOrgUserId());
    }

    /** As searchServicePerson, but a user id that names no user answers no person instead of an error. */
    @Override
    public DubboResult<SearchServicePersonResDTO> searchServicePersonByUserId(SearchServicePersonReqDTO req) {
        // A null id is rejected up front, because selectByPrimaryKey needs a key.
        AssertUtils.assertNotNull(req.getSearchUserId(), DubboResultCodeEnums.PARAM_ERROR, "用户id不能为空");
        UserBasics userBasics = userBasicsMapper.selectByPrimaryKey(req.getSearchUserId());
        if (userBasics == null) {
            // A missing user gives a successful result with null data, so callers must check the
            // data and not just isSuccess.
            return DubboResultBuilder.success(null);
        }
        return searchSercivePersonMethod(userBasics, req.getOrgUserId());
    }


    /**
     * 查询服务人员的方法
     *
     * @param userBasics 要查询用户的基本信息
     * @param orgUserId  机构管理员用户id
     * @return
     */
    private DubboResult<SearchServicePersonResDTO> searchSercivePersonMethod(UserBasics userBasics, Long orgUserId) {
        // Every query below keys on this id. The orgUserId, when given, only narrows the role
        // list.
        Long userId = userBasics.getId();
        //根据id获取用户详情
        Example userDetailExample = new Example(UserDetail.class, false);
        userDetailExample.createCriteria().andEqualTo("userId", userId);
        UserDetail userDetail = userDetailMapper.selectOneByExample(userDetailExample);
        // A missing detail row is replaced by an empty object, so the response builder reads null
        // fields instead of failing on a null reference.
        userDetail = userDetail == null ? new UserDetail() : userDetail;
        Long orgId = null;
        // The organisation is resolved only when an org manager id is given. Otherwise orgId stays
        // null and is passed as such to the role query.
        if (orgUserId != null) {
            DubboResult<Long> result = organizationServiceApi.getOrgIdByOrgManageUser(orgUserId);
            // A failed organisation lookup is turned into a PARAM_ERROR carrying the lookup's own
            // message.
            AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.PARAM_ERROR, result.getMessage());
            orgId = result.getData();
        }
        //查询角色权限
        List<UserRoleInfoDTO> userRoleList = userRoleRelationService.getRoleInfoByUserId(userId, orgId);
        // The method is called on the context value here, so an app name must be set before this
        // path runs.
        if (AppNameContextHolder.getAppName().equalsIgnoreCase(AppNameEnums.DEQINGODR.name())) {
            //德清版去除纠纷登记员
            userRoleList = userRoleList.stream().filter(userRoleInfoDTO -> !userRoleInfoDTO.getRoleType().equals(RoleTypeEnum.DISPUTE_REGISTRAR.name())).collect(Collectors.toList());
        }
        //查询工作地址和详细住址
        Example userAddressExample = new Example(UserAddressRelation.class, false);
        // Only the working address and the detail address are returned; other address types stored
        // for the user are left out.
        List<String> addressType = new ArrayList<>();
        addressType.add(UserAddressTypeEnum.WORKING_ADDRESS.toString());
        addressType.add(UserAddressTypeEnum.DETAIL_ADDRESS.toString());
        userAddressExample.createCriteria().andEqualTo("userId", userId).andIn("addressType", addressType);
        List<UserAddressRelation> userAddress = userAddressRelationMapper.selectByExample(userAddressExample);
        //查询证书信息
        Example userCertificatesExample = new Example(UserCertificates.class, false);
        userCertificatesExample.createCriteria().andEqualTo("userId", userId);
        // All certificates of the user are returned, with no organisation filter.
        List<UserCertificates> userCertificatesList = userCertificatesMapper.selectByExample(userCertificatesExample);
        //将查询到的信息封装到返回对象中
        SearchServicePersonResDTO searchServicePersonResDTO = new SearchServicePersonResDTO();
        // The response is filled from all five sources in one step; the work-experience years are
        // computed there as well.
        setValueSearchServicePersonResDTO(searchServicePersonResDTO, userBasics, userDetail, userRoleList, userAddress, userCertificatesList);
        return DubboResultBuilder.success(searchServicePersonResDTO);
    }

    /**
     * 更新用户信息
     *
     * @param addServicePersonReqDTO
     * @return
     */
    @Transactional
    @Override
    public DubboResult updateServicePerson(AddServicePersonReqDTO addServicePersonReqDTO) {
        Long userId = addServicePersonReqDTO.getUserId();
        //校验用户
        UserBasics userBasicsId = commonMethod.updateUserCheckUserId(userId);
        //校验手机号
        commonMethod.updateUserCheckMobilePhone(userBasicsId, addServicePersonReqDTO.getMobilePhone());
        userBasicsId.setIsRealName(commonMethod.setIsRealNameValue(addServicePersonReqDTO.getUserName(), addServicePersonReqDTO.getIdCard()));
        setValueUserBasics(userBasicsId, addServicePersonReqDTO);
        // updateByPrimaryKey writes every column of the entity, including nulls. Copying onto the
        // loaded row is what keeps the untouched columns intact.
        userBasicsMapper.updateByPrimaryKey(userBasicsId);
        //设置用户详情
        UserUpdateReqDTO userUpdateReqDTO = new UserUpdateReqDTO();
        // The overload maps the same detail fields onto the update DTO that userDetailService
        // expects, with userId taken from the request.
        setValueUserDetail(userUpdateReqDTO, addServicePersonReqDTO);
        userDetailService.updateUserDetail(userUpdateReqDTO);
        //更新用户角色权限表
        if (addServicePersonReqDTO.getUserRoleRelation() != null) {
            userRoleRelationService.updateUserRoleRelationByOrgId(userId, addServicePersonReqDTO.getUserRoleRelation());
        }
        //更新用户地址表
        userAddressRelationService.updateUserAddressRelationDetailList(userId, addServicePersonReqDTO.getUserAddress());
        //插入证书信息
        userCertificatesService.updateUserCertificates(userId, addServicePersonReqDTO.getUserCertificates());
        return DubboResultBuilder.success();
    }

    /**
     * 设置用户基本信息字段值
     *
     * @param userBasics
     * @param req
     */
    private void setValueUserBasics(UserBasics userBasics, AddServicePersonReqDTO req) {
        // Only these four fields are copied. Password, person type and the real-name flag are set
        // by the callers.
        userBasics.setMobilePhone(req.getMobilePhone());
        userBasics.setIdCard(req.getIdCard());
        userBasics.setUserName(req.getUserName());
        userBasics.setHeadPortraitUrl(req.getHeadPortraitUrl());
    }

    /**
     * 设置用户详情字段值
     *
     * @param userDetail
     * @param req
     */
    private void setValueUserDetail(UserDetail userDetail, AddServicePersonReqDTO req) {
        // userId comes from the request, so addServicePerson must set it on the request first. The
        // service-area fields are not copied here.
        userDetail.setUserId(req.getUserId());
        userDetail.setNation(req.getNation());
        userDetail.setSex(req.getSex());
        userDetail.setMechanismType(req.getMechanismType());
        userDetail.setAbility(req.getAbility());
        userDetail.setBirthday(req.getBirthday());
        userDetail.setDistrict(req.getDistrict());
        userDetail.setEducation(req.getEducation());
        userDetail.setExperience(req.getExperience());
        userDetail.setJob(req.getJob());
        userDetail.setEmploymentTime(req.getEmploymentTime());
        userDetail.setWorkOrganization(req.getWorkOrganization());
        userDetail.setPoliticalOutlook(req.getPoliticalOutlook());
        userDetail.setOccupation(req.getOccupation());
        userDetail.setGraduateSchool(req.getGraduateSchool());
        userDetail.setEmail(req.getEmail());
    }

    /**
     * 设置信用户详情字段（重载）
     *
     * @param userDetail
     * @param req
     */
    private void setValueUserDetail(UserUpdateReqDTO userDetail, AddServicePersonReqDTO req) {
        // Copies the same sixteen fields as the UserDetail overload, for use by
        // updateServicePerson.
        userDetail.setUserId(req.getUserId());
        userDetail.setNation(req.getNation());
        userDetail.setSex(req.getSex());
        userDetail.setMechanismType(req.getMechanismType());
        userDetail.setAbility(req.getAbility());
        userDetail.setBirthday(req.getBirthday());
        userDetail.setDistrict(req.getDistrict());
        userDetail.setEducation(req.getEducation());
        userDetail.setExperience(req.getExperience());
        userDetail.setJob(req.getJob());
        userDetail.setEmploymentTime(req.getEmploymentTime());
        userDetail.setWorkOrganization(req.getWorkOrganization());
        userDetail.setPoliticalOutlook(req.getPoliticalOutlook());
        userDetail.setOccupation(req.getOccupation());
        userDetail.setGraduateSchool(req.getGraduateSchool());
        userDetail.setEmail(req.getEmail());
    }

    /**
     * 设置返回对象值
     *
     * @param res                   服务人员详情对象
     * @param userBasics            用户基本信息
     * @param userDetail            用户详情
     * @param userRoleList          用户角色列表
     * @param userAddressList       用户地址列表
     * @param userCertificatesList  用户证书列表
     */
    private void setValueSearchServicePersonResDTO(SearchServicePersonResDTO res, UserBasics userBasics, UserDetail userDetail,
                                                   List<UserRoleInfoDTO> userRoleList, List<UserAddressRelation> userAddressList, List<UserCertificates> userCertificatesList) {
        //构建userBasics基本信息
        res.setPersonType(userBasics.getPersonType());
        // The id comes from the basics row, so it is set even when the detail row was missing.
        res.setUserId(userBasics.getId());
        res.setMobilePhone(userBasics.getMobilePhone());
        res.setIdCard(userBasics.getIdCard());
        res.setUserName(userBasics.getUserName());
        res.setHeadPortraitUrl(userBasics.getHeadPortraitUrl());

        //构建userDetail详细信息
        res.setNation(userDetail.getNation());
        res.setSex(userDetail.getSex());
        res.setMechanismType(userDetail.getMechanismType());
        res.setAbility(userDetail.getAbility());
        res.setServiceAreaCode(userDetail.getServiceAreaCode());
        res.setServiceAreaName(userDetail.getServiceAreaName());
        res.setBirthday(userDetail.getBirthday());
        res.setDistrict(userDetail.getDistrict());
        res.setEducation(userDetail.getEducation());
        res.setExperience(userDetail.getExperience());
        res.setJob(userDetail.getJob());
        res.setEmploymentTime(userDetail.getEmploymentTime());
        res.setWorkOrganization(userDetail.getWorkOrganization());
        res.setPoliticalOutlook(userDetail.getPoliticalOutlook());
        res.setOccupation(userDetail.getOccupation());
        res.setGraduateSchool(userDetail.getGraduateSchool());
        res.setEmail(userDetail.getEmail());

        // The certificate list is never null in the response; with no certificates it is empty.
        List<UserCertificateInfoDTO> userCerList = new ArrayList<>();
        if (userCertificatesList != null && userCertificatesList.size() > 0) {
            for (UserCertificates userCertificates : userCertificatesList) {
                UserCertificateInfoDTO cerInfo = new UserCertificateInfoDTO();
                cerInfo.setUserId(userCertificates.getUserId());
                cerInfo.setFrontUrl(userCertificates.getFrontUrl());
                cerInfo.setBackUrl(userCertificates.getBackUrl());
                cerInfo.setCredentialsName(userCertificates.getCredentialsName());
                cerInfo.setCredentialsNumber(userCertificates.getCredentialsNumber());
                cerInfo.setType(userCertificates.getType());
                userCerList.add(cerInfo);
            }
        }

        res.setUserCertificatesList(userCerList);

        // Roles are passed through as given, already filtered by app name in
        // searchSercivePersonMethod.
        res.setUserRoleRelationList(userRoleList);

        // Only the address type, user id and detailed address are carried over for each address.
        List<UserAddressInfoDTO> userAddList = new ArrayList<>();
        if (userAddressList != null && userAddressList.size() > 0) {
            for (UserAddressRelation u : userAddressList) {
                UserAddressInfoDTO obj = new UserAddressInfoDTO();
                obj.setAddressType(u.getAddressType());
                obj.setUserId(u.getUserId());
                obj.setDetailedAddress(u.getDetailedAddress());
                userAddList.add(obj);
            }
        }
        res.setUserAddress(userAddList);

        if (userDetail.getEmploymentTime() != null) {
            // The milliseconds since employment are divided by 86,400,000 (fits in an int) to get
            // whole days, and then by 365 with no leap-year adjustment. Example: 800 days gives
            // 800/365 = 2 years. A future date gives a negative day count such as -100, and
            // -100/365 truncates to 0.
            int day = (int) ((new Date().getTime() - userDetail.getEmploymentTime().getTime()) / (1 * 24 * 60 * 60 * 1000));
            int year = day / 365;
            res.setWorkExperience(String.valueOf(year));
        }
    }

    /**
     *服务人员新增或是编辑时，查询权限配置信息
     *
     * @param userId 用户id
     * @return
     */
    @Override
    public DubboResult<SerchServicePersonGrantAuthInfoResDTO> serchServicePersonGrantAuthInfo(Long userId) {
        // The id passed here is the caller's own user id, which must belong to an organisation
        // manager.
        AssertUtils.assertNotNull(userId, DubboResultCodeEnums.PARAM_ERROR, "用户id不能为空");
        //查询用户信息
        UserBasics userBasicsId = userBasicsMapper.selectByPrimaryKey(userId);
        // The user must exist before the organisation lookup.
        AssertUtils.assertNotNull(userBasicsId, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
        //查询用户机构
        Organization organization = organizationService.getOrgFromOrgManageUser(userId);
        // Only a user who manages an organisation gets an answer; everyone else gets a
        // PARAM_ERROR.
        AssertUtils.assertNotNull(organization, DubboResultCodeEnums.PARAM_ERROR, "非机构管理员无权添加或是修改服务人员信息");
        Example example = new Example(Role.class, false);
        List<String> roleTypeList = new ArrayList<>();
        roleTypeList.add(RoleTypeEnum.JUDGE.toString());
        roleTypeList.add(RoleTypeEnum.MEDIATOR.toString());
        roleTypeList.add(RoleTypeEnum.CONSELOR.toString());
        roleTypeList.add(RoleTypeEnum.DISPUTE_REGISTRAR.toString());
        roleTypeList.add(RoleTypeEnum.GRID_OPERATOR.toString());
        // Only roles in status USED and of these five role types are offered for granting.
        example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode()).andIn("roleType", roleTypeList);
        List<Role> roleList = roleMapper.selectByExample(example);
        // The selectable areas are those below the organisation's most specific non-blank area
        // code, as chosen by getMinCode.
        List<AreasInfoDTO> areasList = areasService.getLoweAreaList(getMinCode(organization));
        // Only the code and name of each area are copied into the response.
        List<AreasInfoDTO> list = new ArrayList<>();
        if (areasList != null && areasList.size() > 0) {
            for (AreasInfoDTO areas : areasList) {
                AreasInfoDTO areasInfoDTO = new AreasInfoDTO();
                areasInfoDTO.setCode(areas.getCode());
                areasInfoDTO.setName(areas.getName());
                list.add(areasInfoDTO);
            }
        }
        List<RoleInfoDTO> roleInfoList = new ArrayList<>();
        if (roleList != null && roleList.size() > 0) {
            // In this list the dispute-registrar filter compares the role code, while
            // searchSercivePersonMethod compares the role type.
            if (AppNameContextHolder.getAppName().equalsIgnoreCase(AppNameEnums.DEQINGODR.name())){
                //德清版去除纠纷登记员
               roleList = roleList.stream().filter(role -> !role.getRoleCode().equals(RoleTypeEnum.DISPUTE_REGISTRAR.name())).collect(Collectors.toList());
            }
            for (Role role : roleList) {
                RoleInfoDTO r = new RoleInfoDTO();
                r.setRoleCode(role.getRoleCode());
                r.setRoleType(role.getRoleType());
                r.setRoleName(role.getRoleName());
                roleInfoList.add(r);
            }
        }

        // The organisation id is turned into a string by concatenation, so a null id would become
        // the text "null".
        SerchServicePersonGrantAuthInfoResDTO req = new SerchServicePersonGrantAuthInfoResDTO(roleInfoList, organization.getId() + "", organization.getName(), list);
        return DubboResultBuilder.success(req);
    }

    /**
     * Returns the finest non-blank code in the order community, street, area, city, province. For
     * example, a blank community code and a non-blank street code return the street code. If every
     * code is blank it returns null.
     */
    private String getMinCode(Organization organization) {
        if (StringUtils.isNotBlank(organization.getCommunityCode())) {
            return organization.getCommunityCode();
        } else if (StringUtils.isNotBlank(organization.getStreetCode())) {
            return organization.getStreetCode();
        } else if (StringUtils.isNotBlank(organization.getAreaCode())) {
            return organization.getAreaCode();
        } else if (StringUtils.isNotBlank(organization.getCityCode())) {
            return organization.getCityCode();
        } else if (StringUtils.isNotBlank(organization.getProvinceCode())) {
            return organization.getProvinceCode();
        }
        return null;
    }

    /**
     * 通过手机号查询服务人员
     *
     * @param req
     * @return
     */
    @Override
    public DubboResult<SearchServicePersonResDTO> searchServicePersonByMobile(
            SearchServicePersonReqByMobileDTO req) {
        String mobilePhone = req.getMobilePhone();
        //根据手机号查询用户基本信息
        UserBasics userBasics = commonMethod.searchUserByMobilePhone(mobilePhone, PersonTypeEnum.STAFF);
        // An unknown phone gives an empty DTO rather than null data, and no organisation check is
        // made in that case.
        if (userBasics == null) {
            //若查询不到则返回空对象
            return DubboResultBuilder.success(new SearchServicePersonResDTO());
        }
        // The caller must manage an organisation. Its id is then passed on so that the roles are
        // limited to that organisation.
        Organization organization = organizationService.getOrgFromOrgManageUser(req.getOrgUserId());
        AssertUtils.assertNotNull(organization, DubboResultCodeEnums.PARAM_ERROR, "非机构管理员无权添加或是修改服务人员信息");

        return searchSercivePersonMethod(userBasics, req.getOrgUserId());
    }

    /**
     *更新服务人员角色权限
     * @param request
     * @return
     */
    @Override
    public DubboResult updateServicePersonRole(ServicePersonUpdateRoleReqDTO request) {

        Long userId = request.getUserId();
        // Only the user's existence is checked before the roles are replaced; the returned row is
        // not used further.
        commonMethod.updateUserCheckUserId(userId);
        //更新用户角色权限表
        userRoleRelationService.updateUserRoleRelationByOrgId(userId, request.getUserRoleRelation());
        return DubboResultBuilder.success();
    }


    @Override
    public DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonByUserNameAndRoleType(String userName, RoleTypeEnum roleType) {
        ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
        // Page 1 with size 10000 fetches the matches in one page, and callers read them from this
        // page.
        servicePersonListReqDTO.setPageIndex(1);
        servicePersonListReqDTO.setPageSize(10000);
        servicePersonListReqDTO.setFullUserName(userName);
        servicePersonListReqDTO.setRoleType(roleType.name());
        // A fixed remark is sent with the request; what it changes is decided inside
        // getServicePersonListPage.
        servicePersonListReqDTO.setRemark("INTERNAL_TEST_REMARK");
        return userServiceApi.getServicePersonListPage(servicePersonListReqDTO);
    }

    /**
     * 人员查询（名称查询或证件号查询）
     * @param reqDTO
     * @return
     */
    @Override
    public DubboResult<ArrayList<SearchServicePersonInfoResDTO>> searchServicePersonInfo(SearchServicePersonInfoReqDTO reqDTO) {
        // The matching criteria come entirely from the request DTO and are applied in the mapper
        // query.
        ArrayList<SearchServicePersonInfoResDTO> list = userBasicsMapper.searchServicePersonInfo(reqDTO);

        if (CollectionUtils.isEmpty(list)) {
            // A null or empty mapper result becomes a fresh empty list, so the data is never null.
            return DubboResultBuilder.success(Lists.newArrayList());
        }
        return DubboResultBuilder.success(list);
    }

    /**
     * 批量添加服务人员
     */
    @Override
    @Transactional
    public DubboResult addServicePersonList(List<AddServicePersonReqDTO> servicePersonAddBatchReqDTO) {
        // Each entry is added through addServicePerson in list order, inside this method's
        // transaction.
        for (AddServicePersonReqDTO req : servicePersonAddBatchReqDTO) {
            DubboResult result = addServicePerson(req);
            // The loop stops at the first unsuccessful result and returns it without adding the
            // rest. Returning normally means that, under Spring's default rules, rows already
            // inserted are committed; an exception thrown by addServicePerson rolls the batch back
            // instead.
            if (!result.isSuccess()) {
                return result;
            }
        }
        return DubboResultBuilder.success();
    }


    /**
     * 机构内某角色类型的人员及其角色
     */
    @Override
    public DubboResult<ArrayList<UserRoleInfoDTO>> queryRoleWithOrg(Long orgId, String roleType) {
        // The single role type is wrapped in a one-element list for the mapper, and each returned
        // row becomes one role entry.
        ArrayList<UserRoleInfoDTO> list = new ArrayList<>();
        for (UserInfoDTO user : organizationMapper.getUserInfoByOrgIdAndRoleType(orgId, Collections.singletonList(roleType))) {
            UserRoleInfoDTO role = new UserRoleInfoDTO();
            role.setUserId(user.getUserId());
            role.setRoleType(user.getRoleType());
            role.setOrganizationId(user.getOrgId());
            role.setOrganizationName(user.getOrgName());
            role.setAreaCode(user.getAreaCode());
            list.add(role);
        }
        return DubboResultBuilder.success(list);
    }
}
