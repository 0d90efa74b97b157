/*
 * Response object bundling a law case, its persons, and one application record's ids, apply and
 * audit times and audit status.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class DeleteCaseListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    LawCaseResDTO lawCaseResDTO;

    List<CasePersonResDTO> casePersonResList;

    private Long id;

    private Long lawCaseId;

    private String applyTime;

    private String auditTime;

    private String auditStatus;
}
