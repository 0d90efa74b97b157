/*
 * Serializable request that reports a case's new status along with its cited case id, and
 * optionally the acting user and how the case was closed. Lombok supplies accessors, toString and
 * field-by-field equals and hashCode. Fields and constraints match SycnCaseDubboReqDTO.
 */
package com.dravivan.odr.referee.dto.requestdto.sendtdh;

import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CloseCaseEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class JudgeOrMediationOrWithdrawOrSycnDubboReqDTO implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable after compatible edits to the class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 案件id
     */
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;
    /**
     * 案件状态
     */
    @NotNull(message = "{case.status.cannot.be.empty}")
    private CaseStatusEnum caseStatusEnum;
    /**
     * 引用案号id
     */
    @NotNull(message = "{diversion.code.can.not.be.empty}")
    private String citeCaseId;

    /**
     * Optional, like userName and closeType: no constraint is placed on it.
     */
    private Long userId;

    private String userName;

    /**
     * 结案方式
     */
    private CloseCaseEnum closeType;


    /**
     * Sets only the three required fields; userId, userName and closeType stay null until their
     * setters are called.
     */
    public JudgeOrMediationOrWithdrawOrSycnDubboReqDTO(Long caseId, CaseStatusEnum caseStatusEnum, String citeCaseId) {
        this.caseId = caseId;
        this.caseStatusEnum = caseStatusEnum;
        this.citeCaseId = citeCaseId;
    }

}
