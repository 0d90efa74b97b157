/*
 * Serves area lookups through a read-through cache held in Redis hashes. Each method first reads
 * one field of its own hash (AREA_DATA_KEY or AREA_ALL_DATA_KEY). On a miss it calls the remote
 * AreaServiceApi, converts the answer, writes it back under the same field and returns it. A
 * failed remote call raises ILLEGAL_PARAMETER with the remote message, and nothing is cached in
 * that case. The two methods share only the injected API and RedisService beans.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.AreaServiceApi;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AreaReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasAllResDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.AreasRedisDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AddressAllCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AddressAllCodeResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AreasResponseDTO;
import com.dravivan.odr.usergateway.service.AreaService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 地区 实现类
 *
 */
@Service
public class AreaServiceImpl implements AreaService {
	/**
	 * 地区 api
	 */
	@Resource
	private AreaServiceApi	areaServiceApi;
	/**
	 * redis API
	 */
	@Resource
	private RedisService	redisService;

	@Override
	public List<AreasResponseDTO> searchAreasInfo(AreaRequestDTO areaRequestDTO) {
		// The hash field is parentCode, code and level joined with no separator, so parentCode
		// "32", code "13" and level 2 give field "32132". Any null part becomes the text "null"
		// through string concatenation.
		AreasRedisDTO redisObject = redisService.hGet(RedisKeyEnums.AREA_DATA_KEY,
				areaRequestDTO.getParentCode() + areaRequestDTO.getCode() + areaRequestDTO.getLevel());
		// A cached entry whose list is empty counts as a miss, so an area with no children is
		// fetched from the remote service again on every call.
		if (redisObject != null && !CollectionUtils.isEmpty(redisObject.getList())) {
			return redisObject.getList();
		}
		AreaReqDTO areaReqDTO = new AreaReqDTO();
		areaReqDTO.setCode(areaRequestDTO.getCode());
		areaReqDTO.setLevel(areaRequestDTO.getLevel());
		areaReqDTO.setParentCode(areaRequestDTO.getParentCode());
		DubboResult<AreasResDTO> areasResult = this.areaServiceApi.searchAreasInfo(areaReqDTO);
		// Checked before getData() is read, so a failed call never reaches the cache write below.
		AssertUtils.assertTrue(areasResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, areasResult.getMessage());
		List<AreasInfoDTO> list = areasResult.getData().getData();
		List<AreasResponseDTO> result = new ArrayList<>();
		// A null or empty remote list produces an empty result, which is still written to the
		// cache.
		if (list != null && list.size() > 0) {
			for (AreasInfoDTO areasInfoDTO : list) {
				result.add(new AreasResponseDTO(areasInfoDTO));
			}
		}
		AreasRedisDTO redisData = new AreasRedisDTO();
		redisData.setList(result);
		redisService.hSet(RedisKeyEnums.AREA_DATA_KEY, areaRequestDTO.getParentCode() + areaRequestDTO.getCode() + areaRequestDTO.getLevel(), redisData);
		return result;
	}

	@Override
	public AddressAllCodeResponseDTO searchAreasAllInfo(AddressAllCodeRequestDTO addressAllCodeRequestDTO) {
		// The field is the code followed by the street name. The street code passed to the remote
		// call below is not part of the field, so requests that differ only by street code share
		// one cache entry.
		AddressAllCodeResponseDTO redisObject = redisService.hGet(RedisKeyEnums.AREA_ALL_DATA_KEY,
				addressAllCodeRequestDTO.getCode() + addressAllCodeRequestDTO.getStreeName());
		// An entry counts as a hit only when its streetCode is not blank. Any other cached value
		// is replaced by a fresh remote lookup.
		if (redisObject != null && StringUtils.isNotBlank(redisObject.getStreetCode())) {
			return redisObject;
		}
		AreaReqDTO areaReqDTO = new AreaReqDTO();
		areaReqDTO.setCode(addressAllCodeRequestDTO.getCode());
		DubboResult<AreasAllResDTO> areasResult = this.areaServiceApi.searchAreasAllInfo(addressAllCodeRequestDTO.getCode(), addressAllCodeRequestDTO.getStreeName(), addressAllCodeRequestDTO.getStreeCode());
		AssertUtils.assertTrue(areasResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, areasResult.getMessage());
		redisObject = new AddressAllCodeResponseDTO(areasResult.getData());
		redisService.hSet(RedisKeyEnums.AREA_ALL_DATA_KEY, addressAllCodeRequestDTO.getCode() + addressAllCodeRequestDTO.getStreeName(), redisObject);
		return redisObject;
	}

}
