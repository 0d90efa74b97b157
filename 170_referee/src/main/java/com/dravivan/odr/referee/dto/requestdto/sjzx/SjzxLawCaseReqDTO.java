/*
 * Carries law case fields as a serializable request object; Lombok @Data generates accessors,
 * equals, hashCode and toString, so it holds state without logic or validation.
 */
package com.dravivan.odr.referee.dto.requestdto.sjzx;

import java.io.Serializable;
import lombok.Data;

@Data
public class SjzxLawCaseReqDTO implements Serializable {

    /**
     * A fixed value stops Java deserialization from rejecting older streams after recompiling.
     */
    private static final long serialVersionUID = -5514070144123312048L;

    private String sjzxLawcaseId;

    private String 	batchNo;

    private String citeCaseNo;

    private String caseType;

    private Double appeal;

    private String disputesAddress;

    private String address;

    private String status;

    private String sjzxOrgId;

    private String sjzxCamId;

    /**
     * Times stay raw strings; no format is checked.
     */
    private String starttime;

    private String endtime;

    private String caseInfo;

    private String type;

    private String dispute;

    private Integer result;

    private Integer isLawsuit;

    private String lawsuitCaseNo;

    private String causeCode;

    private Integer caseProgress;
}
