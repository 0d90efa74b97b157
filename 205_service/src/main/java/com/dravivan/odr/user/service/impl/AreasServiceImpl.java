/*
 * Wraps the remote area service behind the local AreasService interface. Each method builds the
 * request shape the remote call expects: an AreaReqDTO or AreasInfoDTO with only the code set, a
 * level-and-code pair, or a code wrapper. It then calls the injected areaServiceApi and unwraps
 * the DubboResult payload. The client is the only state, so the methods can be called in any
 * order. getAreasByCode is the one method that turns an absent or empty payload into null.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.areas.api.AreaServiceApi;
import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.areas.api.dto.requestdto.AreaReqDTO;
import com.dravivan.odr.areas.api.dto.requestdto.CodeAndLevelNotEmptyReqDTO;
import com.dravivan.odr.areas.api.dto.requestdto.CodeNotEmptyReqDTO;
import com.dravivan.odr.areas.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.user.service.AreasService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AreasServiceImpl implements AreasService{

	private static final Logger log = LoggerFactory.getLogger(AreasServiceImpl.class);

	@Resource
	AreaServiceApi areaServiceApi;

	@Override
	public List<AreasInfoDTO> listAreas(AreaReqDTO areaRequestDTO) {
		// The payload is nested two levels deep: DubboResult holds an AreasResDTO, whose own data
		// is the area list returned here.
		DubboResult<AreasResDTO> searchAreasInfo = areaServiceApi.searchAreasInfo(areaRequestDTO);
		return searchAreasInfo.getData().getData();
	}

	@Override
	public AreasInfoDTO getAreasByCode(String code) {
		// A single-code lookup reuses the general search with only the code filled in, so it
		// shares the search's matching rules.
		AreaReqDTO record = new AreaReqDTO();
		record.setCode(code);
		DubboResult<AreasResDTO> searchAreasInfo = areaServiceApi.searchAreasInfo(record);
		// A missing payload or an empty list yields null instead of an exception, so callers must
		// null-check the result.
		if (searchAreasInfo.getData() == null || CollectionUtils.isEmpty(searchAreasInfo.getData().getData())) {
			return null;
		}
		// If the search matches several areas, only the first in the returned order is used.
		return searchAreasInfo.getData().getData().get(0);
	}

	@Override
	public List<AreasInfoDTO> getLoweAreaList(String areaCode) {
		DubboResult<AreasResDTO> result = areaServiceApi.getLowerLevelAreasInfo(areaCode);
		return result.getData().getData();
	}

	@Override
	public AreasInfoDTO selectOne(String areaCode) {
		AreasInfoDTO record = new AreasInfoDTO();
		record.setCode(areaCode);
		// The query record is an area DTO with only its code set, and the remote side picks the
		// matching row.
		DubboResult<AreasInfoDTO> selectOne = areaServiceApi.selectOne(record);
		return selectOne.getData();
	}

	@Override
	public JSONObject getCodeAreasMapByparentCodeWhitFuzzyLookup(Integer level, String code) {
		// Level and code travel together in one request object, whose type requires both values.
		CodeAndLevelNotEmptyReqDTO req = new CodeAndLevelNotEmptyReqDTO(level,code);
		DubboResult<JSONObject> result =
			areaServiceApi.getCodeAreasMapByparentCodeWhitFuzzyLookup(req);
		return result.getData();
	}

	@Override
	public AreasInfoDTO selectProvinceByCode(String areaCode) {
		CodeNotEmptyReqDTO reqDto = new CodeNotEmptyReqDTO(areaCode);
		DubboResult<AreasInfoDTO> provinceByCode = areaServiceApi.selectProvinceByCode(reqDto);
		return provinceByCode.getData();
	}

	@Override
	public JSONObject getParentCodeAreasAndNameMapName(AreasInfoDTO current) {
		// Level and code are read from the given area, so current must be non-null.
		CodeAndLevelNotEmptyReqDTO req = new CodeAndLevelNotEmptyReqDTO(current.getLevel(),current.getCode());
		DubboResult<JSONObject> result =
			areaServiceApi.getParentCodeAreasAndNameMapName(req);
		return result.getData();
	}
}
