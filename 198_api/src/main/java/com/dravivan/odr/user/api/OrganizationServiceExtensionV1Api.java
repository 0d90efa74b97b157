/*
 * Declares organization and mediator queries that return plain objects, lists and an int instead
 * of DubboResult, so callers receive values directly. They cover subordinate organizations of a
 * node, organizations under one id filtered by a list of ids, mediator lists and counts,
 * single-record lookups, and counts computed from a list of DictionaryInfoDTO.
 */
package com.dravivan.odr.user.api;

import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.GhMediatorListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.GhMediatorsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.GhOrgInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.GhUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SpecializationCountResponseDTO;

import java.util.List;

/**
 * getGhMediatorsCountByOrgId and getGhMediatorsByOrgId take the same request DTO, so one filter
 * object yields both a count and its matching list. GhOrgInfoResDTO can be fetched by a String
 * orgId or by a Long id.
 */
public interface OrganizationServiceExtensionV1Api {
	
	/**
	 * 查询机构树下级机构
	 * @param orgId
	 * @return
	 */
	public List<OrganizationResDTO> listSubordinateOrg(Long orgId, Boolean includeSelf);
	
	/**
	 * 根据ID获取国话法院下的所有机构建
	 * @param gh_org_id
	 * @param sgin_ids
	 * @return
	 */
	public List<OrganizationResDTO> getGhSubordinateOrg(Long gh_org_id, List<Long> sgin_ids);
	
	/**
	 * 获取所有国话调解员
	 * @return
	 */
	public List<GhMediatorsResDTO> getGhMediators();
	
	/**
	 * 根据机构id或调解员名称获取对应调解员数量
	 * @return
	 */
	public int getGhMediatorsCountByOrgId(GhMediatorListReqDTO dto);
	
	/**
	 * 根据机构id或调解员名称获取对应调解员列表
	 * @return
	 */
	public List<GhUserInfoResDTO> getGhMediatorsByOrgId(GhMediatorListReqDTO dto);
	
	/**
	 * 根据id获取调解员信息
	 * @return
	 */
	public GhUserInfoResDTO getGhMediatorById(Long id);
	
	/**
	 * 根据orgId获取机构信息
	 * @return
	 */
	public GhOrgInfoResDTO getGhOrgInfoByOrgId(String orgId);
	
	/**
	 * 根据id获取机构信息
	 * @return
	 */
	public GhOrgInfoResDTO getGhOrgInfoById(Long id);
	
	/**
	 * 获取所有类型调解员数量
	 * @param list
	 * @return
	 */
	public List<SpecializationCountResponseDTO> getSpecializationCount(List<DictionaryInfoDTO> list);
}
