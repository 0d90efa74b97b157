/*
 * Looks up areas by code, level and parent code through the remote area API. It fails with
 * ILLEGAL_PARAMETER and the remote message when the call is unsuccessful, and wraps each returned
 * area in a response DTO.
 */
package com.dravivan.odr.peace.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.areas.api.AreaServiceApi;
import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.areas.api.dto.requestdto.AreaReqDTO;
import com.dravivan.odr.areas.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.AreasResponseDTO;
import com.dravivan.odr.peace.service.AreaService;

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

		AreaReqDTO areaReqDTO = new AreaReqDTO();
		areaReqDTO.setCode(areaRequestDTO.getCode());
		areaReqDTO.setLevel(areaRequestDTO.getLevel());
		areaReqDTO.setParentCode(areaRequestDTO.getParentCode());
		DubboResult<AreasResDTO> areasResult = areaServiceApi.searchAreasInfo(areaReqDTO);
		// A failed call throws here with the remote message, so the data below is read only from a
		// successful result.
		AssertUtils.assertTrue(areasResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, areasResult.getMessage());
		List<AreasInfoDTO> list = areasResult.getData().getData();
		List<AreasResponseDTO> result = new ArrayList<>();
		// A null or empty remote list gives an empty, non-null result list rather than null.
		if (list != null && list.size() > 0) {
			for (AreasInfoDTO areasInfoDTO : list) { 
				result.add(new AreasResponseDTO(areasInfoDTO));
			}
		}
		return result;
	}
}
