/*
 * Declares area lookups: a search by area request and a lower-level lookup by area code.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.areas.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.user.api.dto.requestdto.AreaCodeReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AreaReqDTO;

import javax.validation.Valid;

@Valid
public interface AreaUserServiceApi {

    /**
     * 查询区域
     *
     * @param areaReqDTO
     * @return
     */
    DubboResult<AreasResDTO> searchAreasInfo(AreaReqDTO areaReqDTO);

    /**
     * Answers in the same AreasResDTO shape as searchAreasInfo but is keyed by an area code
     * request.
     */
    DubboResult<AreasResDTO> getLowerLevelAreasInfo(AreaCodeReqDTO areaCodeReqDTO);
}
