/*
 * Carries a fee refund request for a case: the required case id, fee type, amount and role, plus
 * optional user, payment-status, setting and application-record fields. It is built either empty
 * for binding or from a FefundFeeOrgRequestDTO, and it does not keep that object's organisation
 * id, finance id or application status.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 退费请求参数对象
 */
@NoArgsConstructor
@Data
public class FefundFeeRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "案件id", required = true, example = "33")
    @NotNull(message = "案件id不能为空")
    public Long caseId;

    @ApiModelProperty(notes = "费用类型", required = true, example = "33")
    @NotNull(message = "费用类型不能为空")
    private String feeType;

    @ApiModelProperty(notes = "金额", required = true, example = "33")
    @NotNull(message = "金额不能为空")
    private Double account;

    @ApiModelProperty(notes = "用户类型", required = false, example = "33")
    private String userType;

    @ApiModelProperty(hidden = true)
    private Long userId;

    @ApiModelProperty(hidden = true)
    private String userName;

    /**
     * Required here but optional in FefundFeeOrgRequestDTO, so a copied request can hold a null
     * role until this object is validated itself.
     */
    @ApiModelProperty(notes = "角色", required = true, example = "翻译")
    @NotNull(message = "角色不能为空")
    private String role;

    @ApiModelProperty(notes = "缴费转态", required = false, example = "翻译")
    private String payStatus;

    @ApiModelProperty(notes = "费用设置id,配置返回的id", required = false, example = "33")
    private Long settingId;

    private Long applyRecordId;

    /**
     * Copies ten fields one by one, by reference. A null req throws NullPointerException at the
     * first getter, and no validation runs during the copy.
     */
    public FefundFeeRequestDTO(FefundFeeOrgRequestDTO req) {
        this.caseId = req.getCaseId();
        this.feeType = req.getFeeType();
        this.account = req.getAccount();
        this.userType = req.getUserType();
        this.userId = req.getUserId();
        this.userName = req.getUserName();
        this.role = req.getRole();
        this.payStatus = req.getPayStatus();
        this.settingId = req.getSettingId();
        this.applyRecordId = req.getApplyRecordId();
    }
}
