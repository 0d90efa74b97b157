/*
 * Carries a web request tied to a case and its attachments, with text details and an amount; every
 * field has a constraint.
 */
package com.dravivan.odr.referee.dto.requestdto.document;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class EvidenceJudgeApplyWebDTO implements Serializable {

    @NotNull(message = "案件ID不能为空")
    private Long caseId;

    @NotEmpty(message = "附件ID不能为空")
    private List<Long> lawAttachmentIds;

    @NotBlank(message = "案情介绍不能为空")
    private String caseIntroduction;

    @NotBlank(message = "委托事项不能为空")
    private String entrustMatters;

    @NotNull(message = "涉案标的额不能为空")
    private BigDecimal caseAmount;

    @NotBlank(message = "被鉴定人不能为空")
    private String identifyPerson;

    @NotBlank(message = "预交鉴定费用当事人不能为空")
    private String prepaymentPerson;

    @NotBlank(message = "案件类型不能为空")
    private String caseType;


}
