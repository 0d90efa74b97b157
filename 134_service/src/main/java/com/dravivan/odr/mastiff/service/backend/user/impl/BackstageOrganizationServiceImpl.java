/*
 * Resolves organization records through the remote organization API: by id with a direct call, and
 * by name through a Redis cache holding each name's first remote match for one hour. Both paths
 * log the request and use the remote payload only when the result reports success.
 */
package com.dravivan.odr.mastiff.service.backend.user.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.QueryOrganizationResDTO;
import com.dravivan.odr.mastiff.service.backend.user.BackstageOrganizationService;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BackstageOrganizationServiceImpl implements BackstageOrganizationService {

	private static final Logger log = LoggerFactory.getLogger(BackstageOrganizationServiceImpl.class);

	@Resource
	private BackstageOrganizationServiceApi backstageOrganizationServiceApi;

	/**
	 * Cache for name lookups, keyed by the trimmed name under ORG_INFO.
	 */
	@Resource
	private RedisService redisService;

	/**
	 * 根据机构id找机构信息
	 *
	 * @param orgId
	 * @return
	 */
	@Override
	public BackstageOrganizationResDTO searchBackstageOrganization(Long orgId) {
		log.info("{} core request orgId {}", JavaFileUtil.getMethodName(), orgId);

		BackstageOrganizationSearchReqDTO reqDTO = new BackstageOrganizationSearchReqDTO();
		reqDTO.setOrgId(orgId);

		DubboResult<BackstageOrganizationResDTO> dubboResult =
				backstageOrganizationServiceApi.searchBackstageOrganization(reqDTO);
		log.info("dubbo result=============={}", dubboResult);
		// A failed remote result yields null rather than an exception, so callers must check for
		// null.
		if (dubboResult.isSuccess()) {
			return dubboResult.getData();
		}
		return null;
	}

	@Override
	public QueryOrganizationResDTO searchOrganizationByOrgName(String orgName) {
		// Trimming first makes ' East Court ' and 'East Court' share one cache entry and one
		// remote query.
		orgName = orgName.trim();
		log.info("{} core request orgId {}", JavaFileUtil.getMethodName(), orgName);

		String json = (String) redisService.get(MastiffRedisKeyEnums.ORG_INFO, orgName);
		if (StringUtils.hasText(json)) {
			QueryOrganizationResDTO queryOrganizationResDTO = JSONObject.parseObject(json, QueryOrganizationResDTO.class);
			// Only a cached entry carrying an organization id counts as a hit; anything else falls
			// through to the remote query.
			if (null != queryOrganizationResDTO.getOrgId()) {
				return queryOrganizationResDTO;
			}
		}
		BackstageOrganizationListReqDTO reqDTO = new BackstageOrganizationListReqDTO();
		// Requests the first page of up to ten matches; only whichever element the remote side
		// lists first is used.
		reqDTO.setPageIndex(1);
		reqDTO.setPageSize(10);
		reqDTO.setOrgName(orgName);

		DubboResult<PageInfo<BackstageOrganizationResDTO>> dubboResult =
				backstageOrganizationServiceApi.listBackstageOrganization(reqDTO);
		log.info("dubbo result=============={}", dubboResult);
		if (dubboResult.isSuccess()) {
			List<BackstageOrganizationResDTO> list = dubboResult.getData().getList();
			if (!CollectionUtils.isEmpty(list)) {

				BackstageOrganizationResDTO res = list.get(0);
				QueryOrganizationResDTO orgInfo = new QueryOrganizationResDTO(res.getOrgId(), res.getName(), res.getAreaCode());
				redisService.set(MastiffRedisKeyEnums.ORG_INFO, orgName,
						JSONObject.toJSONString(orgInfo), 1L, TimeUnit.HOURS);
				return orgInfo;
			}
		}
		// With no match or a failed call, an object with null fields is returned and nothing is
		// cached, so the next lookup of that name queries again.
		return new QueryOrganizationResDTO();
	}

}
