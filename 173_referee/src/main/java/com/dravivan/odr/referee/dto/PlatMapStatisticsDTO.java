/*
 * Holds per-area counts as a serializable value object; Lombok generates accessors, equals,
 * hashCode, toString, and both an empty and an all-fields constructor.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PlatMapStatisticsDTO implements Serializable {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 4333352870902007238L;

    /**
     * 地区编码
     */
    private String areaCode;

    /**
     * 已办结的纠纷案件量
     */

    private Integer lawCaseCount;
    /**
     * 入驻机构量
     */
    private Integer orgCount;
    /**
     * 实质性化解成功量
     */
    private Integer caseSuccessCount;
    /**
     * 实质性化解失败量
     */
    private Integer caseFailCount;
    /**
     * 进入诉讼量
     */
    private Integer suitCount;
    /**
     * 司法确认量
     */
    private Integer judicialCount;
}
