/*
 * Carries a case id and the case-involvement text for editing a case's extra information. Only the
 * id is constrained, and equals, hashCode and toString all use both fields.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@ApiModel(description = "编辑案件额外信息请求参数")
public class EditCaseExtraRequestDTO implements Serializable {
    /**
     * The value is checked per class, since serialization also matches the class name, so
     * repeating the number used in EditCaseDisputeRequestDTO has no effect across the two.
     */
    private static final long serialVersionUID = 5178048524318349272L;
    @ApiModelProperty(notes = "案件id", required = true, example = "10000")
    @NotNull(message = "{mastiff.caseIdNotBlank}")
    @Min(value = 1, message = "值非法")
    private Long caseId;
    @ApiModelProperty(notes = "案件涉及")
    private String caseInvolve;

	public Long getCaseId(){return caseId;}
	public String getCaseInvolve(){return caseInvolve;}

	public void setCaseId(Long caseId) { this.caseId = caseId; }
	public void setCaseInvolve(String caseInvolve) { this.caseInvolve = caseInvolve; }

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof EditCaseExtraRequestDTO)) return false;
		final EditCaseExtraRequestDTO other = (EditCaseExtraRequestDTO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$caseId = this.getCaseId();
		final Object other$caseId = other.getCaseId();
		if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
		final Object this$caseInvolve = this.getCaseInvolve();
		final Object other$caseInvolve = other.getCaseInvolve();
		if (this$caseInvolve == null ? other$caseInvolve != null : !this$caseInvolve.equals(other$caseInvolve)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) { return other instanceof EditCaseExtraRequestDTO; }

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $caseId = this.getCaseId();
		result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
		final Object $caseInvolve = this.getCaseInvolve();
		result = result * PRIME + ($caseInvolve == null ? 43 : $caseInvolve.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "EditCaseExtraRequestDTO(caseId=" + this.getCaseId() + ", caseInvolve=" + this.getCaseInvolve() + ")";
	}
}
