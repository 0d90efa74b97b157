/*
 * Paged query for data-interface call records, adding module name, interface type and success
 * filters to the PageQuery page settings.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

/**
 * 数据接口调用记录列表查询req dto
 */
@Data
public class DataApiCallRecordListReqDTO extends PageQuery implements Serializable {

    private String moduleName;

    private String apiType;

    private Boolean isSuccess;
}
