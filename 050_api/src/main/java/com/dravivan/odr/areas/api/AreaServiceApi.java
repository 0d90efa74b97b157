/*
 * Declares the remote contract for querying administrative areas by code, level, parent code or
 * page, with every result wrapped in a DubboResult rather than returned bare. Callers pass either
 * a request DTO or a plain area code string, and get back area DTOs, a page of them, or a
 * JSONObject of code-to-name data. Only selectProvinceByCode marks its argument with @Valid, so
 * any bean validation of the request applies there alone.
 */
package com.dravivan.odr.areas.api;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.areas.api.dto.requestdto.AreaPageReqDTO;
import com.dravivan.odr.areas.api.dto.requestdto.AreaReqDTO;
import com.dravivan.odr.areas.api.dto.requestdto.CodeAndLevelNotEmptyReqDTO;
import com.dravivan.odr.areas.api.dto.requestdto.CodeNotEmptyReqDTO;
import com.dravivan.odr.areas.api.dto.responsedto.AreasResDTO;

import javax.validation.Valid;

/**
 * <p>
 * 区域表 服务类
 * </p>
 */
public interface AreaServiceApi {

    /**
     * 获取该区域全级别信息
     *
     * @return
     */
    DubboResult<AreasResDTO> searchAreasInfo(AreaReqDTO request);


    /**
     * 获取该区域和指定级别信息
     *
     * @return
     */
    DubboResult<AreasInfoDTO> searchSingleAreasInfo(AreaReqDTO request);

    /**
     * Uses the same AreasInfoDTO type for the query and for the single result, unlike the other
     * lookups, which take a dedicated request DTO or a bare code string.
     */
    DubboResult<AreasInfoDTO> selectOne(AreasInfoDTO areasInfoDTO);

    /**
     * 根据详细的区域编码获取省级别对象
     *
     * @param reqDTO
     * @return
     */
    DubboResult<AreasInfoDTO> selectProvinceByCode(@Valid CodeNotEmptyReqDTO reqDTO);


    /**
     * 获取指定code和其所在级别以下所有数据
     *
     * @param areaCode
     * @return
     */
    DubboResult<AreasResDTO> getLowerLevelAreasInfo(String areaCode);

    /**
     * 获取指定code和其所在级别的下一级别的数据
     *
     * @param areaCode
     * @return
     */
    DubboResult<AreasInfoDTO> getOneLowerLevelAreasInfo(String areaCode);

    /**
     * 分页获取区域信息
     *
     * @param reqDTO
     * @return
     */
    DubboResult<PageInfo<AreasInfoDTO>> searchAreasPageInfo(AreaPageReqDTO reqDTO);


    /**
     * 通过区域父编码和要获取的区域等级,获取区域下的地区名称信息
     *
     * @param codeAndLevelReqDTO
     */
    DubboResult<JSONObject> getCodeAreasMapByparentCodeWhitFuzzyLookup(CodeAndLevelNotEmptyReqDTO codeAndLevelReqDTO);

    /**
     * 根据地区code获取其上级地区名
     *
     * @param codeAndLevelReqDTO
     * @return
     */
    DubboResult<JSONObject> getParentCodeAreasAndNameMapName(CodeAndLevelNotEmptyReqDTO codeAndLevelReqDTO);
}
