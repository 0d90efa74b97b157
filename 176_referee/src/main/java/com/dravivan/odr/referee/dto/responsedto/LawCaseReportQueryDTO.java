/*
 * Input for mediation-centre statistics queries: start and end time as strings, a top count, a
 * grouping field, a descending flag, a date and area codes, with Lombok @Data generating
 * accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 调解中心数据统计数据查询接口入参
 */
@Data
public class LawCaseReportQueryDTO implements Serializable {


    /**
     * 查询开始时间
     */
    private String queryStartTime;


    /**
     * 查询结束时间
     */
    private String queryEndTime;


    /**
     * 查询top数量
     */
    private Integer topNum;

    /**
     * 分组字段
     */
    private String groupName;

    /**
     * 倒叙
     */
    private Boolean isDesc;


    private String date;

    /**
     * Nothing here checks this list, so it may be null or empty.
     */
    private List<String> areaCodeList;

}
