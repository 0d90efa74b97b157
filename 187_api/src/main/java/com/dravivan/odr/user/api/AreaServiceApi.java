/*
 * Declares three area lookups: a search driven by an AreaReqDTO, a listing keyed by a code string
 * that shares the same AreasResDTO result, and a lookup by area name.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AreaReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;

public interface AreaServiceApi {
	
    DubboResult<AreasResDTO> searchAreasInfo(AreaReqDTO requestDTO);
    
 	DubboResult<AreasResDTO> getLowerLevelAreasInfo(String code);
 	
 	DubboResult<AreasInfoDTO> findAreaByName(String areaName);
}
