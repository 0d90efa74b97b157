/*
 * Holds loan amounts as BigDecimal values (interest, overdue penalty interest, delay interest and
 * allowance), plus text explanations for the first two; Lombok supplies the accessors, equality
 * and string form.
 */
package com.dravivan.odr.referee.dto.requestdto.calc;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class LoanContractResDTO implements Serializable {

    /**
     * Kept fixed so that instances serialized earlier still deserialize after compatible field
     * changes.
     */
    private static final long serialVersionUID = 3199372096204272671L;

    /**
     * 贷款利息
     */
    private BigDecimal loanInterest;

    /**
     * 贷款利息说明
     */
    private String loanInterestDesc;

    /**
     * 逾期罚息
     */
    private BigDecimal overdueInterest;

    /**
     * 逾期罚息说明
     */
    private String overdueInterestDesc;

    /**
     * 迟延履行利息
     */
    private BigDecimal delayInterest;

    /**
     * 违约金
     */
    private BigDecimal allowance;
}
