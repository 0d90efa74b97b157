/*
 * Summarizes one case for statistics: its id, whether it is a collective mediation case, the
 * handling organization's id, type, name and area code, the case status, and nested lists of
 * person and request-record DTOs.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * No constructor is declared, so only the default no-argument one exists, and fields are filled
 * through setters.
 */
@Data
public class LawCasestatisticsDTO implements Serializable {

    private static final long serialVersionUID = 2325104132501143003L;

    /**
     * 主键
     */
    private Long id;
    /**
     * 是否是集体调解案件
     */
    private Boolean isCollectiveCase;

    /**
     * 机构ID
     */
    private Long orgId;

    /**
     * 机构类型
     */
    private String orgType;

    /**
     * 机构名称
     */
    private String orgName;

    /**
     * 机构行政区域
     */
    private String orgAreaCode;

    /**
     * 案件状态
     */
    private String lawCaseStatus;

    /**
     * 案件人员信息
     */
    private List<LawCasestatisticsPersonDTO> persons;

    /**
     * 案件申请方的请求记录 见LawCasestatisticsRequestRecordDTO
     */
    private List<LawCasestatisticsRequestRecordDTO> requestRecords;

}
