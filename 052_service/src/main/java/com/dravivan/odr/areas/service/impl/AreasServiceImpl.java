/*
 * Serves area lookups both to in-process callers through AreasService and to remote callers
 * through the DubboResult-returning methods, all reading the areas table via AreasMapper. Most
 * queries build a tk.mybatis Example from whichever of code, parentCode and level are set, then
 * copy the Areas rows into AreasInfoDTO or AreasResponseDTO. getLoweAreaList feeds both
 * lower-level methods. searchAreasInfoForController wraps searchAreasInfo with a Redis hash cache
 * that deleteRedisAreasInfo clears in one call. The prefix-based Dubbo methods derive a code
 * prefix from a level and leave the matching to mapper queries.
 */
package com.dravivan.odr.areas.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.areas.api.AreaServiceApi;
import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.areas.api.dto.AreasRedisDTO;
import com.dravivan.odr.areas.api.dto.requestdto.AreaPageReqDTO;
import com.dravivan.odr.areas.api.dto.requestdto.AreaReqDTO;
import com.dravivan.odr.areas.api.dto.requestdto.CodeAndLevelNotEmptyReqDTO;
import com.dravivan.odr.areas.api.dto.requestdto.CodeNotEmptyReqDTO;
import com.dravivan.odr.areas.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.areas.api.dto.responsedto.AreasResponseDTO;
import com.dravivan.odr.areas.api.enums.RedisKeyEnums;
import com.dravivan.odr.areas.dao.mapper.AreasMapper;
import com.dravivan.odr.areas.domain.Areas;
import com.dravivan.odr.areas.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.areas.enums.ErrorCode;
import com.dravivan.odr.areas.service.AreasService;
import com.dravivan.odr.areas.utils.ObjectConvertUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import com.github.pagehelper.PageHelper;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;

@Service
public class AreasServiceImpl implements AreasService,AreaServiceApi {
	
	private static final Logger log = LoggerFactory.getLogger(AreasServiceImpl.class);
	
	@Resource
	private AreasMapper areasMapper;
	
	/**
	 * Backs the area cache, a single hash under RedisKeyEnums.AREA_DATA_KEY whose fields are
	 * per-query keys.
	 */
	@Resource
	private RedisService redisService;
	
	@Override
	public List<Areas> listAreas(AreaReqDTO areaRequestDTO) {
		// Each filter is added only when its value is non-blank or non-null, so any combination of
		// code, parentCode and level narrows the query with AND-ed equality conditions.
		Example example = new Example(Areas.class, false);
		Example.Criteria criteria = example.createCriteria();
		
		if(StringUtils.isNotBlank(areaRequestDTO.getCode())) {
			criteria.andEqualTo("code", areaRequestDTO.getCode());
		}
		if(StringUtils.isNotBlank(areaRequestDTO.getParentCode())) {
			criteria.andEqualTo("parentCode", areaRequestDTO.getParentCode());
		}
		if(areaRequestDTO.getLevel() != null ) {
			criteria.andEqualTo("level", areaRequestDTO.getLevel());
		}
		
		example.and(criteria);
		return areasMapper.selectByExample(example);
	}

	public DubboResult<AreasResDTO> searchAreasInfo(AreaReqDTO areaReqDTO) {
		String code = areaReqDTO.getCode();
		String parentCode = areaReqDTO.getParentCode();
		Integer level = areaReqDTO.getLevel();
		
		// At least one of code, parentCode or level must be given before the query is built.
		AssertUtils.assertFalse(StringUtils.isEmpty(code) && StringUtils.isEmpty(parentCode) && level == null,
				DubboResultCodeEnums.INTERNAL_ERROR, "查询区域数据，参数不能为空");
		
		List<AreasInfoDTO> list = new ArrayList<AreasInfoDTO>();
		Example example = new Example(Areas.class, false);
		Example.Criteria criteria = example.createCriteria();
		
		if(StringUtils.isNotBlank(code)) {
			criteria.andEqualTo("code", code);
		}
		if(StringUtils.isNotBlank(parentCode)) {
			criteria.andEqualTo("parentCode", parentCode);
		}
		if(level != null) {
			criteria.andEqualTo("level",level);
		}
		example.and(criteria);
		List<Areas> areas = areasMapper.selectByExample(example);
		
		log.info("areas: {}",JSON.toJSONString(areas));
		// An empty or null result still yields a success with an empty data list.
		if(areas != null && areas.size() > 0) {
			 
			for (Areas area : areas) {
				AreasInfoDTO areasInfoDTO = new AreasInfoDTO();
				areasInfoDTO.setCode(area.getCode());
				areasInfoDTO.setFullName(area.getFullName());
				areasInfoDTO.setLevel(area.getLevel());
				areasInfoDTO.setName(area.getName());
				areasInfoDTO.setParentCode(area.getParentCode());
				areasInfoDTO.setRemark(area.getRemark());
				list.add(areasInfoDTO);
			}
			
		}
		AreasResDTO areasResDTO = new AreasResDTO();
		areasResDTO.setData(list);
		return DubboResultBuilder.success(areasResDTO);
	}
	
	/**
	 * 根据 区域code 查询区域信息
	 */
	@Override
	public Areas getAreasByCode(String code) {
		// Only code is set on the probe entity, so selectOne matches on code alone and gives null
		// when no row has it.
		Areas record = new Areas();
		record.setCode(code);
		return areasMapper.selectOne(record);
	}
	
	@Override
	public List<Areas> getLoweAreaList(String areaCode) {
		List<Areas> areas = new ArrayList<>();
		
		// Returns an empty list when the code is unknown or the area has no level; otherwise the
		// list starts with the requested area, followed by its direct children.
		Areas presentAreas = getAreasByCode(areaCode);
		if(presentAreas == null || presentAreas.getLevel() == null) {
			return areas;
		}
		AreaReqDTO areaReqDTO = new AreaReqDTO();
		areaReqDTO.setParentCode(presentAreas.getCode());
		// 下一级别区域的列表，包含直辖市的下一级辖区列表
		List<Areas> lowerLevelAreas = listAreas(areaReqDTO);
		// 唯一下级为市辖区时，改取市辖区的下级
		if(lowerLevelAreas.size() == 1 && "市辖区".equals(lowerLevelAreas.get(0).getName())) {
			// Example: for a municipality whose only child is named 市辖区, the result is the
			// municipality followed by the districts under 市辖区, and the 市辖区 row itself is left
			// out. The substitution goes down one level only.
			areaReqDTO.setParentCode(lowerLevelAreas.get(0).getCode());
			lowerLevelAreas = listAreas(areaReqDTO);
		}
		areas.add(presentAreas);
		areas.addAll(lowerLevelAreas);
		return areas;
	}
	
	// 获取下级区域信息
	public DubboResult<AreasResDTO> getLowerLevelAreasInfo(String areaCode) {
		
		List<Areas> areas = getLoweAreaList(areaCode);
		
		List<AreasInfoDTO> areasInfoDTOs = new ArrayList<>();
		// Unlike searchAreasInfo, remark is not copied into these DTOs.
		for (Areas area : areas) {
			AreasInfoDTO areasInfoDTO = new AreasInfoDTO();
			
			areasInfoDTO.setCode(area.getCode());
			areasInfoDTO.setFullName(area.getFullName());
			areasInfoDTO.setLevel(area.getLevel());
			areasInfoDTO.setName(area.getName());
			areasInfoDTO.setParentCode(area.getParentCode());
			
			areasInfoDTOs.add(areasInfoDTO);
		}
		AreasResDTO areasResDTO = new AreasResDTO();
		areasResDTO.setData(areasInfoDTOs);
		return DubboResultBuilder.success(areasResDTO);
	}

	// 获取下一级别的区域信息（唯一下级为市辖区时取市辖区的下级），没有下级时为空
	public DubboResult<AreasInfoDTO> getOneLowerLevelAreasInfo(String areaCode) {
		List<Areas> areas = getLoweAreaList(areaCode);
		// getLoweAreaList puts the requested area first, so the first lower-level area is at index 1.
		if (areas.size() < 2) {
			// Both an unknown code and an area without lower areas give a success whose data is
			// null.
			return DubboResultBuilder.success(null);
		}
		return DubboResultBuilder.success(ObjectConvertUtil.convertObject(areas.get(1), AreasInfoDTO.class));
	}

	public DubboResult<PageInfo<AreasInfoDTO>> searchAreasPageInfo(AreaPageReqDTO req) {
		Example example = new Example(Areas.class, false);
		// Name matching is exact equality; with no name given, every area is paged in code order.
		if(StringUtils.isNotBlank(req.getAreaName())) {
			example.createCriteria().andEqualTo("name", req.getAreaName());
		}
		example.orderBy("code");
		// PageHelper applies only to the next query on this thread, so startPage must stay
		// directly before selectByExample. A missing page index or size defaults to 1 or 10.
		PageHelper.startPage(req.getPageIndex() == null ? 1 : req.getPageIndex(), req.getPageSize() == null ? 10 : req.getPageSize());
		com.github.pagehelper.PageInfo<Areas> page = new com.github.pagehelper.PageInfo<>(areasMapper.selectByExample(example));
		List<AreasInfoDTO> list = new ArrayList<>();
		for (Areas area : page.getList()) {
			list.add(ObjectConvertUtil.convertObject(area, AreasInfoDTO.class));
		}
		// The PageHelper total is a long and is narrowed to int for the framework PageInfo.
		return DubboResultBuilder.success(new PageInfo<>(list, (int) page.getTotal(), page.getPageNum(), page.getPageSize()));
	}

	// 基于缓存
	@Override
	public List<AreasResponseDTO> searchAreasInfoForController(AreaRequestDTO areaRequestDTO) {
		
		// The hash field is parentCode, code and level concatenated as strings, with null parts
		// becoming the text null; for example, parentCode 11, no code and level 2 give 11null2.
		AreasRedisDTO redisObject = (AreasRedisDTO)redisService.hGet(
				RedisKeyEnums.AREA_DATA_KEY,areaRequestDTO.getParentCode()+areaRequestDTO.getCode()+areaRequestDTO.getLevel());
		// A cached entry with an empty list counts as a miss, so queries with no matches go back
		// to the database each time even though their empty result is stored below.
		if(redisObject != null && !CollectionUtils.isEmpty(redisObject.getList())) {
			return redisObject.getList();
		}
			
		AreaReqDTO areaReqDTO = new AreaReqDTO();
		areaReqDTO.setCode(areaRequestDTO.getCode());
		areaReqDTO.setLevel(areaRequestDTO.getLevel());
		areaReqDTO.setParentCode(areaRequestDTO.getParentCode());
		
		DubboResult<AreasResDTO> areasResult = searchAreasInfo(areaReqDTO);
		AssertUtils.assertTrue(areasResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, areasResult.getMessage());
		List<AreasInfoDTO> list = areasResult.getData().getData();
		
		List<AreasResponseDTO> result = new ArrayList<AreasResponseDTO>();
		if(list != null && list.size() > 0) {
			for (AreasInfoDTO areasInfoDTO : list) {
				result.add(new AreasResponseDTO(areasInfoDTO));
			}
		}
		
		// Uses the same field as the read above, so the next identical request is served from the
		// cache.
		AreasRedisDTO redisData = new AreasRedisDTO();
		redisData.setList(result);
		redisService.hSet(RedisKeyEnums.AREA_DATA_KEY,
				areaRequestDTO.getParentCode()+areaRequestDTO.getCode()+areaRequestDTO.getLevel(),redisData);
		
		return result;
	}
	
	@Override
	public void deleteRedisAreasInfo() {
		// Drops the whole hash key, so every cached query is invalidated together.
		redisService.delete(RedisKeyEnums.AREA_DATA_KEY);
	}

	// ==============================dubbo======================================

	public DubboResult<AreasInfoDTO> searchSingleAreasInfo(AreaReqDTO areaReqDTO) {
		// Here whitespace-only values count as missing, matching the isNotBlank filters in
		// listAreas.
		AssertUtils.assertFalse(StringUtils.isBlank(areaReqDTO.getCode()) && StringUtils.isBlank(areaReqDTO.getParentCode())
				&& areaReqDTO.getLevel() == null, DubboResultCodeEnums.INTERNAL_ERROR, "查询区域数据，参数不能为空");
		List<Areas> areas = listAreas(areaReqDTO);
		AssertUtils.assertFalse(areas.isEmpty(), ErrorCode.ILLEGAL_PARAMETER, "不存在的区域");
		// When several areas match, the first row returned is used; no ordering is applied.
		return DubboResultBuilder.success(ObjectConvertUtil.convertObject(areas.get(0), AreasInfoDTO.class));
	}
	
	public DubboResult<AreasInfoDTO> selectOne(AreasInfoDTO areaReqDTO) {
		// The DTO is converted to an Areas probe for the mapper's selectOne; a null result fails
		// the not-found assertion.
		Areas areas = ObjectConvertUtil.convertObject(areaReqDTO, Areas.class);
		areas = areasMapper.selectOne(areas);
		AssertUtils.assertNotNull(areas,ErrorCode.ILLEGAL_PARAMETER, "不存在的区域");
		AreasInfoDTO convertObject = ObjectConvertUtil.convertObject(areas, AreasInfoDTO.class);
		return DubboResultBuilder.success(convertObject);
	}

	public DubboResult<JSONObject> getCodeAreasMapByparentCodeWhitFuzzyLookup(CodeAndLevelNotEmptyReqDTO req) {
		Integer level = req.getLevel();
		// Prefix length per level: level 1 keeps 2 characters, 2 keeps 4, 3 keeps 6, 4 keeps 9 and
		// 5 keeps 12. For code 110101001000 at level 3 the prefix is 110101. A level outside 1 to
		// 5 or a code shorter than its prefix throws an index exception.
		int indexs[] = new int[]{2,4,6,9,12};
		String parentAreaCodePre = req.getCode().substring(0, indexs[level-1]);
		HashMap<String, Areas> result = areasMapper.getCodeAreasMapByparentCodeWhitFuzzyLookup(parentAreaCodePre);
		AssertUtils.assertNotNull(result,ErrorCode.ILLEGAL_PARAMETER, "查询结果为空");
		JSONObject convertObject = ObjectConvertUtil.convertObject(result, JSONObject.class);
		return DubboResultBuilder.success(convertObject);
	}

	public DubboResult<AreasInfoDTO> selectProvinceByCode(CodeNotEmptyReqDTO reqDto) {
		// Keeps the first two characters of the code, which throws if the code is shorter.
		String parentCodePrefix = reqDto.getCode().substring(0, 2);
		Areas areas = areasMapper.getRootAreas(parentCodePrefix);
		AssertUtils.assertNotNull(areas,ErrorCode.ILLEGAL_PARAMETER, "查询结果为空");
		return DubboResultBuilder.success((Serializable) ObjectConvertUtil.convertObject(areas, AreasInfoDTO.class));
	}

	public DubboResult<JSONObject> getParentCodeAreasAndNameMapName(CodeAndLevelNotEmptyReqDTO req) {
		Integer level = req.getLevel();
		// Uses the same level-to-prefix table as getCodeAreasMapByparentCodeWhitFuzzyLookup.
		int indexs[] = new int[]{2,4,6,9,12};
		String parentAreaCodePre = req.getCode().substring(0, indexs[level-1]);
		HashMap<String, HashMap<String, String>> result = areasMapper.getParentCodeAreasAndNameMapName(parentAreaCodePre);
		AssertUtils.assertNotNull(result,ErrorCode.ILLEGAL_PARAMETER, "查询结果为空");
		return DubboResultBuilder.success((Serializable) ObjectConvertUtil.convertObject(result, JSONObject.class));
	}

}
