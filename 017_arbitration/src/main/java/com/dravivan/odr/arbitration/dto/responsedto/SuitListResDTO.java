/*
 * Holds one suit entry for a list response, keyed by id and lawCaseId; Lombok @Data supplies
 * accessors, equals, hashCode and toString, and Jackson writes each field, with createTime going
 * through Date2LongSerialize.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.odr.arbitration.dto.ProgressDTO;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class SuitListResDTO implements Serializable {

    /**
     * Fixed so that previously serialized instances still deserialize after the class is
     * recompiled; changing it breaks that.
     */
    private static final long serialVersionUID = 3255792401666166867L;
    
    private Long id;

    private Long lawCaseId;

    /**
     * Jackson writes enum fields by default as the constant name, such as SUIT, not as the Chinese
     * label.
     */
    private SuitTypeEnums type;


    private String thirdSuitId;

    private String causeName;

    private String appeal;

    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;

    private String courtName;

    private SuitStatusEnum suitStatus;

    private List<String> applicants;

    private List<String> respondents;

    private List<String> thirds;

    private List<ProgressDTO> progressList;

    private String disputeType;
    /**
     * 第三方同步情况
     */
    private String thirdAuditResult;

    private String suitNo;

    private String caseNo;

    private String noticeTitle;
    /**
     * 诉讼号
     */
    private String lawCaseNo;
    /**
     * 平台案号
     */
    private String successNo;
}
