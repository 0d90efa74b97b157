/*
 * Declares organization queries: a recommended organization, paged lists under several filters,
 * details by id, staff counts for evaluation statistics, lookups from a managing user to an org id
 * or area code, per-user organization lists, and one update of extended organization data. Every
 * method wraps its answer in DubboResult, and list answers come back as ArrayList or PageInfo.
 * Four paged queries share OrganizationListReqDTO, so changing that request type touches each of
 * them. getServicePersonNumber is overloaded: one form takes only the id list, and the other adds
 * the arrangeManageOrg string.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.orgset.OrgExtendInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendOrganizationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TransferOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.HomeDataCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgListOrderByMediatorNumberResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

public interface OrganizationServiceApi {

    /**
     * 获取推荐调解组织
     *
     * @param recommendOrganizationReqDTO
     * @return
     */
    DubboResult<OrganizationResDTO> getRecommendOrganization(RecommendOrganizationReqDTO recommendOrganizationReqDTO);

    /**
     * 获取调解组织列表分页
     *
     * @param organizationListReqDTO
     * @return
     */
    DubboResult<PageInfo<OrganizationResDTO>> getMediateOrganizationListPage(OrganizationListReqDTO organizationListReqDTO);

    /**
     * 获取组织列表分页(非中心组织)
     *
     * @param organizationListReqDTO
     * @return
     */
    DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPage(OrganizationListReqDTO organizationListReqDTO);

    /**
     * Takes two plain strings, orgCode and netCode, rather than a request DTO, and neither is
     * marked for validation. The payload is declared as the concrete ArrayList, so implementations
     * are tied to that class.
     */
    DubboResult<ArrayList<OrgListOrderByMediatorNumberResDTO>> getOrgListOrderByMediatorNumber(String orgCode, String netCode);

    /**
     * 根据组织id获取组织详情
     *
     * @param orgId
     * @return
     */
    DubboResult<OrganizationResDTO> getOrganizationDetail(Long orgId);

    /**
     * 评价统计用到的获取组织列表下所有人员数量
     *
     * @param orgId
     * @return
     */
    DubboResult<ServicePersonNumberResDTO> getServicePersonNumber(List<Long> orgId);

    /**
     * 评价统计用到的获取各级组织下人员数量
     *
     * @param orgId
     * @return
     */
    DubboResult<ServicePersonNumberResDTO> getServicePersonNumber(List<Long> orgId, String arrangeManageOrg);

    /**
     * 首页获取常用数据统计
     *
     * @return
     */
    DubboResult<HomeDataCountResDTO> getHomeDataCount();

    /**
     * 获取所有组织数量
     *
     * @return
     */
    DubboResult<Integer> getAllOrganizationCount();

    /**
     * Maps one manager's user id to a single Long org id. The return type leaves no room for
     * several organizations per managing user.
     */
    DubboResult<Long> getOrgIdByOrgManageUser(Long manageUserId);

    /**
     * Takes the same Long manager id as getOrgIdByOrgManageUser, but answers with a String rather
     * than an org id.
     */
    DubboResult<String> getAreaCodeByManageUserId(Long manageUserId);

    /**
     * 单个机构信息
     *
     * @param selOrgInfoSingleReqDTO
     * @return
     */
    DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoList(@Valid SelOrgInfoSingleReqDTO selOrgInfoSingleReqDTO);

    /**
     * Takes the user id as a String, whereas getOrganizationListByUserId and
     * getLowerOrganizationListByUserId take a Long. Callers holding a numeric id must convert it
     * first.
     */
    DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoByUserId(String userId);

    /**
     * Filters by an org id together with a list of RoleTypeEnum values. The payload is
     * UserInfoDTO, the same type UserSentryApi returns from its login and lookup calls.
     */
    DubboResult<ArrayList<UserInfoDTO>> getUserInfoByOrgIdAndRoleType(Long orgId, List<RoleTypeEnum> roleTypeList);

    /**
     * 根据用户Id查询该用户所在组织以及下级组织
     *
     * @param userId
     * @return
     */
    DubboResult<ArrayList<OrganizationResDTO>> getOrganizationListByUserId(Long userId);


    /**
     * Has the same Long user id argument and the same ArrayList of OrganizationResDTO result as
     * getOrganizationListByUserId above, so callers choose between the two by name alone.
     */
    DubboResult<ArrayList<OrganizationResDTO>> getLowerOrganizationListByUserId(Long userId);

    /**
     * 获取调解组织中心案件转入组织列表
     *
     * @param transferOrganizationListReqDTO
     * @return
     */
    DubboResult<PageInfo<OrganizationResDTO>> getTransferOrgList(TransferOrganizationListReqDTO transferOrganizationListReqDTO);

    /**
     * Mirrors getOrgIdByOrgManageUser: one Long user id in and one Long org id out, here keyed by
     * a center user id.
     */
    DubboResult<Long> getOrgIdByCenterManageUser(Long centerUserId);

    /**
     * 传区域Code等获取中级和调解委员会的所有信息
     *
     * @param organizationListReqDTO
     * @return
     */
    DubboResult<PageInfo<OrganizationResDTO>> selectChildOrganization(OrganizationListReqDTO organizationListReqDTO);

    /**
     * 传orgId获取中级和基础的所有信息
     *
     * @param organizationListReqDTO
     * @return
     */
    DubboResult<PageInfo<OrganizationResDTO>> selectChildOrganizationByParentIds(OrganizationListReqDTO organizationListReqDTO);

    DubboResult<Long> updateOrgExtendInfo(@Valid OrgExtendInfoDTO orgNationData);
}
