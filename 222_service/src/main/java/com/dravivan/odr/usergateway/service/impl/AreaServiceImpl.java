/*
 * Area lookups are forwarded to the remote AreaServiceApi, and each returned AreasInfoDTO is
 * wrapped in an AreasResponseDTO. searchAreasInfo filters by code, level and parent code and also
 * stores its converted list in a Redis hash. searchAreaByparentId filters by parent code alone,
 * null-checks the remote payload and caches nothing.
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

    /**
     * Copies the three filters into the remote request, converts the returned rows, then writes
     * the converted list under the AREA_DATA_KEY hash before returning it.
     */
    @Override
    public List<AreasResponseDTO> searchAreasInfo(AreaRequestDTO areaRequestDTO) {

        AreaReqDTO areaReqDTO = new AreaReqDTO();
        areaReqDTO.setCode(areaRequestDTO.getCode());
        areaReqDTO.setLevel(areaRequestDTO.getLevel());
        areaReqDTO.setParentCode(areaRequestDTO.getParentCode());
        DubboResult<AreasResDTO> areasResult = areaServiceApi.searchAreasInfo(areaReqDTO);
        // A failed remote result is turned into an ILLEGAL_PARAMETER error carrying the remote
        // message, before any conversion or cache write happens.
        AssertUtils.assertTrue(areasResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, areasResult.getMessage());
        List<AreasInfoDTO> list = areasResult.getData().getData();

        List<AreasResponseDTO> result = new ArrayList<>();
        // A null or empty row list leaves result empty, and that empty list is still cached and
        // returned.
        if (null != list && list.size() > 0) {
            for (AreasInfoDTO areasInfoDTO : list) {
                result.add(new AreasResponseDTO(areasInfoDTO));
            }
        }

        AreasRedisDTO redisData = new AreasRedisDTO();
        redisData.setList(result);
        // The hash field is parentCode, code and level joined as strings. For example, "11",
        // "1101" and 2 give "1111012", and a null part appears as the text "null".
        redisService.hSet(RedisKeyEnums.AREA_DATA_KEY, areaRequestDTO.getParentCode() + areaRequestDTO.getCode() + areaRequestDTO.getLevel(), redisData);
        return result;
    }

    @Override
    public List<AreasResponseDTO> searchAreaByparentId(AreaRequestDTO areaRequestDTO) {
        AreaReqDTO areaReqDTO = new AreaReqDTO();
        areaReqDTO.setParentCode(areaRequestDTO.getParentCode());
        DubboResult<AreasResDTO> areasResult = areaServiceApi.searchAreasInfo(areaReqDTO);
        AssertUtils.assertTrue(areasResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, areasResult.getMessage());
        List<AreasResponseDTO> result = new ArrayList<>();
        // Both the page wrapper and its row list are checked, so either being null yields an empty
        // list.
        if (areasResult.getData() != null && areasResult.getData().getData() != null) {
            for (AreasInfoDTO areasInfoDTO : areasResult.getData().getData()) {
                result.add(new AreasResponseDTO(areasInfoDTO));
            }
        }
        return result;
    }
}
