/*
 * Holds one row of case advice for a response: five strings describing a controversy and seven
 * describing the reasoning tied to it, none of them checked. Callers fill it through setters and
 * read it through getters. equals, hashCode and toString read every field through those getters in
 * one fixed order, so the twelve fields together define identity. The fields are mutable and feed
 * the hash, so an instance should not be changed while it sits in a hash-based collection.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @apiNote 查询建议返回实体
 */
@ApiModel(description = "查询建议返回实体")
public class CaseAdviceResponseDTO implements Serializable {
    /**
     * Fixes the serial version so Java serialization does not derive one from the class layout;
     * the number is identical to the one in BigSendProtocolBookResponseDTO.
     */
    private static final long serialVersionUID = -3039332321262062269L;
    /**
     * 争议编号
     */
    @ApiModelProperty(notes = "争议编号", example = "33")
    private String controversyNumber;
    /**
     * 争议里边的案由号
     */
    @ApiModelProperty(notes = "争议里边的案由号", example = "33")
    private String controversyCaseReason;
    /**
     * 争议问题
     */
    @ApiModelProperty(notes = "争议问题", example = "33")
    private String controversyProblem;
    /**
     * 争议实体
     */
    @ApiModelProperty(notes = "争议实体", example = "33")
    private String controversyEnty;
    /**
     * 争议观点
     */
    @ApiModelProperty(notes = "争议观点", example = "33")
    private String controversyViewPoint;
    /**
     * 说理编号
     */
    @ApiModelProperty(notes = "说理编号", example = "33")
    private String argueNumber;
    /**
     * 说理里边的争议号
     */
    @ApiModelProperty(notes = "说理里边的争议号", example = "33")
    private String argueControversy;
    /**
     * 说理事实
     */
    @ApiModelProperty(notes = "说理事实", example = "33")
    private String argueFact;
    /**
     * 说理的关键词
     */
    @ApiModelProperty(notes = "说理的关键词", example = "33")
    private String argueKeyWord;
    /**
     * 说理的建议
     */
    @ApiModelProperty(notes = "说理的建议", example = "33")
    private String argueAdvice;
    /**
     * 说理的观点
     */
    @ApiModelProperty(notes = "说理的观点", example = "33")
    private String argueViewPoint;
    /**
     * 说理的程序
     */
    @ApiModelProperty(notes = "说理的程序", example = "33")
    private String argueProgram;

    /**
     * Getters return the stored references directly; equals, hashCode and toString all go through
     * them, so a subclass overriding a getter changes those results too.
     */
    public String getControversyNumber() {
        return controversyNumber;
    }

    public String getControversyCaseReason() {
        return controversyCaseReason;
    }

    public String getControversyProblem() {
        return controversyProblem;
    }

    public String getControversyEnty() {
        return controversyEnty;
    }

    public String getControversyViewPoint() {
        return controversyViewPoint;
    }

    public String getArgueNumber() {
        return argueNumber;
    }

    public String getArgueControversy() {
        return argueControversy;
    }

    public String getArgueFact() {
        return argueFact;
    }

    public String getArgueKeyWord() {
        return argueKeyWord;
    }

    public String getArgueAdvice() {
        return argueAdvice;
    }

    public String getArgueViewPoint() {
        return argueViewPoint;
    }

    public String getArgueProgram() {
        return argueProgram;
    }

    /**
     * Setters store any value, including null or an empty string, without checks; equals and
     * hashCode treat null as an ordinary value.
     */
    public void setControversyNumber(String controversyNumber) {
        this.controversyNumber = controversyNumber;
    }

    public void setControversyCaseReason(String controversyCaseReason) {
        this.controversyCaseReason = controversyCaseReason;
    }

    public void setControversyProblem(String controversyProblem) {
        this.controversyProblem = controversyProblem;
    }

    public void setControversyEnty(String controversyEnty) {
        this.controversyEnty = controversyEnty;
    }

    public void setControversyViewPoint(String controversyViewPoint) {
        this.controversyViewPoint = controversyViewPoint;
    }

    public void setArgueNumber(String argueNumber) {
        this.argueNumber = argueNumber;
    }

    public void setArgueControversy(String argueControversy) {
        this.argueControversy = argueControversy;
    }

    public void setArgueFact(String argueFact) {
        this.argueFact = argueFact;
    }

    public void setArgueKeyWord(String argueKeyWord) {
        this.argueKeyWord = argueKeyWord;
    }

    public void setArgueAdvice(String argueAdvice) {
        this.argueAdvice = argueAdvice;
    }

    public void setArgueViewPoint(String argueViewPoint) {
        this.argueViewPoint = argueViewPoint;
    }

    public void setArgueProgram(String argueProgram) {
        this.argueProgram = argueProgram;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits before any field is read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(o instanceof CaseAdviceResponseDTO)) return false;
        CaseAdviceResponseDTO other = (CaseAdviceResponseDTO) o;
        // The other object's canEqual is asked, so a subclass that overrides canEqual to accept
        // only its own type makes equality fail from either side, keeping the relation symmetric.
        if (!other.canEqual(this)) return false;
        Object this$controversyNumber = this.getControversyNumber();
        Object other$controversyNumber = other.getControversyNumber();
        // Null on this side matches only null on the other; otherwise String.equals compares
        // content, so an empty string and null are not equal. The first mismatching field ends the
        // check, and later fields are not read.
        if (this$controversyNumber == null ? other$controversyNumber != null : !this$controversyNumber.equals(other$controversyNumber))
            return false;
        Object this$controversyCaseReason = this.getControversyCaseReason();
        Object other$controversyCaseReason = other.getControversyCaseReason();
        if (this$controversyCaseReason == null ? other$controversyCaseReason != null : !this$controversyCaseReason.equals(other$controversyCaseReason))
            return false;
        Object this$controversyProblem = this.getControversyProblem();
        Object other$controversyProblem = other.getControversyProblem();
        if (this$controversyProblem == null ? other$controversyProblem != null : !this$controversyProblem.equals(other$controversyProblem))
            return false;
        Object this$controversyEnty = this.getControversyEnty();
        Object other$controversyEnty = other.getControversyEnty();
        if (this$controversyEnty == null ? other$controversyEnty != null : !this$controversyEnty.equals(other$controversyEnty))
            return false;
        Object this$controversyViewPoint = this.getControversyViewPoint();
        Object other$controversyViewPoint = other.getControversyViewPoint();
        if (this$controversyViewPoint == null ? other$controversyViewPoint != null : !this$controversyViewPoint.equals(other$controversyViewPoint))
            return false;
        Object this$argueNumber = this.getArgueNumber();
        Object other$argueNumber = other.getArgueNumber();
        if (this$argueNumber == null ? other$argueNumber != null : !this$argueNumber.equals(other$argueNumber))
            return false;
        Object this$argueControversy = this.getArgueControversy();
        Object other$argueControversy = other.getArgueControversy();
        if (this$argueControversy == null ? other$argueControversy != null : !this$argueControversy.equals(other$argueControversy))
            return false;
        Object this$argueFact = this.getArgueFact();
        Object other$argueFact = other.getArgueFact();
        if (this$argueFact == null ? other$argueFact != null : !this$argueFact.equals(other$argueFact))
            return false;
        Object this$argueKeyWord = this.getArgueKeyWord();
        Object other$argueKeyWord = other.getArgueKeyWord();
        if (this$argueKeyWord == null ? other$argueKeyWord != null : !this$argueKeyWord.equals(other$argueKeyWord))
            return false;
        Object this$argueAdvice = this.getArgueAdvice();
        Object other$argueAdvice = other.getArgueAdvice();
        if (this$argueAdvice == null ? other$argueAdvice != null : !this$argueAdvice.equals(other$argueAdvice))
            return false;
        Object this$argueViewPoint = this.getArgueViewPoint();
        Object other$argueViewPoint = other.getArgueViewPoint();
        if (this$argueViewPoint == null ? other$argueViewPoint != null : !this$argueViewPoint.equals(other$argueViewPoint))
            return false;
        Object this$argueProgram = this.getArgueProgram();
        Object other$argueProgram = other.getArgueProgram();
        if (this$argueProgram == null ? other$argueProgram != null : !this$argueProgram.equals(other$argueProgram))
            return false;
        // Reached only when all twelve fields have matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass; equals calls it on the other operand rather
     * than on itself.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CaseAdviceResponseDTO;
    }

    /**
     * Folds each field in the same order as equals, so equal objects always get equal hashes:
     * multiply the running value by 59, then add the field's hash, with 43 standing in for null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $controversyNumber = this.getControversyNumber();
        // Worked start with every field null: the first step gives 1*59+43 = 102 and the second
        // gives 102*59+43 = 6061. The remaining ten steps go the same way, and int overflow wraps
        // silently, so negative results are normal.
        result = result * PRIME + ($controversyNumber == null ? 43 : $controversyNumber.hashCode());
        Object $controversyCaseReason = this.getControversyCaseReason();
        result = result * PRIME + ($controversyCaseReason == null ? 43 : $controversyCaseReason.hashCode());
        Object $controversyProblem = this.getControversyProblem();
        result = result * PRIME + ($controversyProblem == null ? 43 : $controversyProblem.hashCode());
        Object $controversyEnty = this.getControversyEnty();
        result = result * PRIME + ($controversyEnty == null ? 43 : $controversyEnty.hashCode());
        Object $controversyViewPoint = this.getControversyViewPoint();
        result = result * PRIME + ($controversyViewPoint == null ? 43 : $controversyViewPoint.hashCode());
        Object $argueNumber = this.getArgueNumber();
        result = result * PRIME + ($argueNumber == null ? 43 : $argueNumber.hashCode());
        Object $argueControversy = this.getArgueControversy();
        result = result * PRIME + ($argueControversy == null ? 43 : $argueControversy.hashCode());
        Object $argueFact = this.getArgueFact();
        result = result * PRIME + ($argueFact == null ? 43 : $argueFact.hashCode());
        Object $argueKeyWord = this.getArgueKeyWord();
        result = result * PRIME + ($argueKeyWord == null ? 43 : $argueKeyWord.hashCode());
        Object $argueAdvice = this.getArgueAdvice();
        result = result * PRIME + ($argueAdvice == null ? 43 : $argueAdvice.hashCode());
        Object $argueViewPoint = this.getArgueViewPoint();
        result = result * PRIME + ($argueViewPoint == null ? 43 : $argueViewPoint.hashCode());
        Object $argueProgram = this.getArgueProgram();
        result = result * PRIME + ($argueProgram == null ? 43 : $argueProgram.hashCode());
        // The result depends on the current field values, so setting any field afterwards changes
        // it.
        return result;
    }

    /**
     * Lists all twelve fields by name in declaration order; null fields print as "null", and the
     * full text of every field is included however long it is.
     */
    @Override
    public String toString() {
        return "CaseAdviceResponseDTO(controversyNumber=" + this.getControversyNumber() + ", controversyCaseReason=" + this.getControversyCaseReason() + ", controversyProblem=" + this.getControversyProblem() + ", controversyEnty=" + this.getControversyEnty() + ", controversyViewPoint=" + this.getControversyViewPoint() + ", argueNumber=" + this.getArgueNumber() + ", argueControversy=" + this.getArgueControversy() + ", argueFact=" + this.getArgueFact() + ", argueKeyWord=" + this.getArgueKeyWord() + ", argueAdvice=" + this.getArgueAdvice() + ", argueViewPoint=" + this.getArgueViewPoint() + ", argueProgram=" + this.getArgueProgram() + ")";
    }
}
