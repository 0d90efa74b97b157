/*
 * Every method ends in calls to the areas provider. convert maps its results into this API's DTOs
 * by a JSON round trip, which relies on matching field names, and passes errors on with their code
 * and message. The name searches load all areas of levels 1 to 4 through searchAreasInfo, then
 * filter and page them in memory. getAllAreasInfo instead walks from one code up its parent chain,
 * making one call per level.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.AreaServiceApi;
import com.dravivan.odr.user.api.dto.AllAreasInfoDTO;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AreaPageReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AreaReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * The user side's area lookups: the areas are held by the areas provider, whose answers are handed on
 * in the user-api DTOs.
 */
@Service
public class UserAreaServiceApiImpl implements AreaServiceApi {

	@Resource(name = "areaServiceApi")
	private com.dravivan.odr.areas.api.AreaServiceApi areasApi;

	@Override
	public DubboResult<AreasResDTO> searchAreasInfo(AreaReqDTO reqDTO) {
		com.dravivan.odr.areas.api.dto.requestdto.AreaReqDTO req = new com.dravivan.odr.areas.api.dto.requestdto.AreaReqDTO();
		req.setCode(reqDTO.getCode());
		req.setParentCode(reqDTO.getParentCode());
		req.setLevel(reqDTO.getLevel());
		return convert(areasApi.searchAreasInfo(req), AreasResDTO.class);
	}

	@Override
	public DubboResult<AreasResDTO> getLowerLevelAreasInfo(String areaFullCode) {
		return convert(areasApi.getLowerLevelAreasInfo(areaFullCode), AreasResDTO.class);
	}

	@Override
	public DubboResult getLowerLevelAreasInfo(String areaCode, Boolean arg1) {
		// The Boolean argument is ignored; both overloads answer the same.
		return getLowerLevelAreasInfo(areaCode);
	}

	/** The names of the city, district and street the code lies in (levels 2, 3 and 4 of its chain). */
	@Override
	public DubboResult<AllAreasInfoDTO> getAllAreasInfo(String areaCode) {
		AllAreasInfoDTO all = new AllAreasInfoDTO();
		String code = areaCode;
		// The walk makes at most five lookups. A street code resolves to street, district, city
		// and province, and the province's parent ends the walk; a null or empty parent code stops
		// it early.
		for (int i = 0; code != null && !code.isEmpty() && i < 5; i++) {
			com.dravivan.odr.areas.api.dto.AreasInfoDTO probe = new com.dravivan.odr.areas.api.dto.AreasInfoDTO();
			probe.setCode(code);
			DubboResult<com.dravivan.odr.areas.api.dto.AreasInfoDTO> one = areasApi.selectOne(probe);
			if (!one.isSuccess()) {
				// A failed lookup ends the whole call with the provider's code and message,
				// discarding the names found so far.
				return DubboResultBuilder.error(one.getCode(), one.getMessage());
			}
			com.dravivan.odr.areas.api.dto.AreasInfoDTO area = one.getData();
			if (area == null) {
				// An unknown code ends the walk and keeps the names already set.
				break;
			}
			// A missing level counts as 0 and sets no name; level 1 sets none either.
			int level = area.getLevel() == null ? 0 : area.getLevel();
			if (level == 2) {
				all.setCityName(area.getName());
			} else if (level == 3) {
				all.setAreaName(area.getName());
			} else if (level == 4) {
				all.setStreetName(area.getName());
			}
			code = area.getParentCode();
		}
		return DubboResultBuilder.success(all);
	}

	/** Areas whose name holds the given name, level by level from the provinces down, a page of them. */
	@Override
	public DubboResult<PageInfo<AreasInfoDTO>> searchAreasPageInfo(AreaPageReqDTO reqDTO) {
		int pageIndex = reqDTO.getPageIndex() == null ? 1 : reqDTO.getPageIndex();
		int pageSize = reqDTO.getPageSize() == null ? 10 : reqDTO.getPageSize();
		List<AreasInfoDTO> found = new ArrayList<>();
		// Four provider calls, each fetching a whole level, run on every request whatever page is
		// asked for.
		for (int level = 1; level <= 4; level++) {
			for (AreasInfoDTO area : areasOfLevel(level)) {
				// A null name matches every area. Otherwise the match is a plain, case-sensitive
				// substring test.
				if (reqDTO.getAreaName() == null || (area.getName() != null && area.getName().contains(reqDTO.getAreaName()))) {
					found.add(area);
				}
			}
		}
		// Both ends are clamped, so a page past the end yields an empty list. With 25 matches and
		// size 10, page 2 is items 10 to 19, while page 4 starts at 30, is clamped to 25, and
		// comes back empty.
		int from = Math.min(found.size(), Math.max(0, (pageIndex - 1) * pageSize));
		// subList is only a view of found, so it is copied into a list of its own.
		List<AreasInfoDTO> rows = new ArrayList<>(found.subList(from, Math.min(found.size(), from + pageSize)));
		return DubboResultBuilder.success(new PageInfo<>(rows, found.size(), pageIndex, pageSize));
	}

	/** The first area, from the provinces down, of exactly that name; none answers empty data. */
	@Override
	public DubboResult<AreasInfoDTO> findAreaByName(String areaName) {
		for (int level = 1; level <= 4; level++) {
			for (AreasInfoDTO area : areasOfLevel(level)) {
				// Only an exact match counts. A null areaName never matches, so it answers empty
				// data.
				if (area.getName() != null && area.getName().equals(areaName)) {
					return DubboResultBuilder.success(area);
				}
			}
		}
		return DubboResultBuilder.success();
	}

	private List<AreasInfoDTO> areasOfLevel(int level) {
		AreaReqDTO req = new AreaReqDTO();
		req.setLevel(level);
		DubboResult<AreasResDTO> result = searchAreasInfo(req);
		// Unlike convert, a failure here throws INTERNAL_ERROR carrying the provider's message.
		AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, result.getMessage());
		return result.getData() == null || result.getData().getData() == null ? new ArrayList<>() : result.getData().getData();
	}

	private static <T> DubboResult<T> convert(DubboResult<?> result, Class<T> type) {
		if (!result.isSuccess()) {
			return DubboResultBuilder.error(result.getCode(), result.getMessage());
		}
		// Serializing and parsing copies fields by name; fields the target type lacks are dropped.
		return DubboResultBuilder.success(JSON.parseObject(JSON.toJSONString(result.getData()), type));
	}
}
