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
import com.dravivan.odr.user.api.dto.responsedto.OrgListOrderByMediatorNumberResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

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
}
