/*
 * Serializable record tying a user, by id and name, to a law case id with two type strings.
 */
package com.dravivan.odr.referee.dto.report;

import java.io.Serializable;
import lombok.Data;

@Data
public class ReportPersonDTO implements Serializable {
    private Long lawCaseId;
    private Long userId;
    private String userName;
    private String personType;
    private String caseUserType;
}
