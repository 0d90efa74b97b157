/*
 * Request payload that identifies a case by id and can carry an audit outcome: a reason type, a
 * free-text reason, a result status, a result detail and a cancellation audit status.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "通用审核调解案件id请求参数")
@Data
public class AuditCaseIdRequestDTO implements Serializable {

    /**
     * A fixed serialization id keeps serialized instances readable by this class while its fields
     * stay unchanged.
     */
    private static final long serialVersionUID = 88467908780601244L;

    /**
     * 案件id
     */
    @ApiModelProperty(notes = "案件id", required = true, example = "166")
    @NotNull(message = "{mastiff.caseIdNotBlank}")
    @Min(value = 1, message = "{mastiff.valueError}")
    private Long caseId;

    /**
     * 发起原因类型
     */
    @ApiModelProperty(notes = "发起原因状态", required = false, example = "MediationSuccessEnum")
    private MediationSuccessEnum reasonType;

    /**
     * 原因
     */
    @ApiModelProperty(notes = "撤回原因具体原因", required = false, example = "AuditCaseEnum.AUDIT_SUCESS")
    private String reason;

    /**
     * 审核结果
     */
    @ApiModelProperty(notes = "审核状态", required = false, example = "CaseStatusEnum.AUDIT_RETRACT_CANCEL_CASE_SUCCESS")
    private CaseStatusEnum auditResult;

    /**
     * 审核状态详情
     */
    @ApiModelProperty(notes = "审核状态详情", required = false)
    private String auditResultDetail;

    /**
     * 案件撤销审核状态
     */
    @ApiModelProperty(notes = "案件撤销审核状态", required = false)
    private CaseStatusEnum cancelAudit;

}
