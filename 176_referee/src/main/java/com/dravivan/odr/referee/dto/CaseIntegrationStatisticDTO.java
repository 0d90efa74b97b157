/*
 * Holds one case's integration scores: operation, result and time parts plus a total. The
 * accessors are hand-written, while Lombok generates equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality and hashing cover all five fields, so two objects for the same case with different
 * scores are unequal.
 */
@EqualsAndHashCode
@ToString
public class CaseIntegrationStatisticDTO implements Serializable {

    private static final long serialVersionUID = 6230503728842285486L;

    private Long caseId;

    /**
     * totalScore is set on its own, and nothing here sums the three part scores into it, so it
     * matches them only if the caller sets it that way.
     */
    private Integer totalScore;

    private Integer operationScore;

    private Integer resultScore;

    private Integer timeScore;

    public Long getCaseId() {
        return caseId;
    }

    public Integer getTotalScore() {
        return totalScore;
    }

    public Integer getOperationScore() {
        return operationScore;
    }

    public Integer getResultScore() {
        return resultScore;
    }

    public Integer getTimeScore() {
        return timeScore;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

    public void setOperationScore(Integer operationScore) {
        this.operationScore = operationScore;
    }

    public void setResultScore(Integer resultScore) {
        this.resultScore = resultScore;
    }

    public void setTimeScore(Integer timeScore) {
        this.timeScore = timeScore;
    }

}
