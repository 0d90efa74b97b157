package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 功能使用情况 添加功能调用次数请求实体
 */
@Data
public class FunctionUsageStatisticsAddReqDTO implements Serializable {

    /**
     * 父功能ID
     */
    private Long parentFunctionId;
    /**
     * 父功能名称
     */
    private String parentFunctionName;
    /**
     * 功能ID
     */
    private Long functionId;
    /**
     * 功能名称
     */
    private String functionName;
    /**
     * 用户ID
     */
    private Long userId;
}
