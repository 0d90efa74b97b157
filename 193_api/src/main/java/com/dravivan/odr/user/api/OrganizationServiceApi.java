/*
 * Declares the remote organization queries: recommendation, several paged list variants, detail
 * and batch lookups, counts, home-page figures, lookups by managing user, area and role,
 * parent-child queries and a full list. Most results are wrapped in DubboResult with the framework
 * PageInfo for paging; two methods instead return a bare Integer or a fastjson JSONObject.
 */
package com.dravivan.odr.user.api;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendOrganizationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.HomeDataCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgTreeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

public interface OrganizationServiceApi {

    DubboResult<OrganizationResDTO> getRecommendOrganization(RecommendOrganizationReqDTO recommendOrgInfoParamsDTO);

    DubboResult<PageInfo<OrganizationResDTO>> getMediateOrganizationListPage(OrganizationListReqDTO paramsDTO);

    /**
     * Adds an Integer flag to the same request DTO used by the other list queries; the signature
     * does not fix its allowed values.
     */
    DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPage(OrganizationListReqDTO paramsDTO, Integer onlyReturnDisposeInJudOffice);

    /**
     * 获取机构列表
     *
     * @param paramsDTO
     * @return
     */
    DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPageNew(OrganizationListReqDTO paramsDTO);

    DubboResult<Integer> getOrgNums();

    DubboResult<ArrayList<OrganizationResDTO>> getOrganizationTypeList();

    /**
     * 根据ID获取机构详情
     *
     * @param id
     * @return
     */
    DubboResult<OrganizationResDTO> getOrganizationDetail(Long id);

    /**
     * 根据ID获取机构详情
     *
     * @param id
     * @return
     */
     DubboResult<OrganizationResDTO> getOrganizationById(Long id);

    /**
     * 根据机构id获取机构
     *
     * @param id
     * @return
     */
    DubboResult<ArrayList<OrganizationResDTO>> getOrgList(List<Long> id);

    DubboResult<ServicePersonNumberResDTO> getServicePersonNumber(List<Long> organizationIds);

    DubboResult<HomeDataCountResDTO> getHomeDataCount();

    DubboResult<Long> getOrgIdByOrgManageUser(Long id);

    DubboResult<String> getAreaCodeByManageUserId(Long id);

    DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoList(@Valid SelOrgInfoSingleReqDTO orgIds);

    /**
     * Takes the user id as a String, unlike the Long ids used elsewhere in this interface.
     */
    DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoByUserId(String id);

    /**
     * Role types are passed as RoleTypeEnum values, so callers cannot supply arbitrary role
     * strings here.
     */
    DubboResult<ArrayList<UserInfoDTO>> getUserInfoByOrgIdAndRoleType(Long organizationId, List<RoleTypeEnum> roleTypes);

    /**
     * Returns a bare Integer rather than a DubboResult, so there is no result status to check.
     */
    Integer selectIsJudicialConfirmation(Long orgId);

    DubboResult<OrgInfoSingleResDTO> getOrgSingleInfoByOrgName(String caseByOrg);

    DubboResult<ArrayList<OrgTreeResDTO>> getOrgTree(String s);

    DubboResult<AreasInfoDTO> queryAreasInfo(String code);

    /**
     * 根据父级id获取机构
     *
     * @param parentId
     * @return
     */
    DubboResult<ArrayList<OrganizationResDTO>> getOrgByParentId(Long parentId);

    /**
     * 根据父级id获取所有id
     *
     * @param parentId
     * @return
     */
    DubboResult<ArrayList<Long>> selectAllByParentIdAndId(Long parentId);

    DubboResult<ArrayList<OrganizationResDTO>> getOrgByParentIdIsValid(Long parentId);

    /**
     * 获取机构列表
     *
     * @param paramsDTO
     * @return
     */
    DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListBySpecialBusiness(OrganizationListReqDTO paramsDTO);

    /**
     * Takes no arguments and returns a fastjson JSONObject, so its fields are not typed by the
     * contract.
     */
    JSONObject getSecondOrganization();

    /**
     * Takes the same organization id list as getServicePersonNumber plus a mediator String, and
     * answers with the same DTO type.
     */
    DubboResult<ServicePersonNumberResDTO> getMediatorNumberByOrgId(List<Long> organizationIds, String mediator);

    DubboResult<OrganizationResDTO> getOrganization(Long id);

    DubboResult<ArrayList<OrganizationResDTO>> getAllOrgList();
}
