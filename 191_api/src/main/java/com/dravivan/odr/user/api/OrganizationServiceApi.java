/*
 * Declares the organization contract used by mediation, court and appeal features. It covers
 * recommending and paging organizations; reading details by id, code or name; counting mediators
 * and service persons; mapping users to organizations; walking parent and child organizations; and
 * reporting grassroots and trace-source staffing. Most optional operations are default methods
 * that throw UnsupportedOperationException naming themselves, so a provider must override each one
 * it supports. Return shapes vary: most wrap results in DubboResult, while some return a bare
 * List, List<Long> or a fastjson JSONObject. The one default with a body, listOrganization(List),
 * filters the full list from the abstract listOrganization().
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AppealOrgTypeAndAreaCodeReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AppealOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendOrganizationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.HomeDataCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgListOrderByMediatorNumberResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgTreeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationYgxfResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import com.dravivan.odr.user.api.dto.responsedto.OpenApiDataResDTO;
import com.dravivan.odr.user.api.dto.requestdto.OpenApiReq;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationTree;
import com.dravivan.odr.user.api.dto.responsedto.SZOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationCityCodeResDTO;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.CourtSubordinateResDTO;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.dto.responsedto.GrassrootsReportPersonResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SourceOrgPersonSitResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TraceSourcePersonResDTO;
/**
 * 调解组织：OrganizationServiceApi 调解组织接口工具类
 *
 */
public interface OrganizationServiceApi {

	/**
	 * 法院内部——推荐调解工作网络接口
	 *
	 * @param recommendOrganizationReqDTO
	 * @return
	 */
	DubboResult<OrganizationResDTO> getRecommendOrganization(RecommendOrganizationReqDTO recommendOrganizationReqDTO);

	/**
	 * 法院内部——获取调解组织列表分页信息
	 *
	 * @param requestDTO
	 * @return
	 */
	DubboResult<PageInfo<OrganizationResDTO>> getMediateOrganizationListPage(OrganizationListReqDTO requestDTO);

	/**
	 * 获取调解组织列表分页信息
	 *
	 * @return
	 */
	DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPage(OrganizationListReqDTO pagePageInfoDTO);

	/**
	 * 获取调解组织列表
	 *
	 * @param adcode
	 * @param recommendFlag
	 * @return
	 */
	DubboResult<ArrayList<OrgListOrderByMediatorNumberResDTO>> getOrgListOrderByMediatorNumber(String adcode,
			String recommendFlag);

	/**
	 * 获取调解组织信息详情
	 *
	 * @return
	 */
	DubboResult<OrganizationResDTO> getOrganizationDetail(Long orgId);

	/**
	 * 获取调解组织调解员信息
	 *
	 * @return
	 */
	DubboResult<ServicePersonNumberResDTO> getServicePersonNumber(List<Long> orgId);

	/**
	 * 获取调解组织调解员信息
	 *
	 * @return
	 */
	DubboResult<ServicePersonNumberResDTO> getServicePersonNumber(List<Long> orgId, String caseType);

	/**
	 * 首页获取一些初始化的数据
	 *
	 * @return
	 */
	DubboResult<HomeDataCountResDTO> getHomeDataCount();

	/**
	 * 获取调解组织总数 的 个数
	 * @return
	 */
	DubboResult<Integer> getAllOrganizationCount();

	/**
	 * 根据当前用户ID获取机构ID
	 *
	 * @return
	 */
	DubboResult<Long> getOrgIdByOrgManageUser(Long userId);

	/**
	 * 根据机构管理员ID获取区域编码
	 *
	 * @return
	 */
	DubboResult<String> getAreaCodeByManageUserId(Long userId);

	/**
	 * 根据机构信息查询机构下所有的用人员可以全查和无需多写重载方法
	 *
	 * @param selOrgInfoSingleReqDTO
	 * @return
	 */
	DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoList(@Valid SelOrgInfoSingleReqDTO selOrgInfoSingleReqDTO);

	/**
	 * 机构搜索
	 *
	 * @param keywords
	 * @return
	 */
	DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfoByUserId(String keywords);

	/**
	 * 获取机构下的用户信息
	 *
	 * @param orgId
	 * @param roleTypes
	 * @return
	 */
	DubboResult<ArrayList<UserInfoDTO>> getUserInfoByOrgIdAndRoleType(Long orgId, List<RoleTypeEnum> roleTypes);

	/**
	 * 根据机构管理员id查询下级机构列表
	 * @param userId 机构管理员id
	 * @return 下级机构列表 包含自己机构
	 */
	DubboResult<ArrayList<OrganizationResDTO>> getOrganizationListByUserId(Long userId);

	/**
	 * 根据机构管理员id查询下级机构列表
	 * @param userId 机构管理员id
	 * @return 下级机构列表
	 */
	DubboResult<ArrayList<OrganizationResDTO>> getLowerOrganizationListByUserId(Long userId);

	/**
	 * Another paged listing on OrganizationListReqDTO, beside getOrganizationListPage and
	 * getMediateOrganizationListPage. The method called, not the request, selects the behaviour.
	 */
	DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPageH(OrganizationListReqDTO organizationListReqDTO);

	/**
	 * Looks up a single organization from two String codes, an area code and a city code.
	 */
	DubboResult<OrganizationResDTO> getOrgInfoByFeiSuAreaCode(String fellSuAreaCode, String cityCode);

	/**
	 * Single-result lookups by code and by name: each returns one OrganizationResDTO, so the
	 * provider decides what happens when several organizations match or none does.
	 */
	DubboResult<OrganizationResDTO> getOrganizationDetailByCode(String code);

	DubboResult<OrganizationResDTO> findOrgByName(String orgName);

	/**
	 * Optional children lookup by parent id; getOrgByParentIdIsValid further down has the same
	 * shape.
	 */
	default DubboResult<ArrayList<OrganizationResDTO>> getOrgByParentId(Long orgId) {
		throw new UnsupportedOperationException("getOrgByParentId is not provided by this user service");
	}

	/**
	 * 机构信息列表
	 */
	default DubboResult<ArrayList<OrgInfoSingleResDTO>> getOrgSingleInfo(@Valid SelOrgInfoSingleReqDTO dto) {
		// Takes the same @Valid request type as the required getOrgSingleInfoList, but an
		// unoverridden call throws here rather than falling back to that method.
		throw new UnsupportedOperationException("getOrgSingleInfo is not provided by this user service");
	}

	/**
	 * 获取案件组织列表 除北京市人民法院外的其他人民法院信息
	 */
	default DubboResult<ArrayList<OpenApiDataResDTO>> getCaseOrgList(List<String> owType) {
		throw new UnsupportedOperationException("getCaseOrgList is not provided by this user service");
	}

	/**
	 * 获取机构列表 除北京市人民法院外的其他人民法院信息
	 */
	default DubboResult<ArrayList<OrganizationTree>> getOrgList(OpenApiReq req) {
		throw new UnsupportedOperationException("getOrgList is not provided by this user service");
	}

	/**
	 * Shares OpenApiReq with getOrgList above; both throw until overridden.
	 */
	default DubboResult<SZOrganizationResDTO> getOrgDetail(OpenApiReq req) {
		throw new UnsupportedOperationException("getOrgDetail is not provided by this user service");
	}

	/**
	 * 根据机构编码集合查询机构
	 *
	 * @param orgCodes 机构
	 * @return 机构集合
	 */
	default DubboResult<ArrayList<OrgInfoSingleResDTO>> selectOrganizationByCode(List<String> orgCodes) {
		throw new UnsupportedOperationException("selectOrganizationByCode is not provided by this user service");
	}

	/**
	 * 根据法院处理单位获取机构详情
	 */
	default DubboResult<OrganizationResDTO> getByCourtId(Long courtId) {
		throw new UnsupportedOperationException("getByCourtId is not provided by this user service");
	}

	/**
	 * The court name comes back as a String inside the result.
	 */
	default DubboResult<String> queryCourtNameByCode(String courtCode) {
		throw new UnsupportedOperationException("queryCourtNameByCode is not provided by this user service");
	}

	/**
	 *
	 * 根据机构信息判断机构是否存在
	 */
	default DubboResult<ArrayList<OrganizationResDTO>> selectOrgByCodes(List<String> orgCodeList) {
		// Like selectOrganizationByCode this takes a list of organization codes, but it returns
		// OrganizationResDTO rows rather than OrgInfoSingleResDTO, so the two are not
		// interchangeable.
		throw new UnsupportedOperationException("selectOrgByCodes is not provided by this user service");
	}

	/**
	 * 获取调解员所属机构
	 *
	 * @param userId
	 * @return
	 */
	default DubboResult<ArrayList<OrgInfoSingleResDTO>> getMeDiaTorOrganization(Long userId) {
		throw new UnsupportedOperationException("getMeDiaTorOrganization is not provided by this user service");
	}

	/***
	 * 查对应级别、对应法院的所有机构
	 */
	default DubboResult<ArrayList<OrganizationResDTO>> getByLevelAndCourtCode(String courtCode, Long i) {
		throw new UnsupportedOperationException("getByLevelAndCourtCode is not provided by this user service");
	}

	/**
	 * Both this and getSyzlOrgIds take no arguments and return only ids.
	 */
	default DubboResult<ArrayList<Long>> getZdzOrgIds() {
		throw new UnsupportedOperationException("getZdzOrgIds is not provided by this user service");
	}

	default DubboResult<ArrayList<Long>> getSyzlOrgIds() {
		throw new UnsupportedOperationException("getSyzlOrgIds is not provided by this user service");
	}

	/**
	 * Takes organization ids and returns city-code rows for them.
	 */
	default DubboResult<ArrayList<OrganizationCityCodeResDTO>> getOrgCityCode(List<Long> orgInfoIds) {
		throw new UnsupportedOperationException("getOrgCityCode is not provided by this user service");
	}

	/**
	 * 获取该机构下的所有上级机构
	 * @param orgId
	 * @return
	 */
	default List<Long> getDownOrgId(Long orgId) {
		// Returns a bare List<Long> with no DubboResult, as do getSubCourtOrgIds, getOrgIdByUserId
		// and getOrgIdByGradeLevel, so a caller gets either the list or an exception.
		throw new UnsupportedOperationException("getDownOrgId is not provided by this user service");
	}

	default List<Long> getSubCourtOrgIds(Long ghOrgId) {
		throw new UnsupportedOperationException("getSubCourtOrgIds is not provided by this user service");
	}

	default List<Long> getOrgIdByUserId(Long userId) {
		throw new UnsupportedOperationException("getOrgIdByUserId is not provided by this user service");
	}

	/**
	 * gradeLevel is a primitive int, so a caller cannot pass null.
	 */
	default List<Long> getOrgIdByGradeLevel(int gradeLevel) {
		throw new UnsupportedOperationException("getOrgIdByGradeLevel is not provided by this user service");
	}

	default DubboResult<ArrayList<OrganizationResDTO>> getOrgByParentIdIsValid(Long orgId) {
		throw new UnsupportedOperationException("getOrgByParentIdIsValid is not provided by this user service");
	}

	/**
	 * 根据区域查询机构列表
	 *
	 * @param serviceAreaCode 区域编码
	 * @return 查询结果
	 */
	default DubboResult<ArrayList<OrgTreeResDTO>> getOrgTree(String serviceAreaCode) {
		// Keyed by a service area code String.
		throw new UnsupportedOperationException("getOrgTree is not provided by this user service");
	}

	default DubboResult<AreasInfoDTO> queryAreasInfo(String areaCode) {
		throw new UnsupportedOperationException("queryAreasInfo is not provided by this user service");
	}

	/**
	 * 查询用户所在机构详情
	 */
	default DubboResult getOrganizationByUserId(Long userId) {
		// Returns a raw DubboResult with no type argument, so callers must cast its payload;
		// getOrganization below returns a typed OrganizationResDTO instead.
		throw new UnsupportedOperationException("getOrganizationByUserId is not provided by this user service");
	}

	/**
	 * 查询机构详情
	 */
	default DubboResult<OrganizationResDTO> getOrganization(Long orgId) {
		throw new UnsupportedOperationException("getOrganization is not provided by this user service");
	}

	/**
	 * 获取法院及法院下级机构
	 * @param level
	 * @param includeCourt
	 * @return
	 */
	default List<OrganizationResDTO> listCourtAndSubordinate(Long level, Boolean includeCourt) {
		// includeCourt is a boxed Boolean, so a provider must also handle null as well as true and
		// false.
		throw new UnsupportedOperationException("listCourtAndSubordinate is not provided by this user service");
	}

	/**
	 * 计算机构子节点数量
	 * @param orgIds
	 * @param includeSelf
	 * @return
	 */
	default List<CourtSubordinateResDTO> calculateSubordinates(List<Long> orgIds, Boolean includeSelf) {
		// includeSelf follows the same boxed-Boolean rule, and the result is a bare List with no
		// wrapper.
		throw new UnsupportedOperationException("calculateSubordinates is not provided by this user service");
	}

	/**
	 * Returns a fastjson JSONObject directly, so its keys are whatever the provider puts in.
	 */
	default JSONObject getSecondOrganization() {
		throw new UnsupportedOperationException("getSecondOrganization is not provided by this user service");
	}

	default DubboResult<OrgInfoSingleResDTO> getOrgSingleInfoByOrgName(String orgName) {
		throw new UnsupportedOperationException("getOrgSingleInfoByOrgName is not provided by this user service");
	}

	/**
	 * 查询组织机构已选的选派调解员列表
	 * @param organizationListReqDTO
	 * @return
	 */
	default DubboResult<PageInfo<OrganizationResDTO>> selectChildOrganization(OrganizationListReqDTO organizationListReqDTO) {
		// Another paged query on OrganizationListReqDTO; it throws until overridden.
		throw new UnsupportedOperationException("selectChildOrganization is not provided by this user service");
	}

	/**
	 * 诉求机构分页列表（按区域、机构类型、流转节点）
	 */
	default DubboResult<PageInfo<OrganizationResDTO>> getAppealOrganizationListPage(AppealOrganizationListReqDTO reqDTO) {
		throw new UnsupportedOperationException("getAppealOrganizationListPage is not provided by this user service");
	}

	/**
	 * 用户可查看的机构列表
	 */
	default DubboResult<ArrayList<OrganizationResDTO>> getAvailableOrganizationByUserId(Long userId) {
		// Keyed by user id, like getOrganizationListByUserId, but a separate optional operation
		// with no fallback to it.
		throw new UnsupportedOperationException("getAvailableOrganizationByUserId is not provided by this user service");
	}

	/**
	 * 按区域和诉求机构类型查找机构
	 */
	default DubboResult<OrganizationResDTO> getOrganizationByAppealOrgType(AppealOrgTypeAndAreaCodeReqDTO reqDTO) {
		throw new UnsupportedOperationException("getOrganizationByAppealOrgType is not provided by this user service");
	}

	/**
	 * 阳光信访组织列表
	 */
	default DubboResult<ArrayList<OrganizationYgxfResDTO>> getOrganizationYgxfList() {
		throw new UnsupportedOperationException("getOrganizationYgxfList is not provided by this user service");
	}

	/**
	 * Overloads the abstract one-argument getOrganizationListPage with an extra Integer. Only the
	 * one-argument form must be implemented; this form throws unless overridden and does not
	 * delegate to it.
	 */
	default DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPage(OrganizationListReqDTO organizationListReqDTO,Integer defaultNumber) {
		throw new UnsupportedOperationException("getOrganizationListPage is not provided by this user service");
	}


	/**
	 * 获取基层上报案件调解员列表
	 */
	DubboResult<ArrayList<GrassrootsReportPersonResDTO>> getGrassrootsReportPerson(Long currentUserId,
			List<Long> tacerOrgIds, String sourceOrgCode);


	/**
	 * 查询本机构调解员数量
	 */
	DubboResult<SourceOrgPersonSitResDTO> getSourceOrgPersonSit(Long orgId);


	/**
	 * 获取溯源机构名称
	 */
	DubboResult<ArrayList<OrganizationResDTO>> getTraceSourceOrg(String areaCode, Long level);


	/**
	 * 查询溯源机构调解员数量
	 */
	DubboResult<ArrayList<TraceSourcePersonResDTO>> getTraceSourcePerson(List<Long> orgIds);


    /**
     * Abstract full list that the default listOrganization(List) at the end builds on, so it must
     * return a non-null list for that filter to work.
     */
    List<OrganizationResDTO> listOrganization();


    /**
     * 官网 - 首页
     *
     * @param startTime 入驻时间 - 开始时间
     * @param endTime   入驻时间 - 结束时间
     */
    DubboResult<Integer> queryNewOrgCount(String startTime, String endTime);

	/**
	 * Same result type as getServicePersonNumber, with an extra String, but it does not delegate
	 * to either overload of that method.
	 */
	default DubboResult<ServicePersonNumberResDTO> getMediatorNumberByOrgId(List<Long> organizationIds, String mediator) {
		throw new UnsupportedOperationException("getMediatorNumberByOrgId is not provided by this user service");
	}

	/**
	 * Takes no arguments and returns a count in the result.
	 */
	default DubboResult<Integer> getOrgNums() {
		throw new UnsupportedOperationException("getOrgNums is not provided by this user service");
	}

	default DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListBySpecialBusiness(OrganizationListReqDTO organizationListReqDTO) {
		throw new UnsupportedOperationException("getOrganizationListBySpecialBusiness is not provided by this user service");
	}

	/**
	 * Yet another paged variant on OrganizationListReqDTO; like
	 * getOrganizationListBySpecialBusiness above, it throws until overridden.
	 */
	default DubboResult<PageInfo<OrganizationResDTO>> getOrganizationListPageNew(OrganizationListReqDTO organizationListReqDTO) {
		throw new UnsupportedOperationException("getOrganizationListPageNew is not provided by this user service");
	}

	default DubboResult<ArrayList<OrganizationResDTO>> getOrganizationTypeList() {
		throw new UnsupportedOperationException("getOrganizationTypeList is not provided by this user service");
	}

    /**
     * 按机构ID获取机构列表
     */
    default List<OrganizationResDTO> listOrganization(List<Long> orgIds) {
        // Loads every organization through listOrganization() and keeps those whose id appears in
        // orgIds, in the full list's order. For example, ids 1, 2, 3 with orgIds [3, 1, 1] yields
        // organizations 1 and 3 in that order, once each. Each contains call scans orgIds, so cost
        // grows with both list sizes. An empty orgIds gives an empty list, and a null orgIds
        // throws NullPointerException once any organization is tested.
        return listOrganization().stream().filter(org -> orgIds.contains(org.getId())).collect(java.util.stream.Collectors.toList());
    }
}
