/*
 * Declares two area queries that take the same AreaRequestDTO and return a list of
 * AreasResponseDTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.usergateway.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AreasResponseDTO;

import java.util.List;

/**
 * 地区服务
 *
 */
public interface AreaService {

    /**
     * 查询地区信息服务
     *
     * @param areaRequestDTO 地区信息
     * @return java.util.List<com.dravivan.odr.usergateway.domain.dto.responsedto.AreasResponseDTO>
     */
    List<AreasResponseDTO> searchAreasInfo(AreaRequestDTO areaRequestDTO);

    /**
     * Shares its request type with searchAreasInfo, so the implementation decides which request
     * fields it reads.
     */
    List<AreasResponseDTO> searchAreaByparentId(AreaRequestDTO areaRequestDTO);
}
