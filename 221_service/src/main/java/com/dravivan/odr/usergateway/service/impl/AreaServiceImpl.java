/*
 * Returns the child areas for a parent, code and level, reading through a Redis hash that the
 * remote area API fills. A non-empty cached list is returned at once. Otherwise the API is called,
 * each AreasInfoDTO is wrapped in an AreasResponseDTO, and the result is stored under the same
 * hash field before it is returned.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.AreaServiceApi;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AreaReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.AreasRedisDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AreasResponseDTO;
import com.dravivan.odr.usergateway.service.AreaService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AreaServiceImpl implements AreaService {

	@Resource
	private AreaServiceApi areaServiceApi;
	@Resource
	private RedisService redisService;

	@Override
	public List<AreasResponseDTO> searchAreasInfo(AreaRequestDTO areaRequestDTO) {

		//尝试获取区域缓存
		AreasRedisDTO redisObject = (AreasRedisDTO) redisService.hGet(RedisKeyEnums.AREA_DATA_KEY,
				areaRequestDTO.getParentCode() + areaRequestDTO.getCode() + areaRequestDTO.getLevel());
		// The hash field joins parentCode, code and level with no separator, and a null part
		// becomes the text null: parentCode 11, code null and level 2 give the field 11null2. An
		// empty cached list counts as a miss.
		if (redisObject != null && redisObject.getList().size() > 0) {
			return redisObject.getList();
		}

		AreaReqDTO areaReqDTO = new AreaReqDTO();
		areaReqDTO.setCode(areaRequestDTO.getCode());
		areaReqDTO.setLevel(areaRequestDTO.getLevel());
		areaReqDTO.setParentCode(areaRequestDTO.getParentCode());
		DubboResult<AreasResDTO> areasResult = areaServiceApi.searchAreasInfo(areaReqDTO);
		// A failed call is reported as ILLEGAL_PARAMETER and carries the remote message.
		AssertUtils.assertTrue(areasResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, areasResult.getMessage());
		List<AreasInfoDTO> list = areasResult.getData().getData();
		List<AreasResponseDTO> result = new ArrayList<>();
		// A null or empty list produces an empty result, which is still cached. Because empty
		// entries count as misses, such lookups reach the API on every call.
		if (list != null && list.size() > 0) {
			for (AreasInfoDTO areasInfoDTO : list) {
				result.add(new AreasResponseDTO(areasInfoDTO));
			}
		}

		//缓存数据
		AreasRedisDTO redisData = new AreasRedisDTO();
		redisData.setList(result);
		redisService.hSet(RedisKeyEnums.AREA_DATA_KEY,
				areaRequestDTO.getParentCode() + areaRequestDTO.getCode() + areaRequestDTO.getLevel(), redisData);

		return result;
	}
	
	public static void main(String[] args) {
		
	}

}
