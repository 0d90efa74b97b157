/*
 * Carries a request identifying a case document to render as HTML, together with the operator
 * fields inherited from OperatorReqDTO, and Bean Validation rejects it when caseId or documentType
 * is null.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import com.dravivan.odr.referee.reborn.enums.DocumentTypeEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = false, the Lombok-generated equals and hashCode compare only the fields
 * declared here, so two requests that differ only in inherited operator fields count as equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class GetDocHtmlReqDTO extends OperatorReqDTO implements Serializable {
    private static final long serialVersionUID = 6776932065136367373L;

    @NotNull(message = "案件id不能为空")
    private Long caseId;

    @NotNull(message = "文书类型不能为空")
    private DocumentTypeEnum documentType;

    private Boolean isRebuild;

    private Long meetingId;

    private Long docId;

    private Long userId;
    
    private Long agentPersonId;

}
