/*
 * Holds the full detail of one case as a serializable value; Lombok @Data generates the accessors,
 * equals, hashCode and toString, and nothing here checks or converts a field.
 */
package com.dravivan.odr.arbitration.domain.dtov2;

import com.dravivan.odr.arbitration.domain.dto.request.SuitUserRequestDTO;
import com.dravivan.odr.arbitration.dto.ProgressDTO;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 案件详情
 */
@Data
public class SuitDetailV2 implements Serializable {

    private Long suitId;

    private String suitNo;

    private String courtName;

    private String caseTypeName;

    /**
     * This time is kept as plain text, as are startTime and endTime, so its format comes from the
     * code that fills it.
     */
    private String suitTime;

    private String caseNo;

    private SuitTypeEnums type;

    private String personStr;

    private String disputeType;

    private String startTime;

    private String endTime;

    private String orgName;

    private String mediatorName;

    private String appeal;

    private String disputeContent;

    private String suitStatus;

    /**
     * Both party lists use the same element type, so the list a party sits in is what marks its
     * side.
     */
    private List<SuitUserRequestDTO> applicants;

    private List<SuitUserRequestDTO> respondents;

    private List<ProgressDTO> progressDTOList;

    private String requestInfo;

    private String fileId;
}
