/*
 * Holds a list of area responses, the value type that RedisKeyEnums.AREA_DATA_KEY declares for
 * cached area lookups.
 */
package com.dravivan.odr.areas.api.dto;

import com.dravivan.odr.areas.api.dto.responsedto.AreasResponseDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 缓存在redis中的区域查询结果
 */
@Data
public class AreasRedisDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 区域列表
     */
    private List<AreasResponseDTO> list;
}
