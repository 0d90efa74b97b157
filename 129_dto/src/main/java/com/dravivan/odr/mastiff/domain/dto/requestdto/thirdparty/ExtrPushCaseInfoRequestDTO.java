/*
 * Carries a case pushed in by a third party (code, status, time window, amount, documents and both
 * parties' lists) and turns it into a RoutingCase. Jackson binds the request body into the fields.
 * convertRoutingCase then copies each field one to one, with no checks or defaults, so any null in
 * the request stays null in the result.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty;

import com.dravivan.odr.referee.dto.thirdparty.RoutingCase;
import com.dravivan.odr.referee.dto.thirdparty.RoutingCaseDocument;
import com.dravivan.odr.referee.dto.thirdparty.RoutingCasePerson;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class ExtrPushCaseInfoRequestDTO implements Serializable {
    private static final long serialVersionUID = 8356221640758008753L;

    /**
    * 案件编号
    */
    @NotNull
    private Long caseCode;

    /**
    * 案件状态
    */
    private CaseStatusEnum caseStatus;

    /**
    * 开始时间
    */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startTime;

    /**
    * 结束时间
    */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endTime;

    /**
    * 案件标的金额
    */
    private String cprmAmount;

    /**
    * 第三方案件材料列表
    */
    private List<RoutingCaseDocument> documents;

    /**
    * 案件申请人列表
    */
    private List<RoutingCasePerson> applicants;

    /**
    * 案件被申请人列表
    */
    private List<RoutingCasePerson> respondents;

    /**
     * Reads every value from the argument, not from this instance, and builds a new RoutingCase
     * from it. The three lists are handed over as the same objects, not rebuilt, so changes to
     * them later show up in both.
     */
    public RoutingCase convertRoutingCase(ExtrPushCaseInfoRequestDTO ExtrPushCaseInfoRequestDTO) {
        RoutingCase routingCase = new RoutingCase();
        routingCase.setCaseCode(ExtrPushCaseInfoRequestDTO.getCaseCode());
        routingCase.setCaseStatus(ExtrPushCaseInfoRequestDTO.getCaseStatus());
        routingCase.setStartTime(ExtrPushCaseInfoRequestDTO.getStartTime());
        routingCase.setEndTime(ExtrPushCaseInfoRequestDTO.getEndTime());
        routingCase.setCprmAmount(ExtrPushCaseInfoRequestDTO.getCprmAmount());
        routingCase.setApplicants(ExtrPushCaseInfoRequestDTO.getApplicants());
        routingCase.setRespondents(ExtrPushCaseInfoRequestDTO.getRespondents());
        routingCase.setDocuments(ExtrPushCaseInfoRequestDTO.getDocuments());
        return routingCase;
    }
}
