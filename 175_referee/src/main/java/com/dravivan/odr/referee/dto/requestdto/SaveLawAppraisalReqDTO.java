/*
 * Holds an appraisal record: its own id, a law case id, a flow number, a state and conclusion,
 * creator id and name, an update user name, and a list of LawAttachmentUpFileReqDTO attachments.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class SaveLawAppraisalReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appraisalState;

    private List<LawAttachmentUpFileReqDTO> attachmentList;

    private String conclusion;

    private String createUser;

    private Long creatorId;

    private String flowNo;

    private Long id;

    private Long lawCaseId;

    private String updateUser;

}
