/*
 * Request payload for a case's area, court, type, cause, personnel and requested content; Lombok
 * generates accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class SaveJudicialConfirmBookReqDTO implements Serializable {

    /**
     * Fixed at 1, so serialized instances stay compatible until this value changes.
     */
    private static final long serialVersionUID = 1L;

    private String areaCode;

    private String areaName;

    private Long caseId;

    private String caseTypeCode;

    private String caseTypeName;

    private String causeCode;

    private String causeName;

    private String courtCode;

    private String courtName;

    private Long createId;

    private String createUser;

    private Long docId;

    private String factAndReason;

    /**
     * No default is assigned, so this stays null until set.
     */
    private List<JudicialConfirmPersonnelReqDTO> personnelList;

    private String requestContent;

    private String updateUser;

}
