/*
 * Request filter that holds only the organisation ids for today's supervision data; Lombok @Data
 * supplies accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 今日督办数据查询条件
 */
@Data
public class TodaySuperviseDataReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 机构id
     */
    private List<Long> orgIds;
}
