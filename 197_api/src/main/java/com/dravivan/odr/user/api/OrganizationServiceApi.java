/*
 * Remote contract for looking up mediation organizations, their staff, statistics and court
 * records. Every method except listOrganization and selectIsJudicialConfirmation wraps its payload
 * in DubboResult, and paged queries nest a PageInfo inside it, so callers check the envelope
 * before reading data. Several list payloads are declared as ArrayList rather than List, which
 * fixes the concrete collection type carried across the remote call. The court queries share the
 * CourtQueryDTO input and the CourtAuthDTO type that the backstage and court push services also
 * use.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.CourtAuthDTO;
import com.dravivan.odr.user.api.dto.CourtDTO;
import com.dravivan.odr.user.api.dto.CourtQueryDTO;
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
 * description: OrganizationService
 */
public interface OrganizationServiceApi {
    /**
     * 智能推荐机构
     */
    DubboResult<OrganizationResDTO> getRecommendOrganization(RecommendOrganizationReqDTO reqDTO);

    /**
     * 前台获取调解机构列表
     */
    DubboResult<PageInfo<OrganizationResDTO>> getMediateOrganizationListPage(OrganizationListReqDTO reqDTO);

    /**
     * 分页获取机构列表
     */
    DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPage(OrganizationListReqDTO reqDTO);

    /**
     * 分页获取机构列表JPA
     */
    DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPageNew(OrganizationListReqDTO reqDTO);

    /**
     * 获取机构数量
     */
    DubboResult<Integer> getOrgNums();

    /**
     * 获取机构类型列表
     */
    DubboResult<ArrayList<OrganizationResDTO>> getOrganizationTypeList();

    /**
     * 获取机构详情
     */
    DubboResult<OrganizationResDTO> getOrganizationDetail(Long orgId);

    /**
     * 根据法院处理单位获取机构详情
     */
    DubboResult<OrganizationResDTO> getByCourtId(Long courtId);

    /**
     * 获取机构下服务人员数量
     */
    DubboResult<ServicePersonNumberResDTO> getServicePersonNumber(List<Long> orgIds);

    /**
     * 首页数据统计
     */
    DubboResult<HomeDataCountResDTO> getHomeDataCount();

    /**
     * 根据机构管理员用户ID获取机构ID
     */
    DubboResult<Long> getOrgIdByOrgManageUser(Long manageUserId);

    /**
     * 根据用户ID获取用户所在机构的地区编码
     * @param userId
     */
    DubboResult<String> getAreaCodeByManageUserId(Long userId);

    /**
     * 获取单个机构状态
     * @param orgReqDto
     */
    DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoList(@Valid SelOrgInfoSingleReqDTO orgReqDto);

    /**
     * 获取单个机构基本信息
     * @param userId
     */
    DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoByUserId(String userId);

    /**
     * 根据组织机构id和角色信息获取用户信息列表
     * @param orgId
     * @param roleTypeEnumList
     */
    DubboResult<ArrayList<UserInfoDTO>> getUserInfoByOrgIdAndRoleType(Long orgId, List<RoleTypeEnum> roleTypeEnumList);

    /**
     * 判断该机构是否支持司法确认
     * @param orgId
     */
    Integer selectIsJudicialConfirmation(Long orgId);

    /**
     * 根据机构名称获取机构信息
     * @param orgName
     */
    DubboResult<OrgInfoSingleResDTO> getOrgSingleInfoByOrgName(String orgName);

    /**
     *
     * 根据机构信息判断机构是否存在
     */
    DubboResult<ArrayList<OrganizationResDTO>> selectOrgByCodes(List<String> orgCodeList);

    /**
     * 官网 - 首页
     *
     * @param startTime 入驻时间 - 开始时间
     * @param endTime   入驻时间 - 结束时间
     */
    DubboResult<Integer> queryNewOrgCount(String startTime, String endTime);

    /**
     * Returns the list bare, without the DubboResult envelope most methods here use, so there is
     * no status or message for the caller to inspect.
     */
    List<OrganizationResDTO> listOrganization();

    /**
     * Takes the same CourtQueryDTO as queryCourtAuthList, so one filter object can drive both the
     * court page and the court authorization page.
     */
    DubboResult<PageInfo<CourtDTO>> queryCourtList(CourtQueryDTO courtQueryDto);

    /**
     * Resolves a single court code to its name; the String is the whole payload, with no other
     * court fields returned.
     */
    DubboResult<String> queryCourtNameByCode(String courtCode);

    /**
     * Pages CourtAuthDTO records, the type that insertOrUpdateCourtAuth in the backstage user
     * service writes and both court push calls take.
     */
    DubboResult<PageInfo<CourtAuthDTO>> queryCourtAuthList(CourtQueryDTO courtQueryDto);

}
