/*
 * Holds a case ID and cause name; Lombok generates the accessors.
 */
package com.dravivan.odr.referee.dto.thirdparty;

import lombok.Data;

@Data
public class OpenApiCaseCommonReq {

    private String caseId;

    private String causeName;

}
