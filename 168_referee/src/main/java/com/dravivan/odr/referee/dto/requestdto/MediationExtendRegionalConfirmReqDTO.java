/*
 * Carries a reviewer's decision on one extension request of a case: the request ID, its type, the
 * case ID, whether it is agreed, and optional comments of up to 500 characters. Validation rejects
 * a null request ID, case ID or agree flag, and any type other than exactly DELAY, DONE or ASSIGN.
 * userId and confirmStatus have no constraints. Generated equals and hashCode also include
 * BaseObject's state.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.domain.BaseObject;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 区域申请审核请求 DTO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MediationExtendRegionalConfirmReqDTO extends BaseObject implements Serializable {
    /**
     * A fixed serial version stops Java deriving one from the class shape, so adding fields keeps
     * old serialized instances readable.
     */
    private static final long serialVersionUID = 4521652881528725696L;
    /** 用户ID */
    private Long userId;

    /** 申请ID */
    @NotNull(message = "申请ID不能为空")
    private Long extendId;

    /** 申请类型: DELAY, DONE, ASSIGN */

    @NotEmpty(message = "申请类型不能为空")
    @Pattern(regexp = "^(DELAY|DONE|ASSIGN)$", message = "申请类型不合法")
    private String extendType;

    /** 案件ID */
    @NotNull(message = "案件ID不能为空")
    private Long lawCaseId;

    /** 审核状态 */

    private String confirmStatus;

    /** 是否同意*/
    @NotNull(message = "是否同意为空")
    private Boolean isAgree;

    /** 审核意见*/
    @Size(max = 500, message = "审核意见长度不能超过500")
    private String confirmComments;
}
