/*
 * Carries a case id and a closing status, both as strings, plus a free-form JSON extension kept as
 * raw text. No field has a validation constraint, so any of them may arrive null or empty.
 * Equality, hashing and toString cover all three fields.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 结案案件状态回传ReqDto
 *
 */
@ApiModel(description = "结案案件状态回传ReqDto")
public class BackCaseStatusRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 案件id
     */
    @ApiModelProperty(notes = "案件id",example = "")
    private String caseId;
    /**
     * 结案案件状态
     */
    @ApiModelProperty(notes = "结案案件状态",example = "")
    private String caseStatus;
    /**
     * 扩展字段，存json格式
     */
    @ApiModelProperty(notes = "扩展字段，存json格式",example = "")
    private String extend;

    public String getCaseId() {
        return caseId;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public String getExtend() {
        return extend;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BackCaseStatusRequestDTO)) return false;
        final BackCaseStatusRequestDTO other = (BackCaseStatusRequestDTO) o;
        // The other side's canEqual is checked so that a subclass narrowing it cannot be equal in
        // one direction only.
        if (!other.canEqual((Object) this)) return false;
        final Object this$caseId = this.getCaseId();
        final Object other$caseId = other.getCaseId();
        // caseId is compared as text, so "25" and " 25" count as different ids.
        if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
        final Object this$caseStatus = this.getCaseStatus();
        final Object other$caseStatus = other.getCaseStatus();
        if (this$caseStatus == null ? other$caseStatus != null : !this$caseStatus.equals(other$caseStatus))
            return false;
        final Object this$extend = this.getExtend();
        final Object other$extend = other.getExtend();
        // extend is compared as plain text. Two JSON strings with the same content but different
        // key order or spacing therefore make the objects unequal.
        if (this$extend == null ? other$extend != null : !this$extend.equals(other$extend)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof BackCaseStatusRequestDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Fields fold as result*59 plus the hash, or 43 for null. All three null gives 1, 102,
        // 6061, 357642.
        int result = 1;
        final Object $caseId = this.getCaseId();
        result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
        final Object $caseStatus = this.getCaseStatus();
        result = result * PRIME + ($caseStatus == null ? 43 : $caseStatus.hashCode());
        final Object $extend = this.getExtend();
        result = result * PRIME + ($extend == null ? 43 : $extend.hashCode());
        return result;
    }

    public String toString() {
        // extend is printed verbatim, so a large JSON payload appears in full in the returned
        // string.
        return "BackCaseStatusRequestDTO(caseId=" + this.getCaseId() + ", caseStatus=" + this.getCaseStatus() + ", extend=" + this.getExtend() + ")";
    }
}
