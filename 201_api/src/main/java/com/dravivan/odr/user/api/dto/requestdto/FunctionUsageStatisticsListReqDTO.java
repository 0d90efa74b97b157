package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

/**
 * 功能使用情况 分页查询请求实体
 */
@Data
public class FunctionUsageStatisticsListReqDTO extends PageQuery implements Serializable {

    /**
     * 功能ID
     */
    private Long functionId;
}
