/*
 * Carries a request to add cases within a creation date range, with a case count and a case
 * status.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.ImportCaseResultEnum;

import java.io.Serializable;
import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals, hashCode, toString and both constructors; the all-args order
 * is startCreateTime, endCreateTime, caseNum, mediationStatus. caseNum is a primitive int, so an
 * unset count reads as 0, not null.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AddOneToFiveCaseReqDTO implements Serializable {
    /**
     *创建时间开始
     */
    private LocalDate startCreateTime;

    /**
     * 创建时间结束
     */
    private LocalDate endCreateTime;


    /**
     * 案件数(如：1个，2个，3个，4个，5个)
     */
    private int caseNum;

    /**
     * 案件状态
     */
    private ImportCaseResultEnum mediationStatus;


}
