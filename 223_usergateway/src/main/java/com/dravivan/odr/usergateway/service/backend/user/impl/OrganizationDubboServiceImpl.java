/*
 * Serves organization data to the gateway from two remote organization APIs and a Redis cache.
 * Most methods build a request, check the DubboResult with AssertUtils, and unwrap its data.
 * getSanJinRecursiveAllSubOrgId chains two of them: it first loads the organization through
 * searchBackstageOrganization, and only for certain type codes goes on to getRecursiveAllSubOrgId.
 * queryOrgFormRedis reads through the cache: it tries ORG_INFO_ID_KEY first, falls back to the
 * remote detail call, and writes a found organization back for one hour.
 */
package com.dravivan.odr.usergateway.service.backend.user.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.OrganizationTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ParentOrgIdsReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RecursiveSubInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RecursiveSubMapInfoResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.enums.UserGatewayRedisKeyEnums;
import com.dravivan.odr.usergateway.service.backend.user.OrganizationDubboService;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class OrganizationDubboServiceImpl implements OrganizationDubboService {

	private static final Logger log = LoggerFactory.getLogger(OrganizationDubboServiceImpl.class);

	@Resource
	private BackstageOrganizationServiceApi backstageOrganizationServiceApi;
	@Resource
	private OrganizationServiceApi organizationServiceApi;
	@Resource
	private RedisService redisService;

	@Override
	public PageInfo<BackstageOrganizationResDTO> listBackstageOrganization(
			BackstageOrganizationListReqDTO backstageOrganizationList) {

		// The caller's list request is passed through unchanged; paging and filters are whatever
		// it already holds.
		DubboResult<PageInfo<BackstageOrganizationResDTO>> resultObj = backstageOrganizationServiceApi
				.listBackstageOrganization(backstageOrganizationList);

		AssertUtils.assertTrue(resultObj.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, resultObj.getMessage());
		return resultObj.getData();
	}

	@Override
	public List<Long> getRecursiveAllSubOrgId(Long orgId) {
		ParentOrgIdsReqDTO reqDTO = new ParentOrgIdsReqDTO();
		// The API takes a list of parents. Sending exactly one means only the first returned entry
		// belongs to it, which is why get(0) is read below.
		reqDTO.setParentIds(Collections.singletonList(orgId));
		DubboResult<ArrayList<RecursiveSubMapInfoResDTO>> result = backstageOrganizationServiceApi.getRecursiveAllSubOrgList(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		log.error("getRecursiveAllSubOrgList orgId {}, result {}", orgId, result);
		// A null or empty reply, or a first entry with no org list, ends in a fresh empty list
		// instead of null; otherwise each entry's sub id is collected in order.
		if (!CollectionUtils.isEmpty(result.getData())) {
			List<RecursiveSubInfoResDTO> recursiveAllSubOrgId = result.getData().get(0).getOrgList();
			if (!CollectionUtils.isEmpty(recursiveAllSubOrgId)) {
				return recursiveAllSubOrgId.stream().map(RecursiveSubInfoResDTO::getSubId).collect(Collectors.toList());
			}
		}
		return Lists.newArrayList();
	}

	@Override
	public BackstageOrganizationResDTO searchBackstageOrganization(Long orgId) {
		BackstageOrganizationSearchReqDTO reqDTO = new BackstageOrganizationSearchReqDTO();
		reqDTO.setOrgId(orgId);
		DubboResult<BackstageOrganizationResDTO> result = backstageOrganizationServiceApi.searchBackstageOrganization(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();
	}

	@Override
	public List<Long> getSanJinRecursiveAllSubOrgId(Long orgId) {
		// A null orgId, or an organization whose type code is not one of the three below, gives an
		// empty list. For example, a PEOPLE_COURT id returns exactly what getRecursiveAllSubOrgId
		// returns for it.
		if (null != orgId) {
			BackstageOrganizationResDTO orgInfo = this.searchBackstageOrganization(orgId);
			String typeCode = orgInfo.getTypeCode();
			// The mediation-center type is matched as a literal string, while the two court types
			// are matched by their OrganizationTypeEnum names.
			if ("MEDIATION_CENTER".equals(typeCode) ||
					OrganizationTypeEnum.PEOPLE_COURT.name().equals(typeCode) ||
					OrganizationTypeEnum.GRASS_ROOTS_COURT.name().equals(typeCode)) {
				return this.getRecursiveAllSubOrgId(orgId);
			}
		}
		return Lists.newArrayList();
	}

	@Override
	public OrganizationResDTO queryOrgFormRedis(Long orgId) {
		// A null id returns null straight away, without touching the cache or the remote service.
		if(null == orgId){
			return null;
		}
		// The cache read uses this decimal string as the field, and the write-back uses
		// String.valueOf of the same id, so both use the same text.
		String stringOrgId = orgId.toString();
		//先查询redis
		OrganizationResDTO org = (OrganizationResDTO) redisService.get(UserGatewayRedisKeyEnums.ORG_INFO_ID_KEY, stringOrgId);
		if (null != org) {
			return org;
		}
		//redis未命中 查询机构服务并写入redis
		try {
			DubboResult<OrganizationResDTO> result = organizationServiceApi.getOrganizationDetail(orgId);
			if (result.isSuccess()) {
				org = result.getData();
				if (org != null) {
					// Only a successful, non-null detail is cached, for one hour. Failures and
					// empty replies are not cached, so the next call asks the service again.
					redisService.set(UserGatewayRedisKeyEnums.ORG_INFO_ID_KEY, String.valueOf(orgId), org, 1L, TimeUnit.HOURS);
				}
			}
		} catch (Exception e) {
			// Any exception from the remote call or the cache write is logged and not rethrown, so
			// the not-null assertion below decides the outcome.
			log.error("queryOrg error ", e);
		}
		// A miss at the service and a caught exception both leave org null here. This case is
		// reported with PARAM_ERROR, not the ILLEGAL_PARAMETER used by the other methods.
		AssertUtils.assertNotNull(org, DubboResultCodeEnums.PARAM_ERROR, "未获取到机构信息");
		return org;
	}

	@Override
	public PageInfo<OrganizationResDTO> selectChildOrganization(Long orgId, String orgTypeCode) {
		OrganizationListReqDTO reqDTO = new OrganizationListReqDTO();
		// 返回子机构分页  默认给这么大
		reqDTO.setPageIndex(1);
		// Only page 1 with size 500 is requested, so children beyond the first 500 are not in the
		// returned page.
		reqDTO.setPageSize(500);
		reqDTO.setCurrentUserId(JWTContextUtil.getCurrentUserId());
		reqDTO.setOrgTypeCode(orgTypeCode);
		reqDTO.setParentId(orgId);
		reqDTO.setIsNotReturnStaffCount(true);
		DubboResult<PageInfo<OrganizationResDTO>> result = organizationServiceApi.selectChildOrganization(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();
	}

}
