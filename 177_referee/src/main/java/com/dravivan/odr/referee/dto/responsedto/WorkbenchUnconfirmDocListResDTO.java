/*
 * Serializable row, with accessors from Lombok's @Data, for a case document that is awaiting
 * confirmation. It carries the case, the document and the users who have not yet confirmed it.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class WorkbenchUnconfirmDocListResDTO implements Serializable {

    private static final long serialVersionUID = 7600594216736630986L;

    private Long lawCaseId;

    private String caseNo;

    private String lawCaseStatus;

    private String documentType;

    private String documentName;

    private Long docId;

    /**
     * 未确认人
     */
    private List<CaseWholeConfirmResDTO> unSignUsers;
}
