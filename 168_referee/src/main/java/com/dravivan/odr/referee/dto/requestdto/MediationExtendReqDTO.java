/*
 * Carries a new extension request for a case: requested days, a reason of up to 500 characters,
 * reason type, stage, action, type and applicant. Validation requires a non-null case ID and a
 * type that is exactly DELAY, DONE or ASSIGN. extendDay is unconstrained, so null, zero or
 * negative values pass. Here @Data's equals ignores BaseObject's fields.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.domain.BaseObject;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * 区域申请/延长申请请求 DTO
 */
@Data
public class MediationExtendReqDTO extends BaseObject implements Serializable {

    /**
     * Changing this value breaks deserialization of instances written under the old one.
     */
    private static final long serialVersionUID = 7198320978979150142L;

    /** 案件ID */
    @NotNull(message = "案件ID不能为空")
    private Long lawCaseId;

    /** 申请阶段 */
    private String extendStatus;

    /** 申请天数 */
    private Integer extendDay;

    /** 原因明细 */
    @Size(max = 500, message = "原因明细长度不能超过500")
    private String extendReason;

    /** 原因类型 */
    private String reasonType;

    /** 申请动作 */

    private String extendAction;

    /** 申请类型: DELAY, DONE, ASSIGN */

    @Pattern(regexp = "^(DELAY|DONE|ASSIGN)$", message = "申请类型不合法")
    @NotEmpty(message = "申请类型不能为空")
    private String extendType;

    /** 申请人ID */
    private Long userId;

}
