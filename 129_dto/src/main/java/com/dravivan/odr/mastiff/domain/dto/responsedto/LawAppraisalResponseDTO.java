/*
 * Appraisal record of a law case with a flow number, start and end times held as strings, a state
 * and a conclusion, plus its LawAttachmentResponseDTO attachments.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(description = "LawAppraisalResponseDTO")
public class LawAppraisalResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<LawAttachmentResponseDTO> attachmentList;

    private Long id;

    private String flowNo;

    private Long lawCaseId;

    private String caseNo;

    private String startTime;

    private String endTime;

    private String appraisalState;

    private String conclusion;

    private String createUser;

    private String updateUser;
}
