package com.dravivan.odr.referee.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 人员审批回流数据的bean
 * </p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationTdhPersonApprovalReqDTO implements Serializable {

    /**
     * 案件ahdm
     */
    @NotNull
    @JsonProperty("ahdm")
    private String citeCaseId;

    /**
     * 案件ah
     */
    @JsonProperty("ah")
    private String citeCaseName;

    /**
     * 代理人xm
     */
    @JsonProperty("dlrxm")
    private String agentName;

    /**
     * 当事人xinm
     */
    @JsonProperty("xinm")
    private String litigantName;

    /**
     * 审批人xm
     */
    @JsonProperty("scr")
    private String auditPerson;

    /**
     * 审批结果
     */
    @JsonProperty("scjg")
    private String auditResult;

    /**
     * 审批意见
     */
    @JsonProperty("scyj")
    private String auditOpinion;

    /**
     * 案件申请uuid
     */
    @NotNull
    private String uuid;
}
