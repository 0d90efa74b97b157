package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.AreaReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;

/**
 * 地区服务
 *
 */
public interface AreaServiceApi {

    /**
     * 根据省市区获取信息
     *
     * @param areasReqDTO 省市区查询请求DTO
     * @return 地区服务返回DTO
     */
    DubboResult<AreasResDTO> searchAreasInfo(AreaReqDTO areasReqDTO);

    /**
     * 根据省市区code获取省市区的信息
     *
     * @param areasReqDTO 省市区信息查询DTO
     * @return 返回结果
     */
    DubboResult<AreasResDTO> searchParentAreasInfo(AreaReqDTO areasReqDTO);

    /**
     * 获取所选区的下一级行政区划信息
     *
     * @param parentCode 父级编码
     * @return 返回结果
     */
    DubboResult<AreasResDTO> getLowerLevelAreasInfo(String parentCode);
}
