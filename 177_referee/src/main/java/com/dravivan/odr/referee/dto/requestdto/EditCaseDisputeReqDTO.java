/*
 * Serializable request body for editing a case's dispute details. Lombok @Data generates getters,
 * setters, equals, hashCode and toString, and no field carries a validation constraint, so any
 * field may arrive null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class EditCaseDisputeReqDTO implements Serializable {

    private static final long serialVersionUID = -1031185568509605394L;
    /**
     * Case id
     */
    private Long caseId;

    /**
     * Typed as DisputeTypeEnum, whereas EditCaseInfoReqDTO carries the dispute type as a String
     * code plus a separate name.
     */
    private DisputeTypeEnum disputeTypeCode;

    /**
     * Dispute content
     */
    private String disputeContent;

    /**
     * Appeal
     */
    private String appeal;

    /**
     * User type
     */
    private String userType;


    /**
     * Is collective case
     */
    private Boolean isCollectiveCase;

    /**
     * Request records edited together with the dispute; both null and empty lists are accepted
     * here.
     */
    private List<MediationRequestRecordReqDTO> editCaseLawCaseRequestRecordReqDTOList;

    private Boolean smsOff;
}
