/*
 * Area queries over AreasInfoDTO: lookups by code answer a single area, the list methods answer
 * areas by request or below a code, and two methods answer JSONObject maps built from codes and
 * names, one of them taking a level.
 */
package com.dravivan.odr.user.service;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.areas.api.dto.requestdto.AreaReqDTO;

import java.util.List;

public interface AreasService {

    List<AreasInfoDTO> listAreas(AreaReqDTO areaRequestDTO);

    AreasInfoDTO getAreasByCode(String code);

    List<AreasInfoDTO> getLoweAreaList(String areaCode);

    AreasInfoDTO selectOne(String areaCode);

    JSONObject getCodeAreasMapByparentCodeWhitFuzzyLookup(Integer level, String code);

    AreasInfoDTO selectProvinceByCode(String areaCode);

    JSONObject getParentCodeAreasAndNameMapName(AreasInfoDTO current);
}
