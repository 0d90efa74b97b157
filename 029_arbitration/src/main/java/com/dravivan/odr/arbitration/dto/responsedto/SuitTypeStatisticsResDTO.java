/*
 * Holds four statistics values (a total plus three per-kind counts) as a serializable object that
 * callers fill through setters and read back through getters. Lombok generates toString, equals
 * and hashCode from the fields.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import java.io.Serializable;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality and hash code compare all four fields, so separately built instances with the same
 * strings are equal.
 */
@ToString
@EqualsAndHashCode
public class SuitTypeStatisticsResDTO implements Serializable {

    private static final long serialVersionUID = -2560174354637239426L;

    /**
     * The counts are stored as strings, not numbers, so any parsing or formatting is left to
     * callers.
     */
    private String total;

    private String mediationNum;

    private String judgmentNum;

    private String judicialNum;

    public String getTotal() {
        return total;
    }

    public String getMediationNum() {
        return mediationNum;
    }

    public String getJudgmentNum() {
        return judgmentNum;
    }

    public String getJudicialNum() {
        return judicialNum;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setMediationNum(String mediationNum) {
        this.mediationNum = mediationNum;
    }

    public void setJudgmentNum(String judgmentNum) {
        this.judgmentNum = judgmentNum;
    }

    public void setJudicialNum(String judicialNum) {
        this.judicialNum = judicialNum;
    }
}
