/*
 * Pairs a case type code with its tally; no field is final, so @RequiredArgsConstructor yields a
 * no-arg constructor beside the all-args one.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.RequiredArgsConstructor;

@Data
@RequiredArgsConstructor
@AllArgsConstructor
public class MediationCountStatResDTO implements Serializable {

    private static final long serialVersionUID = -3113312531214077285L;

    /**
     * 案件类型的 code
     */
    private String caseType;
    /**
     * 案件类型的个数、统计值
     */
    private int caseNums;

}
