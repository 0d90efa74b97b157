/*
 * Declares one lookup that turns an area request DTO into a list of area response DTOs.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.odr.peace.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.AreasResponseDTO;

import java.util.List;

public interface AreaService {

    /**
     * 查询所有地区的一级二级三级
     */
    List<AreasResponseDTO> searchAreasInfo(AreaRequestDTO requestDTO);
}
