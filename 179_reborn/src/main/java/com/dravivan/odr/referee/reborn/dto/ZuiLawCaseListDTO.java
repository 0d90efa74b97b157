/*
 * Holds filter, ordering and paging inputs for listing cases, with Lombok @Data generating its
 * accessors.
 */
package com.dravivan.odr.referee.reborn.dto;

import java.util.Map;

import lombok.Data;

@Data
public class ZuiLawCaseListDTO {

    private String disputeTypeCode;
    private String caseType;
    private String keyWord;
    private Long orgId;

    Map<String, String> orderConditionMap;

    /**
     * 每页条目数
     */
    private Integer pageSize;

    /**
     * 当前页
     */
    private Integer pageIndex;

}
