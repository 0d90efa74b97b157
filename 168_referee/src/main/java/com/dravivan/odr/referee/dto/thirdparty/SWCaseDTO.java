/*
 * Serializable case record from a third-party platform: identifiers, dispute text and type,
 * location as province, city, area and street code-name pairs, and lists of parties and uploaded
 * files. Lombok @Data generates its accessors.
 */
package com.dravivan.odr.referee.dto.thirdparty;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class SWCaseDTO implements Serializable {

    private Long gsCaseId;

    private String gsCaseNo;

    private String address;

    private String appeal;

    private String areaCode;

    private String areaName;

    private String cityCode;

    private String cityName;

    private String disputeContent;

    private String disputeType;

    private String disputeTypeCode;

    private String provCode;

    private String provName;

    private String streetCode;

    private String streetName;

    /**
     * Applicants and respondents share one person type; only the list they sit in tells their
     * roles apart.
     */
    private List<SWCasePersonDTO> applyUserList;

    private List<SWCasePersonDTO> respondentUserList;

    private List<SWCaseFileDTO> uploadMaterials;
}
