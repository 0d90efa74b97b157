/*
 * Takes a paged gateway request for listing data API configurations, filtered by module name, API
 * name and API URL, and turns it into the user-service request type.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.dto.requestdto.DataApiConfigListReqDTO;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

/**
 * 功能描述: 查询接口api配置列表请求类
 */
@Data
@ApiModel(value = "查询接口api配置列表请求类")
public class DataApiConfigListRequestDTO extends PageQuery implements Serializable {
    private String moduleName;
    private String apiName;
    private String apiUrl;


    /**
     * Builds a new user-service request field by field, copying the three filters unchanged, nulls
     * included. It also copies the page index and size from PageQuery, the only paging values it
     * carries over.
     */
    public DataApiConfigListReqDTO convertToDataApiConfigListReqDTO(){
        DataApiConfigListReqDTO result = new DataApiConfigListReqDTO();

        result.setModuleName(moduleName);
        result.setApiName(apiName);
        result.setApiUrl(apiUrl);
        result.setPageIndex(getPageIndex());
        result.setPageSize(getPageSize());

        return result;
    }
}
