/*
 * Serializable request payload that identifies a case by its id and its type; Lombok generates the
 * accessors, equality and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseTypeEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The all-args constructor takes caseId then caseType, following the field declaration order.
 */
@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class GetCaseUserReqDTO implements Serializable{

    private static final long serialVersionUID = 264033077386936780L;

    /**
     * 案件id
     */
    private Long caseId;

    /**
     * 案件类型
     */
    private CaseTypeEnum caseType;
}
