/*
 * Declares the area lookups offered to in-process callers: filtered listing, lookup by code, an
 * area with its lower areas, and a Redis-cached search.
 */
package com.dravivan.odr.areas.service;

import com.dravivan.odr.areas.api.dto.requestdto.AreaReqDTO;
import com.dravivan.odr.areas.api.dto.responsedto.AreasResponseDTO;
import com.dravivan.odr.areas.domain.Areas;
import com.dravivan.odr.areas.domain.dto.requestdto.AreaRequestDTO;

import java.util.List;

public interface AreasService {
	
	/**
	 * 根据区域编号、上级区域编号、级别查找区域列表
	 */
	List<Areas> listAreas(AreaReqDTO requestDTO);
	
	/**
	 * 根据 区域编号地址 查询区域信息
	 */
	Areas getAreasByCode(String code);
	/**
	 * 根据  区域编号地址获取本级及下级列表
	 */
	List<Areas> getLoweAreaList(String areaCode);
	
	/**
	 * 基于缓存查询区域信息
	 */
	List<AreasResponseDTO> searchAreasInfoForController(AreaRequestDTO areaReqDTO);
	
	/**
	 * Clears every cached search result at once, not a single query's entry.
	 */
	void deleteRedisAreasInfo();

}
