/*
 * Carries one case's extension request (case ID, delay code and reason) as a serializable value
 * object whose accessors, equals, hashCode, toString and both constructors Lombok generates.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 申请延期记录
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ExtensionCaseDetailResDTO implements Serializable {

    /**
     * Set explicitly so Java serialization does not compute the version from the class structure.
     */
    private static final long serialVersionUID = 1L;

    /**
     *案件ID
     */
    private Long caseId;
    /**
     *延期时间(天)
     */
    private String delayCode;
    /**
     *申请延期原因
     */
    private String delayReason;
}
