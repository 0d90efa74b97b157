/*
 * Plain holder that links a user to a case with a party type and a document type; the Lombok
 * all-args constructor takes them in declaration order.
 */
package com.dravivan.odr.referee.dto.responsedto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CaseApplicantAndRespondentDTO {

    private Long lawCaseId;

    private Long userId;

    private String caseUserType;

    private String documentType;


}
