/*
 * Read-side remote contract for organization data: recommendation, paged and unpaged lists,
 * details, counts, and lookups from a manager or user id to organization ids, area codes or member
 * users. Most methods wrap their answer in DubboResult. selectIsJudicialConfirmation returns a
 * bare Integer and obtainTestOrgIds returns a bare List, so callers of those two have no wrapper
 * to inspect. List results are typed as ArrayList rather than List. getOrganizationListPageNew is
 * described as unpaged, yet it returns the same PageInfo type as getOrganizationListPage.
 * getOrgSingleInfoByUserId takes its user id as a String, while the other user-keyed methods take
 * Long. The request to getOrgSingleInfoList is marked @Valid for bean validation.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendOrganizationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.HomeDataCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 调解组织/人民法院基本信息查询接口
 *
 */
public interface OrganizationServiceApi {

    /**
     * 获取推荐调解组织
     *
     * @param reqDTO
     * @return
     */
    DubboResult<OrganizationResDTO> getRecommendOrganization(RecommendOrganizationReqDTO reqDTO);

    /**
     * 分页查询调解组织信息
     *
     * @param reqDTO
     * @return
     */
    DubboResult<PageInfo<OrganizationResDTO>> getMediateOrganizationListPage(OrganizationListReqDTO reqDTO);

    /**
     * 调解中心/人民法院接口 分页
     *
     * @param reqDTO
     * @return
     */
    DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPage(OrganizationListReqDTO reqDTO);

    /**
     * 调解中心/人民法院接口 不分页
     *
     * @param reqDTO
     * @return
     */
    DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPageNew(OrganizationListReqDTO reqDTO);

    /**
     * 调解中心数据统计查看
     *
     * @return
     */
    DubboResult<Integer> getOrgNums();

    /**
     * 查看组织类型列表
     *
     * @return
     */
    DubboResult<ArrayList<OrganizationResDTO>> getOrganizationTypeList();

    /**
     * 查看组织详情
     *
     * @param orgId
     * @return
     */
    DubboResult<OrganizationResDTO> getOrganizationDetail(Long orgId);

    /**
     * Takes a whole list of organization ids but returns a single ServicePersonNumberResDTO rather
     * than one result per id.
     */
    DubboResult<ServicePersonNumberResDTO> getServicePersonNumber(List<Long> orgIds);

    /**
     * 首页各种count值
     *
     * @return
     */
    DubboResult<HomeDataCountResDTO> getHomeDataCount();

    /**
     * 通过组织管理员id获取当前所属组织id
     *
     * @param userId
     * @return
     */
    DubboResult<Long> getOrgIdByOrgManageUser(Long userId);

    /**
     * 根据机构管理员ID查询业务数据标识Send(supervise)
     *
     * @param userId
     * @return
     */
    DubboResult<String> getAreaCodeByManageUserId(Long userId);

    /**
     * 查询组织信息列表(精简)
     *
     * @return
     */
    DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoList(@Valid SelOrgInfoSingleReqDTO reqDTO);
    /**
     * 根据用户id查询所在组织一条信息
     *
     * @param userId
     * @return
     */
    DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoByUserId(String userId);
    /**
     * 通过机构查询所对应的用户信息
     *
     * @param orgId,roleTypeEnumList
     * @return
     */
    DubboResult<ArrayList<UserInfoDTO>> getUserInfoByOrgIdAndRoleType(Long orgId,List<RoleTypeEnum> roleTypeEnumList);

    /**
     * 找出orgid相等的机构是否可进行司法确认
     *
     * @param orgId
     * @return
     */
    Integer selectIsJudicialConfirmation(Long orgId);

    /**
     * 通过底层组织名称查询其商事组织名称，若本身是商事组织，那么也返回
     *
     * @param orgName
     * @return
     */
    DubboResult<OrgInfoSingleResDTO> getOrgSingleInfoByOrgName(String orgName);
    /**
     * 获取测试机构ids
     *
     * @return
     */
    List<Long> obtainTestOrgIds();
    /**
     * 查询不能自动分案的机构
     *
     * @return
     */
    DubboResult<ArrayList<Long>> getNoAutoAssign();


}
