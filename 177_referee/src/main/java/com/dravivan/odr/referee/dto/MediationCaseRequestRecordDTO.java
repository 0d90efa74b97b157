/*
 * Serializable carrier for one requested item of a mediation case, holding its type code and
 * description, an amount, a main-case flag and a linked case id.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class MediationCaseRequestRecordDTO implements Serializable {

    /**
     * All fields use wrapper types, so each is null until set.
     */
    private Long id;

    /**
     * 申请事项编码
     */
    private String requestTypeCode;

    /**
     * 申请事项描述
     */
    private String requestTypeDesc;

    /**
     * 涉案金额
     */
    private BigDecimal subject;

    /**
     * 是否主案件
     */
    private Boolean isMaincase;

    /**
     * 关联案件id
     */
    private Long lawCaseId;
}
