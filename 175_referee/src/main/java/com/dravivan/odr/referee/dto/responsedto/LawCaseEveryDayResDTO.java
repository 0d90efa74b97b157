/*
 * Serializable response row holding case counts for one registration date, dispute type and
 * handling unit. It carries counts of successful and unsuccessful cases, plus two counts tied to
 * unsuccessful cases: those taken to suit and those turned to judicial confirmation. Lombok
 * generates the accessors, equality, toString and both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes parameters in field declaration order, so reordering fields
 * changes its signature for callers.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LawCaseEveryDayResDTO implements Serializable {
    
    /**
     * A fixed version ID keeps already-serialized instances readable; changing it breaks their
     * deserialization.
     */
    private static final long serialVersionUID = -430551116932145457L;
    
    /**
     * 序号
     */
    private Integer num;
    
    /**
     * 案件登记日期
     */
    private String happenDate;
    
    /**
     * 纠纷类型code
     */
    private String disputeTypeCode;
    
    /**
     * 纠纷类型name
     */
    private String disputeTypeName;
    
    /**
     * 办理单元ID
     */
    private String orgId;
    
    /**
     * 办理单元
     */
    private String orgName;
    
    /**
     * 办理单元区域
     */
    private String orgAreaCode;
    
    /**
     * 办理成功案件数
     */
    private Integer caseSuccessCount;
    
    /**
     * 办理不成功案件数
     */
    private Integer caseFailCount;
    
    /**
     * 不成功中的起诉案件数
     */
    private Integer suitCount;
    
    /**
     * 不成功转司法确认数
     */
    private Integer judicialCount;
    
}
