/*
 * Manages back-office organization records: it creates and edits them with a name-uniqueness
 * check, changes their status, copies rows into response DTOs, and answers lookups by id list,
 * third-party id, name fragment, ancestor chain and descendant tree. When the app name from
 * AppNameContextHolder is SCAVENGER, add and update also attach a manager account through
 * updateManageUser. In that case single and paged reads also look up a manager to fill the manage
 * name and phone. The manager role code depends on the organization's type code and is chosen the
 * same way in all three places. Each role relation stores its own copy of the organization name,
 * so a rename must also rewrite those relations.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.ScavengerOrganizationTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.common.utils.PassWordUtil;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.Organization;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserRoleRelation;
import com.dravivan.odr.user.service.UserRoleRelationService;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgSearchLikeReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgUpdateThirdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgSearchByThirdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ParentOrgIdsReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.RecursiveSubInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RecursiveSubMapInfoResDTO;
import java.util.Collections;

/**
 * 后台组织机构
 */
@Slf4j
@Service
public class BackstageOrganizationServiceImpl implements BackstageOrganizationServiceApi {

    @Resource
    private OrganizationMapper organizationMapper;

    @Resource
    private UserRoleRelationMapper userRoleRelationMapper;

    @Resource
    private UserBasicsMapper userBasicsMapper;

    @Resource
    private UserRoleRelationService userRoleRelationService;

    @Resource
    private CommonMethod commonMethod;

    /**
     * Role code used instead of RoleTypeEnum.ORG_MANAGE when the organization's type code is
     * APPRAISAL_ORGANIZATION or ASSESSMENT_ORGANIZATION, both when writing managers and when
     * reading them back.
     */
    private static final String APPRAISAL_ORG_MANAGE = "APPRAISAL_ORG_MANAGE";

    /**
     * Checks the name, inserts the new organization and then, for SCAVENGER only, sets its
     * manager. The manager step comes after the insert because updateManageUser reads the
     * organization's id and name from add.
     */
    @Override
    @Transactional
    public DubboResult addBackstageOrganization(BackstageOrganizationAddReqDTO req) {
        // 1、验证机构名称不能重复
        // Organization names are unique across all organizations. A match anywhere rejects the add
        // with PARAM_ERROR before anything is inserted.
        assertNameUnused(req.getName());
        // 2、构造Organization对象
        Organization add = new Organization(req);
        // 3、入库
        organizationMapper.insert(add);
        // The app name is compared with equalsIgnoreCase, so "scavenger" also matches. Other apps
        // ignore the manager fields, and the manager is set only when both manage name and manage
        // phone are non-blank.
        String appName = AppNameContextHolder.getAppName();
        if (AppNameEnums.SCAVENGER.name().equalsIgnoreCase(appName)) {
            if (StringUtils.isNotBlank(req.getManageMobilePhone()) && StringUtils.isNotBlank(req.getManageName())) {
                // 设置组织机构管理人员
                updateManageUser(req.getManageName(), req.getManageMobilePhone(), add);
            }
        }
        return DubboResultBuilder.success();
    }

    /**
     * Updates an existing organization in place and keeps the copies of its name in role relations
     * in step with it.
     */
    @Override
    @Transactional
    public DubboResult updateBackstageOrganization(BackstageOrganizationUpdateReqDTO req) {
        // 1、验证机构ID是否为存在
        Organization organization = organizationMapper.selectByPrimaryKey(req.getOrgId());
        // An unknown orgId is rejected with PARAM_ERROR before anything is written.
        AssertUtils.assertNotNull(organization, DubboResultCodeEnums.PARAM_ERROR, "机构不存在");
        boolean updateRoleRelationOrgNameFlag = false;
        // The uniqueness check runs only on a name change, because assertNameUnused does not
        // exclude this organization's own row: an unchanged name would match itself and fail.
        if (!organization.getName().equals(req.getName())) {
            updateRoleRelationOrgNameFlag = true;
            assertNameUnused(req.getName());
        }
        // 2、构造Organization对象
        Organization update = new Organization(req);
        // updateByPrimaryKey writes every column, so fields the request does not carry (id,
        // version, creation time and user, status) are copied from the stored row. Otherwise they
        // would be overwritten with whatever the request-built object holds. Status changes go
        // only through the status methods.
        update.setId(organization.getId());
        update.setVersion(organization.getVersion());
        update.setCreateTime(organization.getCreateTime());
        update.setCreateUser(organization.getCreateUser());
        // A blank remark in the request keeps the stored remark instead of clearing it.
        update.setRemark(StringUtils.isBlank(update.getRemark()) ? organization.getRemark() : update.getRemark());
        update.setStatus(organization.getStatus());
        // 3、入库
        organizationMapper.updateByPrimaryKey(update);
        // 4、机构名称变更连带更改本机构下面用户的角色的名称
        if (updateRoleRelationOrgNameFlag) {
            // Every relation with this organization id gets the new name. For example, renaming
            // org 5 from "A" to "B" rewrites each relation row of org 5 to "B", one update per
            // row.
            UserRoleRelation record = new UserRoleRelation();
            record.setOrganizationId(req.getOrgId());
            List<UserRoleRelation> userRoleRelations = userRoleRelationMapper.select(record);
            if (!CollectionUtils.isEmpty(userRoleRelations)) {
                for (UserRoleRelation userRoleRelation : userRoleRelations) {
                    userRoleRelation.setOrganizationName(req.getName());
                    userRoleRelationMapper.updateByPrimaryKey(userRoleRelation);
                }
            }
        }
        String appName = AppNameContextHolder.getAppName();
        if (AppNameEnums.SCAVENGER.name().equalsIgnoreCase(appName)) {
            if (StringUtils.isNotBlank(req.getManageMobilePhone()) && StringUtils.isNotBlank(req.getManageName())) {

                // 设置组织机构管理人员
                updateManageUser(req.getManageName(), req.getManageMobilePhone(), update);
            }
        }
        return DubboResultBuilder.success();
    }

    /**
     * Returns an empty DTO, not null data, when the orgId is unknown.
     */
    @Override
    public DubboResult<BackstageOrganizationResDTO> searchBackstageOrganization(
            BackstageOrganizationSearchReqDTO req) {
        BackstageOrganizationResDTO result = new BackstageOrganizationResDTO();
        // 1、查询机构信息
        Organization organization = organizationMapper.selectByPrimaryKey(req.getOrgId());
        // 2、有机构信息，就设置返回值
        if (organization != null) {
            setValueBackstageOrganizationResDTO(result, organization);
        }
        String appName = AppNameContextHolder.getAppName();
        if(organization != null && AppNameEnums.SCAVENGER.name().equalsIgnoreCase(appName)){
            String manageRole = RoleTypeEnum.ORG_MANAGE.name();
            // Appraisal and assessment organizations look for APPRAISAL_ORG_MANAGE holders; all
            // other types look for ORG_MANAGE holders.
            if(ScavengerOrganizationTypeEnum.APPRAISAL_ORGANIZATION.name().equals(organization.getTypeCode())
                    || ScavengerOrganizationTypeEnum.ASSESSMENT_ORGANIZATION.name().equals(organization.getTypeCode())){
                manageRole = APPRAISAL_ORG_MANAGE;
            }
            ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
            servicePersonListReqDTO.setOrgId(organization.getId());
            servicePersonListReqDTO.setRoleType(manageRole);
            // Only the first page of 10 is fetched and only its first entry is used. Which manager
            // counts as first depends on the mapper query's ordering.
            servicePersonListReqDTO.setPageIndex(1);
            servicePersonListReqDTO.setPageSize(10);
            List<ServicePersonListResDTO> managers = userBasicsMapper.getServicePersonListPage(servicePersonListReqDTO);
            if (!CollectionUtils.isEmpty(managers)) {
                result.setManageMobilePhone(managers.get(0).getMobilePhone());
                result.setManageName(managers.get(0).getUserName());
            }
        }
        // 3、返回结果
        return DubboResultBuilder.success(result);
    }

    /**
     * Pages organizations by the request's filters. For SCAVENGER it also runs one manager query
     * per row, so a page of 20 costs 20 extra queries.
     */
    @Override
    public DubboResult<PageInfo<BackstageOrganizationResDTO>> listBackstageOrganization(
            BackstageOrganizationListReqDTO req) {
        String appName = AppNameContextHolder.getAppName();
        // 1、构造返回结果
        List<BackstageOrganizationResDTO> result = new ArrayList<>();
        // 2、查询组织或者组织的分页数据
        List<Organization> list = organizationMapper.listBackstageOrganization(req);
        if (CollectionUtils.isEmpty(list)) {
            DubboResultBuilder.success(
                    new PageInfo<BackstageOrganizationResDTO>(result, 0, req.getPageIndex(), req.getPageSize()));
        }
        // 3、赋值对象
        for (Organization organization : list) {
            BackstageOrganizationResDTO obj = new BackstageOrganizationResDTO();
            setValueBackstageOrganizationResDTO(obj, organization);
            if(AppNameEnums.SCAVENGER.name().equalsIgnoreCase(appName)){
                // Same role choice as in searchBackstageOrganization, made per row from that row's
                // type code.
                String manageRole = RoleTypeEnum.ORG_MANAGE.name();
                if(ScavengerOrganizationTypeEnum.APPRAISAL_ORGANIZATION.name().equals(organization.getTypeCode())
                        || ScavengerOrganizationTypeEnum.ASSESSMENT_ORGANIZATION.name().equals(organization.getTypeCode())){
                    manageRole = APPRAISAL_ORG_MANAGE;
                }
                ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
                servicePersonListReqDTO.setOrgId(organization.getId());
                servicePersonListReqDTO.setRoleType(manageRole);
                servicePersonListReqDTO.setPageIndex(1);
                servicePersonListReqDTO.setPageSize(10);
                List<ServicePersonListResDTO> managers = userBasicsMapper
                        .getServicePersonListPage(servicePersonListReqDTO);
                if (!CollectionUtils.isEmpty(managers)) {

                    obj.setManageMobilePhone(managers.get(0).getMobilePhone());
                    obj.setManageName(managers.get(0).getUserName());
                }
            }
            result.add(obj);
        }
        // 4、查询当前条件下的数据总数
        int totalRecords = organizationMapper.listBackstageOrganizationCount(req);
        PageInfo<BackstageOrganizationResDTO> pageInfo = new PageInfo<>(result, totalRecords, req.getPageIndex(),
                req.getPageSize());
        // 5、返回分页结果
        return DubboResultBuilder.success(pageInfo);
    }

    /**
     * Sets the status to status.getCode() and rejects a missing organization or a status that
     * would not change.
     */
    @Override
    public DubboResult updateBackstageOrganizationStatus(Long orgId, StatusEnum status) {
        // 1、验证机构ID是否为存在
        Organization organization = organizationMapper.selectByPrimaryKey(orgId);
        AssertUtils.assertNotNull(organization, DubboResultCodeEnums.PARAM_ERROR, "机构不存在");
        // The stored status string is compared with the enum's code. For example, setting USED on
        // an organization already at USED's code fails with "机构状态无需变更".
        AssertUtils.assertFalse(organization.getStatus().equals(status.getCode()), DubboResultCodeEnums.PARAM_ERROR, "机构状态无需变更");
        // 2、构造Organization对象
        organization.setStatus(status.getCode());
        // 3、入库
        organizationMapper.updateByPrimaryKey(organization);
        // 4、修改成功
        return DubboResultBuilder.success();
    }

    /**
     * 机构信息设置（执行的是BackstageOrganizationResDTO对象的赋值）
     */
    public void setValueBackstageOrganizationResDTO(BackstageOrganizationResDTO result, Organization organization) {
        // Every read in this class (search, list, queryOrgListByIds, firstOf) builds its DTO here,
        // so a new organization field shows up in responses only once it is copied in this method.
        result.setOrgId(organization.getId());
        result.setThirdId(organization.getThirdId());
        result.setCode(organization.getCode());
        result.setName(organization.getName());
        result.setParentId(organization.getParentId());
        result.setParentName(organization.getParentName());
        result.setTypeCode(organization.getTypeCode());
        result.setTypeName(organization.getTypeName());
        result.setMediateCode(organization.getMediateCode());
        result.setMediateName(organization.getMediateName());
        result.setImgUrl(organization.getImgUrl());
        result.setProvinceCode(organization.getProvinceCode());
        result.setProvinceName(organization.getProvinceName());
        result.setCityCode(organization.getCityCode());
        result.setCityName(organization.getCityName());
        result.setAreaCode(organization.getAreaCode());
        result.setAreaName(organization.getAreaName());
        result.setStreetCode(organization.getStreetCode());
        result.setStreetName(organization.getStreetName());
        result.setCommunityCode(organization.getCommunityCode());
        result.setCommunityName(organization.getCommunityName());
        result.setSeatPhone(organization.getSeatPhone());
        result.setLogoImgUrl(organization.getLogoImgUrl());
        result.setContactName(organization.getContactName());
        result.setContactPosition(organization.getContactPosition());
        result.setContactPhone(organization.getContactPhone());
        result.setContactEmail(organization.getContactEmail());
        result.setContactImgUr(organization.getContactImgUr());
        result.setGrade(organization.getGrade());
        result.setGradeLevel(organization.getGradeLevel());
        result.setIntroduction(organization.getIntroduction());
        result.setCreateTime(organization.getCreateTime());
        result.setDetailedAddress(organization.getDetailedAddress());
        result.setDisputeTypeCode(organization.getDisputeTypeCode());
        result.setDisputeTypeName(organization.getDisputeTypeName());
        result.setStatus(organization.getStatus());
        result.setDepartmentCode(organization.getDepartmentCode());
        result.setDepartmentName(organization.getDepartmentName());
        result.setIsJudicialBureauOrg(organization.getIsJudicialBureauOrg());
    }

    /**
     * Makes the person with this phone the organization's manager, reusing an existing STAFF user
     * or creating one. The role is APPRAISAL_ORG_MANAGE for appraisal or assessment types and
     * ORG_MANAGE otherwise.
     */
    @Transactional
    public void updateManageUser(String manageName, String manageMobilePhone, Organization organization) {
        String manageRole = RoleTypeEnum.ORG_MANAGE.name();
        if(ScavengerOrganizationTypeEnum.APPRAISAL_ORGANIZATION.name().equals(organization.getTypeCode())
                || ScavengerOrganizationTypeEnum.ASSESSMENT_ORGANIZATION.name().equals(organization.getTypeCode())){
            manageRole = APPRAISAL_ORG_MANAGE;
        }
        UserBasics record = new UserBasics();
        record.setMobilePhone(manageMobilePhone);
        record.setPersonType(PersonTypeEnum.STAFF.name());
        // select matches on the non-null fields set above, so only STAFF users with this exact
        // phone are found; if several match, the first is used.
        List<UserBasics> users = userBasicsMapper.select(record);
        if (!CollectionUtils.isEmpty(users)) {
            UserBasics user = users.get(0);
            // An existing user's name is overwritten with the given manage name.
            user.setUserName(manageName);
            userBasicsMapper.updateByPrimaryKey(user);
            UserRoleRelation relationRecord = new UserRoleRelation();
            relationRecord.setUserId(user.getId());
            List<UserRoleRelation> relations = userRoleRelationMapper.select(relationRecord);
            boolean isExist = false;
            for (UserRoleRelation relation : relations) {
                // A user may hold the manager role for only one organization. For example, if the
                // user is ORG_MANAGE of org 5, adding them as ORG_MANAGE of org 7 fails with
                // PARAM_ERROR. Relations with other role codes never block.
                AssertUtils.assertFalse(manageRole.equals(relation.getRoleCode())
                        && !organization.getId().equals(relation.getOrganizationId()), DubboResultCodeEnums.PARAM_ERROR,
                        "手机号【" + manageMobilePhone + "】已是机构【" + relation.getOrganizationName() + "】 管理员，不能添加为【"
                        + organization.getName() + "】管理员");

                // A relation with the same role and this organization means nothing needs adding,
                // so the loop stops there.
                if (manageRole.equals(relation.getRoleCode()) && organization.getId().equals(relation.getOrganizationId())) {
                    isExist = true;
                    break;
                }
            }
            // The relation is inserted only when none exists, so repeated updates with the same
            // manager add no duplicates.
            if (!isExist) {
                UserRoleRelation userRoleRelation = new UserRoleRelation();
                userRoleRelation.setUserId(user.getId());
                userRoleRelation.setRoleCode(manageRole);
                userRoleRelation.setOrganizationId(organization.getId());
                userRoleRelation.setOrganizationName(organization.getName());
                userRoleRelationMapper.insert(userRoleRelation);
            }
            // The existing-user path ends here and skips the creation below.
            return;
        }
        UserBasics user = new UserBasics();
        user.setMobilePhone(manageMobilePhone);
        user.setUserName(manageName);
        // New managers get the default staff password from commonMethod, encoded by PassWordUtil
        // before it is stored.
        user.setPassword(PassWordUtil.encodePassWord(commonMethod.getStaffDefalutPassword()));
        user.setPersonType(PersonTypeEnum.STAFF.name());
        userBasicsMapper.insert(user);
        UserRoleRelation userRoleRelation = new UserRoleRelation();
        userRoleRelation.setUserId(user.getId());
        userRoleRelation.setRoleCode(manageRole);
        userRoleRelation.setOrganizationId(organization.getId());
        userRoleRelation.setOrganizationName(organization.getName());
        userRoleRelationMapper.insert(userRoleRelation);
    }

    /**
     * Selective update with only id and status set, so only the status column is written. Unlike
     * updateBackstageOrganizationStatus, it has no existence check, no same-status check and no
     * restriction on the status value.
     */
    @Override
    public DubboResult updateOrganizationStatus(Long orgId, String status) {
        Organization organization = new Organization();
        organization.setId(orgId);
        organization.setStatus(status);
        organizationMapper.updateByPrimaryKeySelective(organization);
        return DubboResultBuilder.success();
    }

    /**
     * 批量新增机构，返回新增成功的个数
     */
    @Override
    public DubboResult<Integer> addBackstageOrganizationList(List<BackstageOrganizationAddReqDTO> backstageOrganizationAddReqDTOList) {
        // Runs addBackstageOrganization for each entry in order. count is the number of calls
        // whose result reports success.
        int count = 0;
        for (BackstageOrganizationAddReqDTO req : backstageOrganizationAddReqDTOList) {
            if (addBackstageOrganization(req).isSuccess()) {
                count++;
            }
        }
        return DubboResultBuilder.success(count);
    }

    /**
     * Returns organizations for the given ids. A null or empty list gives an empty result without
     * querying.
     */
    @Override
    public DubboResult<ArrayList<BackstageOrganizationResDTO>> queryOrgListByIds(List<Long> orgIdList) {
        ArrayList<BackstageOrganizationResDTO> result = new ArrayList<>();
        if (!CollectionUtils.isEmpty(orgIdList)) {
            Example example = new Example(Organization.class);
            example.createCriteria().andIn("id", orgIdList);
            // Rows come in database order, not input order, and ids with no row are simply absent.
            for (Organization organization : organizationMapper.selectByExample(example)) {
                BackstageOrganizationResDTO obj = new BackstageOrganizationResDTO();
                setValueBackstageOrganizationResDTO(obj, organization);
                result.add(obj);
            }
        }
        return DubboResultBuilder.success(result);
    }

    /**
     * 每个上级机构下逐层递归的全部下级机构
     */
    @Override
    public DubboResult<ArrayList<RecursiveSubMapInfoResDTO>> getRecursiveAllSubOrgList(ParentOrgIdsReqDTO parentOrgIdsReqDTO) {
        // One entry per parent id, in the order of parentIds. Each entry holds that parent's USED
        // descendants, found breadth-first with one query per level.
        ArrayList<RecursiveSubMapInfoResDTO> result = new ArrayList<>();
        for (Long parentId : parentOrgIdsReqDTO.getParentIds()) {
            List<RecursiveSubInfoResDTO> subs = new ArrayList<>();
            List<Long> level = Collections.singletonList(parentId);
            // Stops when a level has no children or once at least 10000 descendants are collected.
            // The limit is checked between levels, so the last level can push the count past it.
            while (!level.isEmpty() && subs.size() < 10000) {
                Example example = new Example(Organization.class);
                // Only USED children are returned and expanded, so the subtree of an organization
                // with any other status is left out entirely. For example, with 1→2, 1→3 and 2→4
                // all USED, level [1] yields 2 and 3, level [2,3] yields 4, and level [4] yields
                // nothing.
                example.createCriteria().andIn("parentId", level).andEqualTo("status", StatusEnum.USED.getCode());
                List<Long> next = new ArrayList<>();
                for (Organization sub : organizationMapper.selectByExample(example)) {
                    subs.add(new RecursiveSubInfoResDTO(sub.getParentId(), sub.getId(), sub.getName()));
                    next.add(sub.getId());
                }
                level = next;
            }
            RecursiveSubMapInfoResDTO map = new RecursiveSubMapInfoResDTO();
            map.setOrgList(subs);
            result.add(map);
        }
        return DubboResultBuilder.success(result);
    }


    /** 已停用机构的id */
    @Override
    public DubboResult<ArrayList<Long>> findDisableOrganization() {
        // Selects organizations whose status is DELETE's code and returns only their ids.
        Organization record = new Organization();
        record.setStatus(StatusEnum.DELETE.getCode());
        ArrayList<Long> ids = new ArrayList<>();
        organizationMapper.select(record).forEach(o -> ids.add(o.getId()));
        return DubboResultBuilder.success(ids);
    }

    /**
     * The organizations above orgId (the caller's current organization), nearest first, whose
     * organization role type (their type code) is roleType.
     */
    @Override
    public DubboResult<ArrayList<Long>> findLeaderOrgByOrgRoleType(Long orgId, String roleType) {
        // Walks the parent chain upward from orgId, one lookup per step. The starting organization
        // itself is never included.
        ArrayList<Long> ids = new ArrayList<>();
        Set<Long> seen = new HashSet<>();
        Organization org = orgId == null ? null : organizationMapper.selectByPrimaryKey(orgId);
        // seen stops the walk if an id repeats, so a cycle in parent links cannot loop forever. A
        // null parentId or a missing parent row also ends the walk.
        while (org != null && org.getParentId() != null && seen.add(org.getId())) {
            org = organizationMapper.selectByPrimaryKey(org.getParentId());
            // Ancestors that do not match are still passed through. For example, with chain 10→7
            // (USED, type X)→3 (disabled)→1 (USED, type X) and roleType X, the result is [7, 1]. A
            // null roleType yields an empty list.
            if (org != null && StatusEnum.USED.getCode().equals(org.getStatus()) && roleType != null && roleType.equals(org.getTypeCode())) {
                ids.add(org.getId());
            }
        }
        return DubboResultBuilder.success(ids);
    }

    /** The organization a third-party platform knows by thirdId; no data when there is none. */
    @Override
    public DubboResult<BackstageOrganizationResDTO> findByThirdId(BackstageOrgSearchByThirdReqDTO searchReqDTO) {
        // A blank thirdId returns success with no data and does not query.
        if (StringUtils.isBlank(searchReqDTO.getThirdId())) {
            return DubboResultBuilder.success(null);
        }
        Example example = new Example(Organization.class);
        // Both thirdId and thirdPlatform must match.
        example.createCriteria().andEqualTo("thirdId", searchReqDTO.getThirdId()).andEqualTo("thirdPlatform", searchReqDTO.getThirdPlatform());
        return firstOf(example);
    }

    @Override
    public DubboResult updateOrgThirdId(BackstageOrgUpdateThirdReqDTO updateReqDTO) {
        Organization record = new Organization();
        record.setId(updateReqDTO.getId());
        record.setThirdId(updateReqDTO.getThirdId());
        record.setThirdPlatform(updateReqDTO.getThirdPlatform());
        // Selective update: only thirdId and thirdPlatform are written. Zero affected rows means
        // no organization has that id, which fails with SOURCE_NOT_FOUND.
        AssertUtils.assertTrue(organizationMapper.updateByPrimaryKeySelective(record) > 0, DubboResultCodeEnums.SOURCE_NOT_FOUND, "机构不存在");
        return DubboResultBuilder.success();
    }

    /** The first organization of the organization role type (its type code) whose name holds nameLike; no data when there is none. */
    @Override
    public DubboResult<BackstageOrganizationResDTO> findByTypeAndLikeName(BackstageOrgSearchLikeReqDTO searchReqDTO) {
        Example example = new Example(Organization.class);
        // nameLike is wrapped in % on both sides, so it matches anywhere in the name. Only USED
        // organizations of the given type code qualify.
        example.createCriteria().andEqualTo("typeCode", searchReqDTO.getOrgRoleType()).andLike("name", "%" + searchReqDTO.getNameLike() + "%")
                .andEqualTo("status", StatusEnum.USED.getCode());
        return firstOf(example);
    }

    /**
     * Orders by id so the first row is the one with the lowest id and the result is the same on
     * every call. No match gives success with no data.
     */
    private DubboResult<BackstageOrganizationResDTO> firstOf(Example example) {
        example.setOrderByClause("id");
        List<Organization> organizations = organizationMapper.selectByExample(example);
        if (organizations.isEmpty()) {
            return DubboResultBuilder.success(null);
        }
        BackstageOrganizationResDTO result = new BackstageOrganizationResDTO();
        setValueBackstageOrganizationResDTO(result, organizations.get(0));
        return DubboResultBuilder.success(result);
    }

    /**
     * Rejects with PARAM_ERROR "机构名称不能重复" a name that any organization already has, the one
     * being updated not excluded.
     */
    private void assertNameUnused(String name) {
        // Matches the name exactly; any hit fails with PARAM_ERROR.
        Example example = new Example(Organization.class, false);
        example.createCriteria().andEqualTo("name", name);
        AssertUtils.assertTrue(CollectionUtils.isEmpty(organizationMapper.selectByExample(example)),
                DubboResultCodeEnums.PARAM_ERROR, "机构名称不能重复");
    }
}
