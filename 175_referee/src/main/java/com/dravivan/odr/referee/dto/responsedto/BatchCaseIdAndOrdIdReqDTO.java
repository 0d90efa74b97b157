/*
 * Carries a case ID and an organization ID as a serializable request object that validation
 * rejects when either field is null.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for both fields.
 */
@Data
public class BatchCaseIdAndOrdIdReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 案件ID
     */
    @NotNull(message = "案件ID参数为空")
    private Long caseId;

    /**
     * 机构ID
     */
    @NotNull(message = "机构ID参数为空")
    private Long orgId;

}
