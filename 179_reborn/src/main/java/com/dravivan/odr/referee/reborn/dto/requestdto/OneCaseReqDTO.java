/*
 * Identifies one case by id, with optional context text and a CaseStatusEnum; Lombok supplies a
 * no-arg constructor and an all-fields constructor in declaration order.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import com.dravivan.odr.referee.reborn.enums.CaseStatusEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class OneCaseReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is the only constrained field, and validation rejects only a null value.
     */
    @NotNull(message = "案件ID参数为空")
    private Long caseId;
    private String context;
    private CaseStatusEnum caseStatusEnum;
}
