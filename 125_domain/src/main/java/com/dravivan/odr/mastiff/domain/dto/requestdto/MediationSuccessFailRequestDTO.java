/*
 * Holds the request that ends mediation on a case: the case id, a reason type, an optional
 * detailed reason and the completion mode, each checked by Bean Validation constraints once a
 * validator runs. equals, hashCode and toString read all four fields through their getters. Two
 * requests with equal field values are therefore equal and hash alike.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel(description = "调解成功请求参数")
public class MediationSuccessFailRequestDTO implements Serializable {
	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "案件id", required = true, example = "33")
	@NotNull(message = "案件id不能为空")
	private Long caseId;

	@ApiModelProperty(notes = "原因类型不能为空", required = true, example = "BOTH_CONFIRMEND")
	@NotNull(message = "原因类型不能为空")
	private String reasonType;
	
	@ApiModelProperty(notes = "详细原因", required = false, example = "水电费")
	@Size(max = 200,message = "详细原因字数过长")
	private String detailRason;
	
	/**
	 * Stored as a String; the example text names numbered modes, but nothing here limits the value
	 * to them.
	 */
	@ApiModelProperty(notes = "调解结束方式", required = true,example = "1 合意调解，2 委派调解" )
	@NotNull(message = "调解结束方式不能为空")
	private String mediationCompleteMode;
	
	
	public Long getCaseId() {
        return caseId;
    }

	public String getReasonType() {
		return reasonType;
	}

	public String getDetailRason() {
		return detailRason;
	}

	
	public String getMediationCompleteMode() {
		return mediationCompleteMode;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	public void setReasonType(String reasonType) {
		this.reasonType = reasonType;
	}

	public void setDetailRason(String detailRason) {
		this.detailRason = detailRason;
	}

	
	public void setMediationCompleteMode(String mediationCompleteMode) {
		this.mediationCompleteMode = mediationCompleteMode;
	}

	@Override
	 public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MediationSuccessFailRequestDTO)) return false;
        final MediationSuccessFailRequestDTO other = (MediationSuccessFailRequestDTO) o;
        // Letting the other object veto the comparison keeps equality symmetric if a subclass
        // overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$caseId = this.getCaseId();
        final Object other$caseId = other.getCaseId();
        if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
        final Object this$reasonType = this.getReasonType();
        final Object other$reasonType = other.getReasonType();
        if (this$reasonType == null ? other$reasonType != null : !this$reasonType.equals(other$reasonType))
            return false;
        final Object this$detailRason = this.getDetailRason();
        final Object other$detailRason = other.getDetailRason();
        if (this$detailRason == null ? other$detailRason != null : !this$detailRason.equals(other$detailRason))
            return false;
        final Object this$mediationCompleteMode = this.getMediationCompleteMode();
        final Object other$mediationCompleteMode = other.getMediationCompleteMode();
        if (this$mediationCompleteMode == null ? other$mediationCompleteMode != null : !this$mediationCompleteMode.equals(other$mediationCompleteMode))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MediationSuccessFailRequestDTO;
    }

    @Override
    public int hashCode() {
        // Combines the four fields as result*59 plus each hash, with 43 standing in for null. With
        // every field null: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642, and
        // 357642*59+43=21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $caseId = this.getCaseId();
        result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
        final Object $reasonType = this.getReasonType();
        result = result * PRIME + ($reasonType == null ? 43 : $reasonType.hashCode());
        final Object $detailRason = this.getDetailRason();
        result = result * PRIME + ($detailRason == null ? 43 : $detailRason.hashCode());
        final Object $mediationCompleteMode = this.getMediationCompleteMode();
        result = result * PRIME + ($mediationCompleteMode == null ? 43 : $mediationCompleteMode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Includes all four fields, with null fields shown as the text "null".
        return "MediationSuccessFailRequestDTO(caseId=" + this.getCaseId() + ", reasonType=" + this.getReasonType() + ", detailRason=" + this.getDetailRason() + ", mediationCompleteMode=" + this.getMediationCompleteMode() + ")";
    }
	
}
