/*
 * Serializable per-mediator report row pairing the mediator's id and name with int counts of
 * added, closed, unclosed, in-progress and revoked, returned or suspended cases.
 */
package com.dravivan.odr.referee.dto.report;

import java.io.Serializable;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ReportCountWithMediator implements Serializable {

    /**
     * 调解员id
     */
    private Long mediatorId;

    /**
     * 调解员名字
     */
    private String mediatorName;

    /**
     * Uncommented string carried beside the mediator's id and name; like every field, it takes
     * part in equals and hashCode.
     */
    private String code;
    /**
     * 新增数
     */
    private int addCount;


    /**
     * 本月调解结案数
     */
    private int finishCount;


    /**
     * 本月调解未结案数
     */
    private int unFinishCount;

    /**
     * 处理中调解案件数
     */
    private int allFinishCount;

    /**
     * 撤销，退回，中止数
     */
    private int abortCount;
}
