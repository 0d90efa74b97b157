/*
 * Holds four counts, total, xsNum, xzNum and msNum, all as Strings. Nothing here checks that they
 * are numeric or that total matches the other three. Equality, hashing and text form cover all
 * four fields in declaration order.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import java.io.Serializable;

public class SuitCauseTypeStatisticsResDTO implements Serializable {
    /**
     * Kept constant so that earlier serialized forms still deserialize; changing it breaks that.
     */
    private static final long serialVersionUID = 6579587319949152314L;
    /**
     * Because the counts are Strings, equals compares them as text, so "5" and "05" make two
     * instances unequal even though they are the same number.
     */
    private String total;
    private String xsNum;
    private String xzNum;
    private String msNum;

    public String getTotal() {
        return total;
    }

    public String getXsNum() {
        return xsNum;
    }

    public String getXzNum() {
        return xzNum;
    }

    public String getMsNum() {
        return msNum;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setXsNum(String xsNum) {
        this.xsNum = xsNum;
    }

    public void setXzNum(String xzNum) {
        this.xzNum = xzNum;
    }

    public void setMsNum(String msNum) {
        this.msNum = msNum;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SuitCauseTypeStatisticsResDTO)) {
            return false;
        }
        SuitCauseTypeStatisticsResDTO other = (SuitCauseTypeStatisticsResDTO) o;
        // Delegating to the other object's canEqual keeps equals symmetric when a subclass narrows
        // which types it accepts.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$total = this.getTotal();
        Object other$total = other.getTotal();
        // A null count equals only another null count; a non-null one goes through String.equals.
        if (this$total == null ? other$total != null : !this$total.equals(other$total)) {
            return false;
        }
        Object this$xsNum = this.getXsNum();
        Object other$xsNum = other.getXsNum();
        if (this$xsNum == null ? other$xsNum != null : !this$xsNum.equals(other$xsNum)) {
            return false;
        }
        Object this$xzNum = this.getXzNum();
        Object other$xzNum = other.getXzNum();
        if (this$xzNum == null ? other$xzNum != null : !this$xzNum.equals(other$xzNum)) {
            return false;
        }
        Object this$msNum = this.getMsNum();
        Object other$msNum = other.getMsNum();
        if (this$msNum == null ? other$msNum != null : !this$msNum.equals(other$msNum)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SuitCauseTypeStatisticsResDTO;
    }

    @Override
    public int hashCode() {
        // Multiplier 59 with 43 for a null field; with all four counts null, 1 becomes 102, 6061,
        // 357642 and finally 21100921.
        int PRIME = 59;
        int result = 1;
        Object $total = this.getTotal();
        result = result * PRIME + ($total == null ? 43 : $total.hashCode());
        Object $xsNum = this.getXsNum();
        result = result * PRIME + ($xsNum == null ? 43 : $xsNum.hashCode());
        Object $xzNum = this.getXzNum();
        result = result * PRIME + ($xzNum == null ? 43 : $xzNum.hashCode());
        Object $msNum = this.getMsNum();
        result = result * PRIME + ($msNum == null ? 43 : $msNum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null counts print as the word null, so an unset count and the text "null" look the same
        // in this output.
        return "SuitCauseTypeStatisticsResDTO(total=" + this.getTotal() + ", xsNum=" + this.getXsNum() + ", xzNum=" + this.getXzNum() + ", msNum=" + this.getMsNum() + ")";
    }
}
