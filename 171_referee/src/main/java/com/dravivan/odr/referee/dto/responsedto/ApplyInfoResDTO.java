/*
 * Holds one service application's details for a response: ids, applicant, organisation, status,
 * requested and assigned times, and language code-name pairs. Lombok generates accessors, equality
 * and an eighteen-argument constructor in field order.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ApplyInfoResDTO implements Serializable {

    private Long applyId;

    private Long caseId;

    private String applyType;

    private Long applyUserId;

    private String applyUserName;

    private String applyUserType;

    private String applyStatus;

    private Long serviceOrgId;

    private String serviceOrgName;

    private Date applyServiceTime;

    private Date assignServiceTime;

    private String serviceTimeSlot;

    private String sourceLanguageCode;

    private String sourceLanguageName;

    private String targetLanguageCode;

    private String targetLanguageName;

    private String otherExplain;

    private String handleContent;

    /**
     * Lets instances be built empty and filled through setters.
     */
    public ApplyInfoResDTO() {
    }
}
