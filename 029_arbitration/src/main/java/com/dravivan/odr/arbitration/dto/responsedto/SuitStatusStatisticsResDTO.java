/*
 * Holds three boxed Long counts for suit statuses: total, successStatusNum and initStatusNum.
 * Nothing here relates them to one another or rejects negative values or nulls. Equality, hashing
 * and text form cover the three fields in declaration order.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import java.io.Serializable;

/**
 * 立案状态统计
 */
public class SuitStatusStatisticsResDTO implements Serializable {
    /**
     * With no serialVersionUID declared, Java derives one from the class structure, so changing
     * fields or methods changes it and earlier serialized forms stop deserializing.
     */
    private Long total;
    private Long successStatusNum;
    private Long initStatusNum;

    public Long getTotal() {
        return total;
    }

    public Long getSuccessStatusNum() {
        return successStatusNum;
    }

    public Long getInitStatusNum() {
        return initStatusNum;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void setSuccessStatusNum(Long successStatusNum) {
        this.successStatusNum = successStatusNum;
    }

    public void setInitStatusNum(Long initStatusNum) {
        this.initStatusNum = initStatusNum;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SuitStatusStatisticsResDTO)) {
            return false;
        }
        SuitStatusStatisticsResDTO other = (SuitStatusStatisticsResDTO) o;
        // Checking the other object's canEqual keeps equals symmetric if a subclass restricts what
        // it compares against.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$total = this.getTotal();
        Object other$total = other.getTotal();
        // Long.equals compares values, so 200L boxed twice counts as equal even though == on the
        // boxes may be false outside the -128 to 127 cache.
        if (this$total == null ? other$total != null : !this$total.equals(other$total)) {
            return false;
        }
        Object this$successStatusNum = this.getSuccessStatusNum();
        Object other$successStatusNum = other.getSuccessStatusNum();
        if (this$successStatusNum == null ? other$successStatusNum != null : !this$successStatusNum.equals(other$successStatusNum)) {
            return false;
        }
        Object this$initStatusNum = this.getInitStatusNum();
        Object other$initStatusNum = other.getInitStatusNum();
        if (this$initStatusNum == null ? other$initStatusNum != null : !this$initStatusNum.equals(other$initStatusNum)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SuitStatusStatisticsResDTO;
    }

    @Override
    public int hashCode() {
        // With all three counts null the hash is ((1*59+43)*59+43)*59+43, that is 102, then 6061,
        // then 357642.
        int PRIME = 59;
        int result = 1;
        Object $total = this.getTotal();
        result = result * PRIME + ($total == null ? 43 : $total.hashCode());
        Object $successStatusNum = this.getSuccessStatusNum();
        result = result * PRIME + ($successStatusNum == null ? 43 : $successStatusNum.hashCode());
        Object $initStatusNum = this.getInitStatusNum();
        result = result * PRIME + ($initStatusNum == null ? 43 : $initStatusNum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // An unset count prints as null, not 0.
        return "SuitStatusStatisticsResDTO(total=" + this.getTotal() + ", successStatusNum=" + this.getSuccessStatusNum() + ", initStatusNum=" + this.getInitStatusNum() + ")";
    }
}
