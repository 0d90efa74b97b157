/*
 * Implements the organization lookups by building request DTOs for two remote organization APIs
 * and unwrapping their DubboResult replies. Name lookups go through a Redis hash keyed by
 * organization name, which stores both found organizations and empty results as JSON. On remote
 * failure the ID lookup returns null and the name lookup returns an empty DTO, while the
 * recommendation and single-info calls throw through AssertUtils with the remote message. The
 * recommendation writes its result into the caller's request object and returns that same object.
 */
package com.dravivan.odr.mastiff.service.backend.user.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.QueryOrganizationResDTO;
import com.dravivan.odr.mastiff.service.backend.user.BackstageOrganizationService;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendOrganizationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Description: 
 * 组织机构实现类
 */
@Service
public class BackstageOrganizationServiceImpl implements BackstageOrganizationService {

	private static final Logger log = LoggerFactory.getLogger(BackstageOrganizationServiceImpl.class);

	/**
	 * Remote API behind the ID and name searches.
	 */
	@Resource
	private BackstageOrganizationServiceApi backstageOrganizationServiceApi;
	/**
	 * Remote API behind the recommendation and single-info queries.
	 */
	@Resource
	private OrganizationServiceApi organizationServiceApi;
	/**
	 * Holds the ORG_INFO hash, used only by searchOrganizationByOrgName.
	 */
	@Resource
	private RedisService redisService;
	/**
	 * Description: 
	 * 查询组织机构接口
	 *
	 * @param orgId
	 * @return
	 */
	@Override
	public BackstageOrganizationResDTO searchBackstageOrganization(Long orgId) {
		log.info("{} core request orgId {}", JavaFileUtil.getMethodName(), orgId);
		BackstageOrganizationSearchReqDTO reqDTO = new BackstageOrganizationSearchReqDTO();
		reqDTO.setOrgId(orgId);
		DubboResult<BackstageOrganizationResDTO> dubboResult = backstageOrganizationServiceApi
				.searchBackstageOrganization(reqDTO);
		log.info("dubbo result=============={}", dubboResult);
		// A failed call is not raised here, so callers get null and must check for it.
		if (dubboResult.isSuccess()) {
			return dubboResult.getData();
		}
		return null;
	}
	
	@Override
	public QueryOrganizationResDTO searchOrganizationByOrgName(String orgName) {
		log.info("{} core request orgId {}", JavaFileUtil.getMethodName(), orgName);
		// 先查缓存，未命中时也会缓存空结果
		String json = (String) redisService.hGet(MastiffRedisKeyEnums.ORG_INFO, orgName);
		// A stored empty DTO still serializes to non-blank JSON, so a name that matched nothing
		// keeps returning an empty DTO without a remote call until its hash entry is removed.
		if(StringUtils.hasText(json)) {
			return JSONObject.parseObject(json, QueryOrganizationResDTO.class);
		}
		BackstageOrganizationListReqDTO reqDTO = new BackstageOrganizationListReqDTO();
		// Only the first row of the first page is used, so when several organizations match, the
		// one listed first wins.
		reqDTO.setPageIndex(1);
		reqDTO.setPageSize(10);
		reqDTO.setOrgName(orgName);//设置搜索参数 
		DubboResult<PageInfo<BackstageOrganizationResDTO>> dubboResult = backstageOrganizationServiceApi
				.listBackstageOrganization(reqDTO);
		log.info("dubbo result=============={}", dubboResult);
		if (dubboResult.isSuccess()) {
			List<BackstageOrganizationResDTO> list = dubboResult.getData().getList();
			if(!CollectionUtils.isEmpty(list)) {
				BackstageOrganizationResDTO res = list.get(0);
				QueryOrganizationResDTO orgInfo = new QueryOrganizationResDTO(res.getOrgId(), res.getName(), res.getAreaCode());
				redisService.hSet(MastiffRedisKeyEnums.ORG_INFO, orgName, JSONObject.toJSONString(orgInfo));
				return orgInfo;
			} else {
				// Caching the empty result stops repeated remote searches for a name with no
				// match.
				redisService.hSet(MastiffRedisKeyEnums.ORG_INFO, orgName, JSONObject.toJSONString(new QueryOrganizationResDTO()));
			}
		}
		// Reached on no match or on remote failure, and a failure caches nothing, so the next call
		// for this name tries the remote service again.
		return  new QueryOrganizationResDTO();
	}

	@Override
	public MediationCaseReqDTO getRecommendOrganization(MediationCaseReqDTO req) {
		// 设置推荐参数
		RecommendOrganizationReqDTO recommendOrganizationReqDTO = new RecommendOrganizationReqDTO();
		// These defaults apply only when both the area and city codes are null or empty.
		String code = "3200000000";
		Integer level = 1;
		// Area code takes priority: with area "A" and city "C" both set, the request uses "A" at
		// level 3, and with only city "C" set, it uses "C" at level 2.
		if (!StringUtils.isEmpty(req.getAreaCode())) {
			code = req.getAreaCode();
			level = 3;
		} else if (!StringUtils.isEmpty(req.getCityCode())) {
			code = req.getCityCode();
			level = 2;
		}
		recommendOrganizationReqDTO.setDisputeAreaCode(code);
		recommendOrganizationReqDTO.setDisputeAreaLevel(level);
		// 核心推荐调解组织
		DubboResult<OrganizationResDTO> result = organizationServiceApi
				.getRecommendOrganization(recommendOrganizationReqDTO);
		// Throws with the remote message on failure, so a half-filled request is never returned.
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
		// With no recommendation, the caller's orgId and orgName stay as they were.
		if(result.getData()!=null) {
			req.setOrgId(result.getData().getId());
			req.setOrgName(result.getData().getName());
		}
		return req;
	}


	@Override
	public ArrayList<OrgInfoSingleResDTO> getOrgSingleInfo(SelOrgInfoSingleReqDTO reqDTO) {
		DubboResult<ArrayList<OrgInfoSingleResDTO>> result = organizationServiceApi.getOrgSingleInfo(reqDTO);
		// The returned list can still be null if the remote call succeeded without data.
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
		return result.getData();
	}

}
