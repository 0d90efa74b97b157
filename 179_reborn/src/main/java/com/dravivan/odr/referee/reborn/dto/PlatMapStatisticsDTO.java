/*
 * Holds one area's statistics: an area code plus Integer counters for cases, participating
 * organisations, resolved and unresolved disputes, suits and judicial confirmations. The Lombok
 * all-args constructor takes the fields in declaration order, so reordering them changes its
 * parameter order.
 */
package com.dravivan.odr.referee.reborn.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class PlatMapStatisticsDTO implements Serializable {

    private static final long serialVersionUID = 4333352870902007238L;

    private String  areaCode;
    /**
     * 研判数
     */
    private Integer lawCaseCount;

    /**
     * 参与组织数
     */
    private Integer orgCount;
    /**
     * 纠纷解决数
     */
    private Integer caseSuccessCount;

    /**
     * 纠纷未解决数
     */
    private Integer caseFailCount;

    /**
     * 起诉数
     */
    private Integer suitCount;

    /**
     * 司法确认数
     */
    private Integer judicialCount;
}
