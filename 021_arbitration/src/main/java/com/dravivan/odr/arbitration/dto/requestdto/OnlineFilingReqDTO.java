/*
 * Carries the fields submitted to file a case online, checked by Bean Validation when the object
 * is validated. Each @NotNull only rejects null, so an empty or blank string still passes. Lombok
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.arbitration.dto.requestdto;

import com.dravivan.odr.arbitration.enums.ApplyTypeEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class OnlineFilingReqDTO implements Serializable {

    @NotNull(message = "{arbitration.mediateSeqNotBlank}")
    private Long mediateSeq;

    /**
     * applyType and applicantAuthCode have no constraint, so either may arrive null.
     */
    private ApplyTypeEnum applyType;

    private String applicantAuthCode;

    @NotNull(message = "{id.card.type.of.the.party.concerned.cannot.be.empty}")
    private String applicantCardType;

    @NotNull(message = "{arbitration.applicantIdCardNotBlank}")
    private String applicantIdCard;

    /**
     * With no message key, a null address reports the validator's default message rather than a
     * bundle text.
     */
    @NotNull
    private String deliverAddress;

    @NotNull(message = "{arbitration.deliverWayNotBlank}")
    private String deliverWay;

    @NotNull(message = "{arbitration.applicantNameNotBlank}")
    private String applicantName;

    @NotNull(message = "{arbitration.applicantMobileNotBlank}")
    private String applicantMobile;

    @NotNull(message = "{arbitration.applicantQueryPasswordNotBlank}")
    private String queryPassword;

    @NotNull(message = "{arbitration.applicantClaimsNotBlank}")
    private String claims;

}
