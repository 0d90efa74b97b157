/*
 * Serializable Lombok @Data holder for one appraisal record of a case. It nests that record's
 * attachments as LawAttachmentResDTO entries.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class LawAppraisalResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appraisalState;

    /**
     * Each attachment entry carries its own lawCaseId next to this record's lawCaseId.
     */
    private List<LawAttachmentResDTO> attachmentList;

    private String caseNo;

    private String conclusion;

    private String createUser;

    private String endTime;

    private String flowNo;

    private Long id;

    private Long lawCaseId;

    private String startTime;

    private String updateUser;

}
