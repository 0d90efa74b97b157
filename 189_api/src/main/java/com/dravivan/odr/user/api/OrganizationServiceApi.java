package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.GetOrgTreeReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationRequestDTO;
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
 * 组织机构服务
 *
 */
public interface OrganizationServiceApi {

    /**
     * 查询推荐的机构信息
     *
     * @param reqDTO 推荐服务请求dto
     * @return 推荐服务返回dto
     */
    DubboResult<OrganizationResDTO> getRecommendOrganization(RecommendOrganizationReqDTO reqDTO);

    /**
     * Takes the same RecommendOrganizationReqDTO as getRecommendOrganization, but returns a
     * PageInfo of OrganizationResDTO instead of a single one. Any paging values have to travel
     * inside the request DTO, since it is the only parameter. A change to the fields of that DTO
     * reaches both methods at once, so keep them in step when editing it.
     */
    DubboResult<PageInfo<OrganizationResDTO>> getRecommendOrganizationList(RecommendOrganizationReqDTO reqDTO);

    /**
     * 查询机构信息分页列表：人民调解
     *
     * @param reqDTO 机构列表请求dto
     * @return 机构列表结果dto
     */
    DubboResult<PageInfo<OrganizationResDTO>> getMediateOrganizationListPage(OrganizationListReqDTO reqDTO);

    /**
     * 查询机构信息分页列表：律师/公证处/司法鉴定
     *
     * @param reqDTO 机构列表请求dto
     * @return 机构列表结果dto
     */
    DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPage(OrganizationListReqDTO reqDTO);

    /**
     * Shares OrganizationListReqDTO and the PageInfo<OrganizationResDTO> result with
     * getOrganizationListPage and getMediateOrganizationListPage, so the three are told apart only
     * by the method called, not by their types. The parameter is named build rather than reqDTO. A
     * change to the request or result DTO reaches all three list queries, and callers cannot
     * choose between them by type.
     */
    DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPageNew(OrganizationListReqDTO build);

    /**
     * 获取平台机构数量
     *
     * @return DubboResult<Integer>    返回值
     */
    DubboResult<Integer> getOrgNums();

    /**
     * 查询机构类型列表
     *
     * @return 机构列表结果dto
     */
    DubboResult<ArrayList<OrganizationResDTO>> getOrganizationTypeList();

    /**
     * 查询机构详情信息
     *
     * @param orgId 机构id
     * @return 机构列表结果dto
     */
    DubboResult<OrganizationResDTO> getOrganizationDetail(Long orgId);

    /**
     * 根据层级获取机构列表
     *
     * @param level 机构级别
     * @return 查询结果
     */
    DubboResult<ArrayList<Long>> getOrgListByLevel(Integer level);

    /**
     * 获取办事人员数量
     *
     * @param areaCodes 区号集合
     * @return 查询结果
     */
    DubboResult<ServicePersonNumberResDTO> getServicePersonNumber(List<Long> areaCodes);

    /**
     * 我要纠纷首页统计信息
     *
     * @return 查询结果
     */
    DubboResult<HomeDataCountResDTO> getHomeDataCount();

    /**
     * 根据当前机构领导的用户id查询出其所管辖的机构id
     *
     * @param userId 用户id
     * @return 结果
     */
    DubboResult<Long> getOrgIdByOrgManageUser(Long userId);

    /**
     * 根据机构管理员id查询其所在的区域code
     *
     * @param userId 用户id
     * @return 查询结果
     */
    DubboResult<String> getAreaCodeByManageUserId(Long userId);

    /**
     * 根据机构id获取单个机构信息
     *
     * @param doSelOrgInfoSingleReqDTO 获取单个机构信息请求dto
     * @return 查询结果
     */
    DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoList(@Valid SelOrgInfoSingleReqDTO doSelOrgInfoSingleReqDTO);

    /**
     * 根据用户id查询其所在机构
     *
     * @param userId 用户id
     * @return 查询结果
     */
    DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoByUserId(String userId);

    /**
     * 根据机构Id和受理人角色,查询出所有有此角色的用户
     *
     * @param organizationId 机构id
     * @param roleTypeEnums  受理人角色
     * @return 所有有此角色的用户
     */
    DubboResult<ArrayList<UserInfoDTO>> getUserInfoByOrgIdAndRoleType(Long organizationId, List<RoleTypeEnum> roleTypeEnums);

    /**
     * 机构是否支持诉前司法确认
     *
     * @param organizationId 机构id
     * @return 0:不支持；1：支持
     */
    Integer selectIsJudicialConfirmation(Long organizationId);

    /**
     * 根据机构名查询单个机构信息
     *
     * @param organizationName 机构名称
     * @return 详细信息
     */
    DubboResult<OrgInfoSingleResDTO> getOrgSingleInfoByOrgName(String organizationName);

    /**
     * 根据区域查询机构列表
     *
     * @param getOrgTreeReqDTO 请求dto
     * @return 查询结果
     */
    DubboResult<ArrayList<OrganizationResDTO>> getOrgTree(GetOrgTreeReqDTO getOrgTreeReqDTO);

    /**
     * 根据机构编码集合查询机构
     *
     * @param orgCodes 机构
     * @return 机构集合
     */
    DubboResult<ArrayList<OrgInfoSingleResDTO>> selectOrganizationByCode(List<String> orgCodes);

    /**
     * 设置电子签章
     *
     * @param organizationId 机构id
     * @return 查询结果
     */
    DubboResult<ArrayList<OrganizationResDTO>> getSignCode(Long organizationId);


    /**
     * 更新机构信息
     *
     * @param organizationRequestDTO 机构请求dto
     * @return 更新结果
     */
    DubboResult<OrganizationResDTO> updateSignCode(OrganizationRequestDTO organizationRequestDTO);

}
