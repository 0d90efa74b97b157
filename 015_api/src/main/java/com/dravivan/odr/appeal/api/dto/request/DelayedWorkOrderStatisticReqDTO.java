/*
 * Filter for delayed work order statistics. Organisations come as string maps whose keys this type
 * does not fix, and the start and end times come as strings.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 延期工单统计条件
 */
@Data
public class DelayedWorkOrderStatisticReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 机构
     */
    private List<Map<String, String>> orgs;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;
}
