/*
 * Holds one statistics result that breaks mediators down by age band and by sex, as an Integer
 * head count and a String share for each group. Callers fill the values through the setters and
 * read them through the getters. The class computes nothing and does not check that the counts and
 * shares agree or add up. equals, hashCode and toString read all eighteen fields through the
 * getters in declaration order, so a new field has to be added to all three for equal objects to
 * keep equal hashes.
 */
package com.dravivan.odr.user.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 调解力量年龄结构统计返回实体
 */
public class MedForceAgeDataDTO implements Serializable {

    /**
     * 青春期（18-30岁）人数
     */
    @ApiModelProperty(notes = "青春期（18-30岁）人数", example = "1023")
    private Integer pubertyNum;

    /**
     * 青春期（18-30岁）占比
     */
    @ApiModelProperty(notes = "青春期（18-30岁）占比", example = "10.23")
    private String pubertyRate;

    /**
     * 成熟期（30-40岁）人数
     */
    @ApiModelProperty(notes = "成熟期（30-40岁）人数", example = "1023")
    private Integer maturePerNum;

    /**
     * 成熟期（30-40岁）占比
     */
    @ApiModelProperty(notes = "成熟期（30-40岁）占比", example = "10.23")
    private String maturePerRate;

    /**
     * 壮实期（40-50岁）人数
     */
    @ApiModelProperty(notes = "壮实期（40-50岁）人数", example = "1023")
    private Integer fruitStageNum;

    /**
     * 壮实期（40-50岁）占比
     */
    @ApiModelProperty(notes = "壮实期（40-50岁）占比", example = "10.23")
    private String fruitStageRate;

    /**
     * 调整期（50-60岁）人数
     */
    @ApiModelProperty(notes = "调整期（50-60岁）人数", example = "1023")
    private Integer adjPerNum;

    /**
     * 调整期（50-60岁）占比
     */
    @ApiModelProperty(notes = "调整期（50-60岁）占比", example = "10.23")
    private String adjPerRate;

    /**
     * 老年期（60岁以上）人数
     */
    @ApiModelProperty(notes = "老年期（60岁以上）人数", example = "1023")
    private Integer oldAgeNum;

    /**
     * 老年期（60岁以上）占比
     */
    @ApiModelProperty(notes = "老年期（60岁以上）占比", example = "10.23")
    private String oldAgeRate;

    /**
     * 其他时期人数
     */
    @ApiModelProperty(notes = "其他时期人数", example = "1023")
    private Integer othPerNum;

    /**
     * 其他时期占比
     */
    @ApiModelProperty(notes = "其他时期占比", example = "10.23")
    private String othPerRate;

    /**
     * 男人人数
     */
    @ApiModelProperty(notes = "男人人数", example = "1023")
    private Integer menNum;

    /**
     * 男人占比
     */
    @ApiModelProperty(notes = "男人占比", example = "10.23")
    private String menRate;

    /**
     * 女人人数
     */
    @ApiModelProperty(notes = "女人人数", example = "1023")
    private Integer womanNum;

    /**
     * 女人占比
     */
    @ApiModelProperty(notes = "女人占比", example = "10.23")
    private String womanRate;

    /**
     * 其他人数
     */
    @ApiModelProperty(notes = "其他人数", example = "1023")
    private Integer othNum;

    /**
     * 其他占比
     */
    @ApiModelProperty(notes = "其他占比", example = "10.23")
    private String othRate;


    /**
     * equals, hashCode and toString call these getters rather than reading the fields, so a
     * subclass that overrides a getter also changes how instances compare, hash and print.
     */
    public Integer getPubertyNum() {
        return this.pubertyNum;
    }

    /**
     * Shares are stored as text in whatever format the caller chose (the annotation example is
     * 10.23, with no percent sign), and they reach the client unchanged.
     */
    public String getPubertyRate() {
        return this.pubertyRate;
    }

    public Integer getMaturePerNum() {
        return this.maturePerNum;
    }

    public String getMaturePerRate() {
        return this.maturePerRate;
    }

    public Integer getFruitStageNum() {
        return this.fruitStageNum;
    }

    public String getFruitStageRate() {
        return this.fruitStageRate;
    }

    public Integer getAdjPerNum() {
        return this.adjPerNum;
    }

    public String getAdjPerRate() {
        return this.adjPerRate;
    }

    /**
     * oldAgeNum is the last bounded-by-age group; othPerNum below is a separate counter for the
     * age grouping, filled independently, and nothing here ties it to the band counts.
     */
    public Integer getOldAgeNum() {
        return this.oldAgeNum;
    }

    public String getOldAgeRate() {
        return this.oldAgeRate;
    }

    public Integer getOthPerNum() {
        return this.othPerNum;
    }

    public String getOthPerRate() {
        return this.othPerRate;
    }

    /**
     * menNum, womanNum and othNum form a second grouping by sex, next to the age-band fields;
     * othNum and othPerNum are distinct values with their own shares.
     */
    public Integer getMenNum() {
        return this.menNum;
    }

    public String getMenRate() {
        return this.menRate;
    }

    public Integer getWomanNum() {
        return this.womanNum;
    }

    public String getWomanRate() {
        return this.womanRate;
    }

    public Integer getOthNum() {
        return this.othNum;
    }

    public String getOthRate() {
        return this.othRate;
    }

    /**
     * Setters store the argument as given, including null; a null value is a valid state that
     * equals, hashCode and toString each handle without throwing.
     */
    public void setPubertyNum(Integer pubertyNum) {
        this.pubertyNum = pubertyNum;
    }

    /**
     * No parsing or range check happens here, so a share outside 0 to 100, or one with a different
     * number of decimals, is stored as given.
     */
    public void setPubertyRate(String pubertyRate) {
        this.pubertyRate = pubertyRate;
    }

    public void setMaturePerNum(Integer maturePerNum) {
        this.maturePerNum = maturePerNum;
    }

    public void setMaturePerRate(String maturePerRate) {
        this.maturePerRate = maturePerRate;
    }

    public void setFruitStageNum(Integer fruitStageNum) {
        this.fruitStageNum = fruitStageNum;
    }

    public void setFruitStageRate(String fruitStageRate) {
        this.fruitStageRate = fruitStageRate;
    }

    public void setAdjPerNum(Integer adjPerNum) {
        this.adjPerNum = adjPerNum;
    }

    public void setAdjPerRate(String adjPerRate) {
        this.adjPerRate = adjPerRate;
    }

    public void setOldAgeNum(Integer oldAgeNum) {
        this.oldAgeNum = oldAgeNum;
    }

    public void setOldAgeRate(String oldAgeRate) {
        this.oldAgeRate = oldAgeRate;
    }

    public void setOthPerNum(Integer othPerNum) {
        this.othPerNum = othPerNum;
    }

    public void setOthPerRate(String othPerRate) {
        this.othPerRate = othPerRate;
    }

    public void setMenNum(Integer menNum) {
        this.menNum = menNum;
    }

    public void setMenRate(String menRate) {
        this.menRate = menRate;
    }

    public void setWomanNum(Integer womanNum) {
        this.womanNum = womanNum;
    }

    public void setWomanRate(String womanRate) {
        this.womanRate = womanRate;
    }

    public void setOthNum(Integer othNum) {
        this.othNum = othNum;
    }

    public void setOthRate(String othRate) {
        this.othRate = othRate;
    }

    /**
     * Two instances are equal only when every one of the eighteen values matches; the pairs are
     * checked in declaration order, and the method returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // instanceof is also false for null, so equals(null) returns false before any field is
        // read.
        if (!(o instanceof MedForceAgeDataDTO))
            return false;
        MedForceAgeDataDTO other = (MedForceAgeDataDTO) o;
        // Asking the other object's canEqual about this one keeps equality symmetric: a subclass
        // that overrides canEqual to accept only its own type refuses to equal a plain instance,
        // whichever side the call starts from.
        if (!other.canEqual(this))
            return false;
        Object this$pubertyNum = getPubertyNum(), other$pubertyNum = other.getPubertyNum();
        // Null matches only null; otherwise Integer.equals compares values, so two distinct
        // Integer objects that both hold 1023 are equal.
        if ((this$pubertyNum == null) ? (other$pubertyNum != null) : !this$pubertyNum.equals(other$pubertyNum))
            return false;
        Object this$pubertyRate = getPubertyRate(), other$pubertyRate = other.getPubertyRate();
        // Rates compare as exact strings, so 10.23 and 10.230 are unequal even though they denote
        // the same number.
        if ((this$pubertyRate == null) ? (other$pubertyRate != null)
                : !this$pubertyRate.equals(other$pubertyRate))
            return false;
        Object this$maturePerNum = getMaturePerNum(), other$maturePerNum = other.getMaturePerNum();
        if ((this$maturePerNum == null) ? (other$maturePerNum != null)
                : !this$maturePerNum.equals(other$maturePerNum))
            return false;
        Object this$maturePerRate = getMaturePerRate(), other$maturePerRate = other.getMaturePerRate();
        if ((this$maturePerRate == null) ? (other$maturePerRate != null)
                : !this$maturePerRate.equals(other$maturePerRate))
            return false;
        Object this$fruitStageNum = getFruitStageNum(), other$fruitStageNum = other.getFruitStageNum();
        if ((this$fruitStageNum == null) ? (other$fruitStageNum != null)
                : !this$fruitStageNum.equals(other$fruitStageNum))
            return false;
        Object this$fruitStageRate = getFruitStageRate(), other$fruitStageRate = other.getFruitStageRate();
        if ((this$fruitStageRate == null) ? (other$fruitStageRate != null)
                : !this$fruitStageRate.equals(other$fruitStageRate))
            return false;
        Object this$adjPerNum = getAdjPerNum(), other$adjPerNum = other.getAdjPerNum();
        if ((this$adjPerNum == null) ? (other$adjPerNum != null) : !this$adjPerNum.equals(other$adjPerNum))
            return false;
        Object this$adjPerRate = getAdjPerRate(), other$adjPerRate = other.getAdjPerRate();
        if ((this$adjPerRate == null) ? (other$adjPerRate != null)
                : !this$adjPerRate.equals(other$adjPerRate))
            return false;
        Object this$oldAgeNum = getOldAgeNum(), other$oldAgeNum = other.getOldAgeNum();
        if ((this$oldAgeNum == null) ? (other$oldAgeNum != null) : !this$oldAgeNum.equals(other$oldAgeNum))
            return false;
        Object this$oldAgeRate = getOldAgeRate(), other$oldAgeRate = other.getOldAgeRate();
        if ((this$oldAgeRate == null) ? (other$oldAgeRate != null)
                : !this$oldAgeRate.equals(other$oldAgeRate))
            return false;
        Object this$othPerNum = getOthPerNum(), other$othPerNum = other.getOthPerNum();
        if ((this$othPerNum == null) ? (other$othPerNum != null) : !this$othPerNum.equals(other$othPerNum))
            return false;
        Object this$othPerRate = getOthPerRate(), other$othPerRate = other.getOthPerRate();
        if ((this$othPerRate == null) ? (other$othPerRate != null)
                : !this$othPerRate.equals(other$othPerRate))
            return false;
        Object this$menNum = getMenNum(), other$menNum = other.getMenNum();
        if ((this$menNum == null) ? (other$menNum != null) : !this$menNum.equals(other$menNum))
            return false;
        Object this$menRate = getMenRate(), other$menRate = other.getMenRate();
        if ((this$menRate == null) ? (other$menRate != null) : !this$menRate.equals(other$menRate))
            return false;
        Object this$womanNum = getWomanNum(), other$womanNum = other.getWomanNum();
        if ((this$womanNum == null) ? (other$womanNum != null) : !this$womanNum.equals(other$womanNum))
            return false;
        Object this$womanRate = getWomanRate(), other$womanRate = other.getWomanRate();
        if ((this$womanRate == null) ? (other$womanRate != null)
                : !this$womanRate.equals(other$womanRate))
            return false;
        Object this$othNum = getOthNum(), other$othNum = other.getOthNum();
        if ((this$othNum == null) ? (other$othNum != null) : !this$othNum.equals(other$othNum))
            return false;
        Object this$othRate = getOthRate(), other$othRate = other.getOthRate();
        if ((this$othRate == null) ? (other$othRate != null) : !this$othRate.equals(other$othRate))
            return false;
        // Reached only when all eighteen pairs matched.
        return true;
    }

    /**
     * A subclass that adds state should override this to accept only its own type, so that equals
     * stays symmetric with instances of this class.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MedForceAgeDataDTO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Each field is folded in as result * 59 plus its hash, with 43 added when the field is
        // null; with pubertyNum and pubertyRate both null, the first two steps give 1*59+43 = 102
        // and 102*59+43 = 6061.
        int result = 1;
        Object $pubertyNum = getPubertyNum();
        // int arithmetic wraps on overflow across the eighteen steps, which only changes the hash
        // value; what matters is that hashCode reads the same fields as equals, so equal objects
        // hash alike.
        result = result * 59 + (($pubertyNum == null) ? 43 : $pubertyNum.hashCode());
        Object $pubertyRate = getPubertyRate();
        result = result * 59 + (($pubertyRate == null) ? 43 : $pubertyRate.hashCode());
        Object $maturePerNum = getMaturePerNum();
        result = result * 59 + (($maturePerNum == null) ? 43 : $maturePerNum.hashCode());
        Object $maturePerRate = getMaturePerRate();
        result = result * 59 + (($maturePerRate == null) ? 43 : $maturePerRate.hashCode());
        Object $fruitStageNum = getFruitStageNum();
        result = result * 59 + (($fruitStageNum == null) ? 43 : $fruitStageNum.hashCode());
        Object $fruitStageRate = getFruitStageRate();
        result = result * 59 + (($fruitStageRate == null) ? 43 : $fruitStageRate.hashCode());
        Object $adjPerNum = getAdjPerNum();
        result = result * 59 + (($adjPerNum == null) ? 43 : $adjPerNum.hashCode());
        Object $adjPerRate = getAdjPerRate();
        result = result * 59 + (($adjPerRate == null) ? 43 : $adjPerRate.hashCode());
        Object $oldAgeNum = getOldAgeNum();
        result = result * 59 + (($oldAgeNum == null) ? 43 : $oldAgeNum.hashCode());
        Object $oldAgeRate = getOldAgeRate();
        result = result * 59 + (($oldAgeRate == null) ? 43 : $oldAgeRate.hashCode());
        Object $othPerNum = getOthPerNum();
        result = result * 59 + (($othPerNum == null) ? 43 : $othPerNum.hashCode());
        Object $othPerRate = getOthPerRate();
        result = result * 59 + (($othPerRate == null) ? 43 : $othPerRate.hashCode());
        Object $menNum = getMenNum();
        result = result * 59 + (($menNum == null) ? 43 : $menNum.hashCode());
        Object $menRate = getMenRate();
        result = result * 59 + (($menRate == null) ? 43 : $menRate.hashCode());
        Object $womanNum = getWomanNum();
        result = result * 59 + (($womanNum == null) ? 43 : $womanNum.hashCode());
        Object $womanRate = getWomanRate();
        result = result * 59 + (($womanRate == null) ? 43 : $womanRate.hashCode());
        Object $othNum = getOthNum();
        result = result * 59 + (($othNum == null) ? 43 : $othNum.hashCode());
        Object $othRate = getOthRate();
        // This is the last field folded in; reordering these steps would change every hash value
        // but would not break agreement with equals.
        result = result * 59 + (($othRate == null) ? 43 : $othRate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and string concatenation turns a null count or rate
        // into the text null, so unset fields never make this throw.
        return "MedForceAgeDataDTO(pubertyNum=" + getPubertyNum() + ", pubertyRate=" + getPubertyRate() + ", maturePerNum=" + getMaturePerNum() + ", maturePerRate=" + getMaturePerRate() + ", fruitStageNum=" + getFruitStageNum() + ", fruitStageRate=" + getFruitStageRate() + ", adjPerNum=" + getAdjPerNum() + ", adjPerRate=" + getAdjPerRate() + ", oldAgeNum=" + getOldAgeNum() + ", oldAgeRate=" + getOldAgeRate() + ", othPerNum=" + getOthPerNum() + ", othPerRate=" + getOthPerRate() + ", menNum=" + getMenNum() + ", menRate=" + getMenRate() + ", womanNum=" + getWomanNum() + ", womanRate=" + getWomanRate() + ", othNum=" + getOthNum() + ", othRate=" + getOthRate() + ")";
    }
}
