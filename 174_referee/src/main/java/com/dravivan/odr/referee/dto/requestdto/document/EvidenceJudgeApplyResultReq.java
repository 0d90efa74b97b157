/*
 * Only attachmentId is constrained non-null; caseId may arrive null.
 */
package com.dravivan.odr.referee.dto.requestdto.document;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class EvidenceJudgeApplyResultReq implements Serializable {

    private Long caseId;

    @NotNull(message = "附件ID不能为空")
    private Long attachmentId;


}
