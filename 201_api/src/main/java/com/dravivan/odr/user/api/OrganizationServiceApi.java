/*
 * Declares queries over organisations: recommendation, paged listings, details by id or code,
 * counts, per-area figures, tree views, and lookups of users and parent courts. Every method
 * except checkUserCasePermission wraps its answer in DubboResult, with collections typed as
 * ArrayList, PageInfo or String[]. Overloads such as getServicePersonNumber and
 * getAllOrganizationCount add parameters to a shorter form.
 */
package com.dravivan.odr.user.api;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.OpenApiReq;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendOrganizationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.HomeDataCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OpenApiDataResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgListOrderByMediatorNumberResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgaizationCourtDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationCityCodeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationTree;
import com.dravivan.odr.user.api.dto.responsedto.SZOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ZdzOrgNumDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 机构服务
 */
public interface OrganizationServiceApi {
    /**
     * 安装案件智能推送，获取推荐机构
     * 根据区域编号、纠纷类型、案件标的额查询
     * 获取推荐机构
     *
     * @param organizationReqReqDTO 机构智能推送请求类
     */
    DubboResult<OrganizationResDTO> getRecommendOrganization(RecommendOrganizationReqDTO organizationReqReqDTO);

    /**
     * 调解机构列表信息获取分页
     *
     * @param organizationListReqDTO 调解机构列表信息分页请求类
     */
    DubboResult<PageInfo<OrganizationResDTO>> getMediateOrganizationListPage(OrganizationListReqDTO organizationListReqDTO);
    /**
     * 调解机构列表信息获取分页
     *
     * @param organizationListReqDTO 调解机构列表信息分页请求类
     */
    DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPage(OrganizationListReqDTO organizationListReqDTO);

    /**
     * 获取机构排名
     */
    DubboResult<ArrayList<OrgListOrderByMediatorNumberResDTO>> getOrgListOrderByMediatorNumber(String orgType, String areaCode);


    /**
     * 获取机构详细信息
     */
    DubboResult<OrganizationResDTO> getOrganizationDetail(Long orgId);

    /**
     * 批量查询多个机构的有效期内服务人员个数
     *
     * @param orgIds 机构ID集合
     * @return 有效期内服务人员个数
     */
    DubboResult<ServicePersonNumberResDTO> getServicePersonNumber(List<Long> orgIds);
    /**
     * Overload of the method above that also takes a userType string alongside the organisation
     * ids.
     */
    DubboResult<ServicePersonNumberResDTO> getServicePersonNumber(List<Long> orgIds, String userType);

    /**
     * 首页获取 案件统计、人民法院、人民调解组织、纠纷解复数据
     */
    DubboResult<HomeDataCountResDTO> getHomeDataCount();
    /**
     * 获取机构数量
     *
     */
    DubboResult<Integer> getAllOrganizationCount();


    /**
     * 查询用户关联机构ID
     */
    DubboResult<Long> getOrgIdByOrgManageUser(Long id);

    /**
     * 根据机构管理员查询机构管辖区域
     */
    DubboResult<String> getAreaCodeByManageUserId(Long userId);


    /**
     * 机构信息列表
     */
    DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoList(@Valid SelOrgInfoSingleReqDTO dto);

    /**
     * 机构信息列表
     */
    DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfo(@Valid SelOrgInfoSingleReqDTO dto);


    /**
     * 查询机构id对应的机构详情， 不需要判断用户权限， 只关注机构详情
     *
     * @param useId 用户ID
     */
    DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoByUserId(String useId);

    /**
     * Accepts the role types as a list of RoleTypeEnum values, not as strings.
     */
    DubboResult<ArrayList<UserInfoDTO>> getUserInfoByOrgIdAndRoleType(Long orgId, List<RoleTypeEnum> roleTypes);

    /**
     * Takes two codes, fellSuAreaCode and cityCode, and returns one organisation.
     */
    DubboResult<OrganizationResDTO> getOrgInfoByFeiSuAreaCode(String fellSuAreaCode, String cityCode);

    /**
     * Code-based counterpart of getOrganizationDetail, which takes a numeric orgId.
     */
    DubboResult<OrganizationResDTO> getOrganizationDetailByCode(String code);


    /**
     * Returns names as a plain String array rather than a list.
     */
    DubboResult<String[]> getAllOrganizationName();


    DubboResult<ArrayList<OrganizationResDTO>> selectOrgAllNotIncludeTest(String cityCode);

    /**
     * Takes a batch of organisation ids and returns OrganizationCityCodeResDTO entries for them.
     */
    DubboResult<ArrayList<OrganizationCityCodeResDTO>> getOrgCityCode(List<Long> orgInfoIds);

    /**
     * 获取组织近七天预计办件数据
     */
    DubboResult<JSONObject> getOrgTeyaoFuture(String areaCode, Long orgId);
    /**
     * Overload of the no-argument getAllOrganizationCount that also takes an id and an areaCode.
     */
    DubboResult<Integer> getAllOrganizationCount(Long id, String areaCode);

    /**
     * 查询支持调解执行一体化的专职调解机构数量
     */
    DubboResult<ArrayList<ZdzOrgNumDTO>> getZdzOrgNum(String cityCode, String areaCode);

    /**
     * Returns bare organisation ids, unlike getZdzOrgNum, which returns ZdzOrgNumDTO entries
     * filtered by cityCode and areaCode.
     */
    DubboResult<ArrayList<Long>> getZdzOrgIds();

    /**
     * Same cityCode and areaCode parameters as getZdzOrgNum, and also returns ZdzOrgNumDTO
     * entries.
     */
    DubboResult<ArrayList<ZdzOrgNumDTO>> getSYZLOrgNum(String cityCode, String areaCode);

    DubboResult<ArrayList<Long>> getSyzlOrgIds();

    /**
     * Returns only the code string. getParentCourtCodeInfo below takes the same id and returns a
     * full OrganizationResDTO.
     */
    DubboResult<String> getParentCourtCode(Long id);

    DubboResult<OrganizationResDTO> getParentCourtCodeInfo(Long id);

    /**
     * Unlike getOrgInfoByFeiSuAreaCode, this pairs the area code with a dispute type code and
     * returns a list.
     */
    DubboResult<ArrayList<OrganizationResDTO>> getOrgInfoByCityCodeAndDisputeTypeCode(
            String feiSuAreaCode, String disputeTypeCode);

    DubboResult<ArrayList<OrgaizationCourtDTO>> courtList(List<String> CourtCodes);

    /**
     * Takes four string filters, two of them named uscc and uscc1, plus a list of codes.
     */
    DubboResult<ArrayList<OrganizationTree>> orgTree(String areaCode, String uscc, String uscc1, String type, List<String> codes);

    /**
     * Takes and returns ids as strings, although other methods here use Long ids.
     */
    DubboResult<ArrayList<String>> getChildIds(List<String> orgIds);

    /**
     * Returns a bare List with no DubboResult wrapper, so callers get no status or message
     * alongside the data.
     */
    List<OrganizationResDTO> checkUserCasePermission(Long id);

    /**
     * 获取案件组织列表 除北京市人民法院外的其他人民法院信息
     */
    DubboResult<ArrayList<OpenApiDataResDTO>> getCaseOrgList(List<String> owType);

    /**
     * 获取机构列表 除北京市人民法院外的其他人民法院信息
     */
    DubboResult<ArrayList<OrganizationTree>> getOrgList(OpenApiReq req);


    /**
     * Takes the same OpenApiReq as getOrgList but returns a single SZOrganizationResDTO.
     */
    DubboResult<SZOrganizationResDTO> getOrgDetail(OpenApiReq req);

    /**
     * Returns an untyped DubboResult, so callers must know the payload type.
     */
    DubboResult getParentCode(String unifiedCreditCode);
}
