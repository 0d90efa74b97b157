/*
 * Holds one answer string for an element id and element context id within a case and dispute type
 * code; SaveUpdateElementReqDTO carries a list of these.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaveAndUpdatElementReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String answer;

    private Long caseId;

    private String disputeTypeCode;

    private Long elementContextId;

    private Long elementId;

}
