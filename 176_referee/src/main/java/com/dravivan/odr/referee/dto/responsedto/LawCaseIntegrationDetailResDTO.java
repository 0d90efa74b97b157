/*
 * Carries one case's scoring details for a response: the case, its main mediator, organisation and
 * judge, the dispute type, and the total, operation, result and time scores. createTime is bound
 * from request text and written to JSON as a yyyy-MM-dd day, with the JSON side in GMT+8, so the
 * time of day is dropped both ways.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class LawCaseIntegrationDetailResDTO implements Serializable {

    private static final long serialVersionUID = -430551116932145458L;
    /**
     * id
     */
    private Long id;
    /**
     * 案件编号
     */
    private String caseNo;

    /**
     * 主调解员id
     */
    private Long mediatorId;
    /**
     * 主调解员名称
     */
    private String mediatorName;
    /**
     * 机构id
     */
    private Long orgId;
    /**
     * 机构名称
     */
    private String orgName;
    /**
     * 创建时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date createTime;
    /**
     * 审理法官id
     */
    private Long judgeId;
    /**
     * 审理法官
     */
    private String judgeName;
    /**
     * 综合得分
     */
    private Integer totalScore;
    /**
     * 操作得分
     */
    private Integer operationScore;

    /**
     * 达成结果得分
     */
    private Integer resultScore;

    /**
     * 时间得分
     */
    private Integer timeScore;

    /**
     * 纠纷类型
     */
    private String disputeType;
}
