/*
 * Request carrying an organization's case amount as a BigDecimal, its amount type and fee payment
 * object type, plus two deprecated fields; Lombok generates the accessors, equals, hashCode and
 * toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseAmountTypeEnum;
import com.dravivan.odr.referee.enums.FeePaymentObjectTypeEnum;
import com.dravivan.odr.referee.enums.MediationFeeTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class CaseAmountReqDTO implements Serializable {

    /**
     * A fixed id keeps serialized instances readable after compatible class changes; changing it
     * makes older streams fail to deserialize.
     */
    private static final long serialVersionUID = 7003499514464508340L;

    private Long orgId;

    /**
     * The generated equals uses BigDecimal.equals, so 1.0 and 1.00 count as different amounts.
     */
    private BigDecimal caseAmount;

    private CaseAmountTypeEnum amountType;

    private FeePaymentObjectTypeEnum feePaymentObject;
    @Deprecated
    private MediationFeeTypeEnum chargeType;
    @Deprecated
    private Integer duration;
}
