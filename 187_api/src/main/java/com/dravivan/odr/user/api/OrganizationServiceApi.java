/*
 * Declares the main organization query contract: recommendation, several paged list variants,
 * detail and tree views, home page counts, and lookups that map managing users, names and areas to
 * organizations. Most methods return a DubboResult. selectIsJudicialConfirmation returns a bare
 * Integer and getSecondOrganization a fastjson JSONObject, so callers read those two directly
 * instead of unwrapping them.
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
    DubboResult<OrganizationResDTO> getRecommendOrganization(RecommendOrganizationReqDTO recommendOrganizationReqDTO);

    DubboResult<PageInfo<OrganizationResDTO>> getMediateOrganizationListPage(OrganizationListReqDTO organizationListReqDTO);

    /**
     * The only list variant with an extra Integer defaultNumber; the other list methods take the
     * request DTO alone.
     */
    DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPage(OrganizationListReqDTO organizationListReqDTO,Integer defaultNumber);

    DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPageNew(OrganizationListReqDTO organizationListReqDTO);
    
    DubboResult<Integer> getOrgNums();

    DubboResult<ArrayList<OrganizationResDTO>> getOrganizationTypeList();

    DubboResult<OrganizationResDTO> getOrganizationDetail(Long orgId);

    DubboResult<ServicePersonNumberResDTO> getServicePersonNumber(List<Long> orgids);

    DubboResult<HomeDataCountResDTO> getHomeDataCount();

    DubboResult<Long> getOrgIdByOrgManageUser(Long userId);

    DubboResult<String> getAreaCodeByManageUserId(Long userId);

    DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoList(@Valid SelOrgInfoSingleReqDTO req);

    /**
     * Takes the user id as a String, unlike getOrgIdByOrgManageUser, which takes a Long.
     */
    DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoByUserId(String userId);

    /**
     * Role types are given as RoleTypeEnum values, not as the String used by
     * ServicePersonServiceApi.queryRoleWithOrg.
     */
    DubboResult<ArrayList<UserInfoDTO>> getUserInfoByOrgIdAndRoleType(Long orgId, List<RoleTypeEnum> roleTypes);

    Integer selectIsJudicialConfirmation(Long orgId);

    DubboResult<OrgInfoSingleResDTO> getOrgSingleInfoByOrgName(String orgName);


    /**
     * Selects by a String type and returns OrgTreeResDTO nodes in an ArrayList.
     */
    DubboResult<ArrayList<OrgTreeResDTO>> getOrgTree(String type);


    DubboResult<AreasInfoDTO> queryAreasInfo(String areaCode);
    
    DubboResult<ArrayList<OrganizationResDTO>> getOrgByParentId(Long orgId);

    DubboResult<ArrayList<OrganizationResDTO>> getOrgByParentIdIsValid(Long orgId);

    DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListBySpecialBusiness(OrganizationListReqDTO organizationListReqDTO);

    JSONObject getSecondOrganization();
}
