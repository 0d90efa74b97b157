/*
 * Response body for the city bureau analysis: district audit timing plus name-count breakdowns for
 * dispute type, case amount and first-application tags. Lombok @Data generates the accessors,
 * equals/hashCode and toString for the outer class and each nested class.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;
import java.util.TreeSet;
import lombok.Data;

/**
 * 市局分析返回实体
 */
@Data
public class SubsidyStatRespDTO implements Serializable {
    //审核时间
    private AuditAreaTimeDTO auditAreaTime;
    //纠纷类型
    private List<NameCountDTO> disputeTypeCount;
    //案件金额
    private List<NameCountDTO> caseAmountCount;
    //首次申请标签情况
    private List<NameCountDTO> caseTagCount;

    @Data
    public static class NameCountDTO implements Serializable {
        private String name;
        private Long count;
    }

    @Data
    public static class AreaNameCountsDTO implements Serializable {
        private String areaName;
        private List<Long> counts;
    }

    /**
     * The date set is a TreeSet, so its date strings stay unique and in natural string order.
     */
    @Data
    public static class AuditAreaTimeDTO implements Serializable {
        //日期
        private TreeSet<String> date;
        //各个区县
        private List<AreaNameCountsDTO> areaCounts;
    }
}
