/*
 * Takes a paged gateway request for listing API call configurations, filtered by module name and
 * by total and per-call counts, and turns it into the user-service request type.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.dto.requestdto.DataApiCallConfigListReqDTO;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

/**
 * 功能描述: 查询接口调用配置列表请求类
 */
@Data
@ApiModel(value = "查询接口调用配置列表请求类")
public class DataApiCallConfigListRequestDTO extends PageQuery implements Serializable {
    private String moduleName;
    private Integer totalCallNum;
    private Integer callNum;

    /**
     * Copies the three filters as they stand, nulls included, plus the page index and page size
     * inherited from PageQuery, into a new user-service request. Only those two paging values are
     * carried over from PageQuery.
     */
    public DataApiCallConfigListReqDTO convertToDataApiCallConfigListReqDTO(){
        DataApiCallConfigListReqDTO result = new DataApiCallConfigListReqDTO();

        result.setModuleName(moduleName);
        result.setCallNum(callNum);
        result.setTotalCallNum(totalCallNum);
        result.setPageIndex(getPageIndex());
        result.setPageSize(getPageSize());

        return result;
    }
}
