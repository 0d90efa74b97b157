/*
 * Carries case and organisation counts for one area, used as a serializable statistics row.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok's all-args constructor takes the fields in declared order, areaCode first.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PlatMapStatisticsDTO implements Serializable {

    private static final long serialVersionUID = 4333352870902007238L;

    /**
     * Key of the row; each count is a boxed Integer and may be null.
     */
    private String areaCode;

    /**
     *     新收
     */
    private Integer lawCaseCount;

    /**
     *     机构
     */
    private Integer orgCount;

    /**
     *     调解成功
     */
    private Integer caseSuccessCount;

    /**
     *     调解失败
     */
    private Integer caseFailCount;

    /**
     *       诉前调解
     */
    private Integer suitCount;

    /**
     *  司法确认
     */
    private Integer judicialCount;

}
