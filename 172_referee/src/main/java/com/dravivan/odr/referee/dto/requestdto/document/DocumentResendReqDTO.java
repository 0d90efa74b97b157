/*
 * Asks for a document of a case to be resent to one party. Bean Validation requires the case,
 * document, confirmation record and party type. The user fields and sync flag are optional.
 */
package com.dravivan.odr.referee.dto.requestdto.document;

import com.dravivan.odr.referee.enums.CaseUserTypeEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class DocumentResendReqDTO implements Serializable {
    
    private static final long serialVersionUID = -2688151431638813895L;

    @NotNull
    private Long lawCaseId;

    @NotNull
    private Long documentId;

    @NotNull
    private Long lawWholeConfirmId;

    @NotNull
    private CaseUserTypeEnum caseUserType;

    private Long userId;
    private String userName;

    /**
     * As a Boolean wrapper it can be null as well as true or false.
     */
    private Boolean syncSerialCase;
    
}
