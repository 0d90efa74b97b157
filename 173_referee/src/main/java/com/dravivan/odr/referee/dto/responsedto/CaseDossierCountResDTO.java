/*
 * Carries three Integer counts (total, mediation count and evaluation count) for a case dossier
 * count response, with equals, hashCode and toString over all three. Only the implicit no-arg
 * constructor exists, so every count starts as null and is filled through setters. Nothing ties
 * total to the other two counts.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "津贴概览")
public class CaseDossierCountResDTO implements Serializable {
    @ApiModelProperty(value = "全部的数量", example = "全部的数量")
    private Integer total;
    @ApiModelProperty(value = "调解数量", example = "调解数量")
    private Integer mediationCount;
    @ApiModelProperty(value = "评估数量", example = "评估数量")
    private Integer evaluationCount;
    public Integer getTotal() {
        return total;
    }

    public Integer getMediationCount() {
        return mediationCount;
    }

    public Integer getEvaluationCount() {
        return evaluationCount;
    }

    public void setTotal(final Integer total) {
        this.total = total;
    }

    public void setMediationCount(final Integer mediationCount) {
        this.mediationCount = mediationCount;
    }

    public void setEvaluationCount(final Integer evaluationCount) {
        this.evaluationCount = evaluationCount;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CaseDossierCountResDTO)) {
            return false;
        }
        final CaseDossierCountResDTO other = (CaseDossierCountResDTO) o;
        // Asking the other object's canEqual keeps equals symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$total = this.getTotal();
        final Object other$total = other.getTotal();
        // Null-safe comparison: two null totals match, but null and 0 do not.
        if (this$total == null ? other$total != null : !this$total.equals(other$total)) {
            return false;
        }
        final Object this$mediationCount = this.getMediationCount();
        final Object other$mediationCount = other.getMediationCount();
        if (this$mediationCount == null ? other$mediationCount != null
                : !this$mediationCount.equals(other$mediationCount)) {
            return false;
        }
        final Object this$evaluationCount = this.getEvaluationCount();
        final Object other$evaluationCount = other.getEvaluationCount();
        if (this$evaluationCount == null ? other$evaluationCount != null
                : !this$evaluationCount.equals(other$evaluationCount)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CaseDossierCountResDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Integer's hash is its own value, so with total 3 and both other counts null the result
        // goes 62, 3701, then 218402.
        final Object $total = this.getTotal();
        // A null count adds the constant 43; with all three null the result is 357642.
        result = result * PRIME + (($total == null) ? 43 : $total.hashCode());
        final Object $mediationCount = this.getMediationCount();
        result = result * PRIME + (($mediationCount == null) ? 43 : $mediationCount.hashCode());
        final Object $evaluationCount = this.getEvaluationCount();
        result = result * PRIME + (($evaluationCount == null) ? 43 : $evaluationCount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Unset counts print as "null" rather than 0.
        return "CaseDossierCountResDTO(total=" + this.getTotal() + ", mediationCount=" + this.getMediationCount()
                + ", evaluationCount=" + this.getEvaluationCount() + ")";
    }
}
