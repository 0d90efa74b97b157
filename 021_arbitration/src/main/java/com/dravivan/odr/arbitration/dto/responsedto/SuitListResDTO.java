/*
 * Describes one suit in a list response: its ids, type and status enums, cause, claims, court,
 * parties and progress entries. Lombok @Data supplies the accessors.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.odr.arbitration.dto.ProgressDTO;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class SuitListResDTO implements Serializable {

    private static final long serialVersionUID = 3255792401666166867L;

    private Long id;
    private SuitTypeEnums type;
    private String thirdSuitId;

    private String causeName;

    private String claims;

    /**
     * Jackson writes createTime through Date2LongSerialize instead of its default Date handling.
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;

    private String courtName;

    private SuitStatusEnum suitStatus;

    /**
     * Applicants and respondents are plain strings, not nested objects.
     */
    private List<String> applicants;

    private List<String> respondents;

    /**
     * ProgressDTO entries are passed through in whatever order the list was filled.
     */
    private List<ProgressDTO> progressList;

    private String disputeType;

    private Long lawCaseId;

}
