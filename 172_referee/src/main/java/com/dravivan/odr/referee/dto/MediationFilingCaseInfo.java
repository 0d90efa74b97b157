/*
 * Gathers the data for filing a mediation case: separate applicant, respondent and case-personnel
 * lists, the online filing book, the TDH amount and dispute ID, and the court, cause and claims
 * text.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.odr.referee.dto.responsedto.OnlineFilingBookResDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok supplies accessors, equals, hashCode and toString; with no serialVersionUID declared,
 * serialization uses one computed from the class structure.
 */
@Data
public class MediationFilingCaseInfo implements Serializable {

    /**
     * 申请人
     */
    private List<MediationCasePersonnelDTO> applicants;
    /**
     * 被申请人
     */
    private List<MediationCasePersonnelDTO> respondents;
    /**
     * 案件人员
     */
    private List<MediationCasePersonnelDTO> lawCasePersons;

    /**
     * 线上立案书信息
     */
    private OnlineFilingBookResDTO onlineFilingBook;

    /**
     * TDH 金额
     */
    private String tdhAmount;

    /**
     * TDH 纠纷ID
     */
    private Long tdhDisputeId;

    /**
     * 法院编码
     */
    private String courtCode;

    /**
     * 案由编码
     */
    private String causeCode;

    /**
     * 案由名称
     */
    private String causeName;

    /**
     * 诉讼请求
     */
    private String claims;

}
