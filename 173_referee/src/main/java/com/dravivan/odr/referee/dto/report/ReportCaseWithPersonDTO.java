/*
 * Serializable report row for one dispute case: its id and number, origin, dispute type as code
 * and label, progress, and the list of parties as ReportPersonDTO entries.
 */
package com.dravivan.odr.referee.dto.report;

import java.io.Serializable;
import java.util.List;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Generated equals compares personList through List.equals, so two rows match only if their
 * parties match in order under ReportPersonDTO's own equals.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ReportCaseWithPersonDTO implements Serializable {

    /**
     * 案件id
     */
    private Long caseId;

    /**
     * 纠纷编号
     */
    private String caseNo;

    /**
     * 纠纷来源
     */
    private String origin;

    /**
     * 纠纷类型code
     */
    private String disputeTypeCode;

    /**
     * 纠纷类型
     */
    private String disputeType;

    /**
     * 纠纷进度
     */
    private String caseProgress;

    /**
     * 纠纷当事人列表
     */
    private List<ReportPersonDTO> personList;
}
