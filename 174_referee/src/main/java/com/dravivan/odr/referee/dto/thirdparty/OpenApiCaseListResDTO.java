/*
 * One row of a case list result, pairing IDs with display names; Lombok generates the accessors.
 */
package com.dravivan.odr.referee.dto.thirdparty;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;

import lombok.Data;

@Data
public class OpenApiCaseListResDTO implements Serializable {

    private Integer id;

    private String caseNo;

    private String caseStatus;

    private String caseStatusName;

    private String causeId;

    private String causeName;

    private String court;

    @JsonFormat
    private String courtId;

    private String judgeId;

    private String judgeName;

}
