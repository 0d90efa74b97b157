/*
 * Stored case check record: the applicant type and the checking user, when it was created,
 * assigned and checked, the check state and content, and the chosen case type, court and dispute
 * details, with disputeMoney held as a String.
 */
package com.dravivan.odr.referee.dto.responsedto.haoda;

import java.util.Date;
import java.io.Serializable;

import lombok.Data;

@Data
public class LawCaseCheckDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer applyUserType;

    private Date assignTime;

    private Long caseTypeId;

    private String caseTypeName;

    private String checkContent;

    private Integer checkState;

    private Date checkTime;

    private Long checkUserId;

    private String courtCode;

    private String courtName;

    private Date createTime;

    private String disputeAppeal;

    private String disputeBehavior;

    private String disputeCodeId;

    private String disputeCodeName;

    private String disputeGoods;

    private String disputeMoney;

    /**
     * draft is an Integer rather than a Boolean, so it may hold more than two values, or null.
     */
    private Integer draft;

    private Long id;

    private Integer isEpidemicSituation;

    private Integer isPropertyPreservation;

    private String reason;

    private String remark;

}
