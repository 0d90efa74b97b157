/*
 * Takes a paged gateway request for listing API call records, filtered by module name, API type
 * and success flag, and turns it into the user-service request type.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.dto.requestdto.DataApiCallRecordListReqDTO;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

/**
 * 功能描述: 查询接口调用记录列表请求类
 */
@Data
@ApiModel(value = "查询接口调用记录列表请求类")
public class DataApiCallRecordListRequestDTO extends PageQuery implements Serializable {
    private String moduleName;
    private String apiType;
    private Boolean isSuccess;

    /**
     * Copies the three filters and the inherited page index and size into a new user-service
     * request. Because isSuccess is a boxed Boolean, a null value stays null in the result instead
     * of turning into false.
     */
    public DataApiCallRecordListReqDTO convertToDataApiCallRecordListReqDTO(){
        DataApiCallRecordListReqDTO result = new DataApiCallRecordListReqDTO();

        result.setModuleName(moduleName);
        result.setApiType(apiType);
        result.setIsSuccess(isSuccess);
        result.setPageIndex(getPageIndex());
        result.setPageSize(getPageSize());

        return result;
    }
}
