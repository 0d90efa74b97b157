/*
 * Request body naming an organisation and a batch of case ids to accept in one call, with
 * field-by-field equality. Only orgId is enforced by bean validation. caseIdList is marked
 * required solely in the API description, so a null or empty list passes validation.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "请求参数",description = "公共id请求参数")

public class AcceptCaseBatchRequestDTO implements Serializable {

	private static final long serialVersionUID = 88467908780601244L;

	/**
	 * Order counts in equals because List equality is positional: [159,158] and [158,159] make two
	 * requests unequal.
	 */
	@ApiModelProperty(notes = "案件ID", required=true,example = "[159,158]")
	private List<Long> caseIdList;

	@ApiModelProperty(notes = "机构ID", required=true,example = "1000110")
	@NotNull(message = "机构id不能为空")
	private Long orgId;

	public List<Long> getCaseIdList() {
		return caseIdList;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setCaseIdList(List<Long> caseIdList) {
		this.caseIdList = caseIdList;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AcceptCaseBatchRequestDTO)) return false;
        final AcceptCaseBatchRequestDTO other = (AcceptCaseBatchRequestDTO) o;
        // Checking the other side's canEqual keeps the match symmetric if a subclass narrows it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$caseIdList = this.getCaseIdList();
        final Object other$caseIdList = other.getCaseIdList();
        if (this$caseIdList == null ? other$caseIdList != null : !this$caseIdList.equals(other$caseIdList)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AcceptCaseBatchRequestDTO;
    }

    public int hashCode() {
        final int PRIME = 59;
        // Each field folds in as result*59 plus its hash, or 43 for null. With both fields null
        // this gives 1*59+43=102, then 102*59+43=6061.
        int result = 1;
        final Object $caseIdList = this.getCaseIdList();
        result = result * PRIME + ($caseIdList == null ? 43 : $caseIdList.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        return result;
    }

    public String toString() {
        return "AcceptCaseBatchRequestDTO(caseIdList=" + this.getCaseIdList() + ", orgId=" + this.getOrgId() + ")";
    }
}
