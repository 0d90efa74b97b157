/*
 * Declares the remote area lookup contract: searches by request object, by parent code or by
 * parent id, single lookups by name or by code, and English names for a list of codes, each answer
 * wrapped in a DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AreaReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;

import java.util.List;

public interface AreaServiceApi {
    DubboResult<AreasResDTO> searchAreasInfo(AreaReqDTO areaReqDTO);
    DubboResult<AreasResDTO> getLowerLevelAreasInfo(String areaCode);
    DubboResult<AreasInfoDTO> findAreaByName(String name);
    DubboResult<AreasInfoDTO> getAreaByCode(String code);
    DubboResult<AreasResDTO> searchAreaByparentId(AreaReqDTO areaReq);
    DubboResult<AreasResDTO> searchAreaEngNameByCode(List<String> codeList);
}
