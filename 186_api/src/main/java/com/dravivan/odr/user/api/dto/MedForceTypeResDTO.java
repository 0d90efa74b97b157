/*
 * Carries counts and shares for four mediation categories, each an Integer count paired with a
 * String share whose documented example includes a percent sign. The class stores what the setters
 * receive and derives nothing; it does not check that the shares add up or match the counts.
 * equals, hashCode and toString read all eight fields through the getters in declaration order, so
 * a new field has to be added to all three for equal objects to keep equal hashes.
 */
package com.dravivan.odr.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 调解力量类型返回实体
 */
@ApiModel(description = "调解力量类型返回实体")
public class MedForceTypeResDTO implements Serializable {
    /**
     * 人民调解数量
     */
    @ApiModelProperty(notes = "人民调解数量", example = "100")
    private Integer peoMedNum;

    /**
     * 人民调解占比
     */
    @ApiModelProperty(notes = "人民调解占比", example = "12.3%")
    private String peoMedRate;
    /**
     * 行政调解数量
     */
    @ApiModelProperty(notes = "行政调解数量", example = "100")
    private Integer admMedNum;

    /**
     * 行政调解占比
     */
    @ApiModelProperty(notes = "行政调解占比", example = "12.3%")
    private String admMedRate;
    /**
     * 律师调解数量
     */
    @ApiModelProperty(notes = "律师调解数量", example = "100")
    private Integer lawyerMedNum;

    /**
     * 律师调解占比
     */
    @ApiModelProperty(notes = "律师调解占比", example = "12.3%")
    private String lawyerMedRate;
    /**
     * 其他调解数量
     */
    @ApiModelProperty(notes = "其他调解数量", example = "100")
    private Integer otherMedNum;

    /**
     * 其他调解占比
     */
    @ApiModelProperty(notes = "其他调解占比", example = "12.3%")
    private String otherMedRate;


    /**
     * equals, hashCode and toString call these getters rather than reading the fields, so
     * overriding a getter in a subclass changes how instances compare, hash and print.
     */
    public Integer getPeoMedNum() {
        return this.peoMedNum;
    }

    /**
     * Shares are plain text with the percent sign inside, so sorting them as strings does not
     * follow numeric order: 9.5% sorts after 12.3% because '9' comes after '1'.
     */
    public String getPeoMedRate() {
        return this.peoMedRate;
    }

    public Integer getAdmMedNum() {
        return this.admMedNum;
    }

    public String getAdmMedRate() {
        return this.admMedRate;
    }

    public Integer getLawyerMedNum() {
        return this.lawyerMedNum;
    }

    public String getLawyerMedRate() {
        return this.lawyerMedRate;
    }

    public Integer getOtherMedNum() {
        return this.otherMedNum;
    }

    public String getOtherMedRate() {
        return this.otherMedRate;
    }

    /**
     * Setters store the argument as given, including null, and no other field is recalculated when
     * one changes.
     */
    public void setPeoMedNum(Integer peoMedNum) {
        this.peoMedNum = peoMedNum;
    }

    public void setPeoMedRate(String peoMedRate) {
        this.peoMedRate = peoMedRate;
    }

    public void setAdmMedNum(Integer admMedNum) {
        this.admMedNum = admMedNum;
    }

    public void setAdmMedRate(String admMedRate) {
        this.admMedRate = admMedRate;
    }

    public void setLawyerMedNum(Integer lawyerMedNum) {
        this.lawyerMedNum = lawyerMedNum;
    }

    public void setLawyerMedRate(String lawyerMedRate) {
        this.lawyerMedRate = lawyerMedRate;
    }

    public void setOtherMedNum(Integer otherMedNum) {
        this.otherMedNum = otherMedNum;
    }

    public void setOtherMedRate(String otherMedRate) {
        this.otherMedRate = otherMedRate;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // instanceof is also false for null, so equals(null) returns false before any field is
        // read.
        if (!(o instanceof MedForceTypeResDTO))
            return false;
        MedForceTypeResDTO other = (MedForceTypeResDTO) o;
        // Checking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual(this))
            return false;
        Object this$peoMedNum = getPeoMedNum(), other$peoMedNum = other.getPeoMedNum();
        // Null matches only null; otherwise counts compare by value through Integer.equals, not by
        // reference.
        if ((this$peoMedNum == null) ? (other$peoMedNum != null) : !this$peoMedNum.equals(other$peoMedNum))
            return false;
        Object this$peoMedRate = getPeoMedRate(), other$peoMedRate = other.getPeoMedRate();
        // Shares compare as exact strings, so 12.3% and 12.30% are unequal.
        if ((this$peoMedRate == null) ? (other$peoMedRate != null) : !this$peoMedRate.equals(other$peoMedRate))
            return false;
        Object this$admMedNum = getAdmMedNum(), other$admMedNum = other.getAdmMedNum();
        if ((this$admMedNum == null) ? (other$admMedNum != null) : !this$admMedNum.equals(other$admMedNum))
            return false;
        Object this$admMedRate = getAdmMedRate(), other$admMedRate = other.getAdmMedRate();
        if ((this$admMedRate == null) ? (other$admMedRate != null) : !this$admMedRate.equals(other$admMedRate))
            return false;
        Object this$lawyerMedNum = getLawyerMedNum(), other$lawyerMedNum = other.getLawyerMedNum();
        if ((this$lawyerMedNum == null) ? (other$lawyerMedNum != null) : !this$lawyerMedNum.equals(other$lawyerMedNum))
            return false;
        Object this$lawyerMedRate = getLawyerMedRate(), other$lawyerMedRate = other.getLawyerMedRate();
        if ((this$lawyerMedRate == null) ? (other$lawyerMedRate != null) : !this$lawyerMedRate.equals(other$lawyerMedRate))
            return false;
        Object this$otherMedNum = getOtherMedNum(), other$otherMedNum = other.getOtherMedNum();
        if ((this$otherMedNum == null) ? (other$otherMedNum != null) : !this$otherMedNum.equals(other$otherMedNum))
            return false;
        Object this$otherMedRate = getOtherMedRate(), other$otherMedRate = other.getOtherMedRate();
        if ((this$otherMedRate == null) ? (other$otherMedRate != null) : !this$otherMedRate.equals(other$otherMedRate))
            return false;
        // Reached only when all eight pairs matched.
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type, so that equals
     * stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MedForceTypeResDTO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Each field is folded in as result * 59 plus its hash, with 43 added for null; with every
        // field null the value runs 1, 102, 6061 and onward, and int overflow simply wraps.
        int result = 1;
        Object $peoMedNum = getPeoMedNum();
        result = result * 59 + (($peoMedNum == null) ? 43 : $peoMedNum.hashCode());
        Object $peoMedRate = getPeoMedRate();
        result = result * 59 + (($peoMedRate == null) ? 43 : $peoMedRate.hashCode());
        Object $admMedNum = getAdmMedNum();
        result = result * 59 + (($admMedNum == null) ? 43 : $admMedNum.hashCode());
        Object $admMedRate = getAdmMedRate();
        result = result * 59 + (($admMedRate == null) ? 43 : $admMedRate.hashCode());
        Object $lawyerMedNum = getLawyerMedNum();
        result = result * 59 + (($lawyerMedNum == null) ? 43 : $lawyerMedNum.hashCode());
        Object $lawyerMedRate = getLawyerMedRate();
        result = result * 59 + (($lawyerMedRate == null) ? 43 : $lawyerMedRate.hashCode());
        Object $otherMedNum = getOtherMedNum();
        result = result * 59 + (($otherMedNum == null) ? 43 : $otherMedNum.hashCode());
        Object $otherMedRate = getOtherMedRate();
        result = result * 59 + (($otherMedRate == null) ? 43 : $otherMedRate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and a null value appears as the text null instead of
        // causing an exception.
        return "MedForceTypeResDTO(peoMedNum=" + getPeoMedNum() + ", peoMedRate=" + getPeoMedRate() + ", admMedNum=" + getAdmMedNum() + ", admMedRate=" + getAdmMedRate() + ", lawyerMedNum=" + getLawyerMedNum() + ", lawyerMedRate=" + getLawyerMedRate() + ", otherMedNum=" + getOtherMedNum() + ", otherMedRate=" + getOtherMedRate() + ")";
    }
}
