/*
 * Holds three multipliers for a basic allowance: the assisted party's allowance level, the case
 * difficulty and the mediation result. Each defaults to 1.0, so a coefficient that is never set
 * leaves the product unchanged. The help-mediation strategy reads all three and multiplies them
 * into the basic amount.
 */
package com.dravivan.odr.mastiff.service.backend.task;

/**
 * 计算调解员补贴的系数：被协助人补贴级别系数、案件难度系数、化解成功系数
 */
public class AllowanceComputeCoefficient {

    /**
     * 被协助人补贴级别系数
     */
    private double allowanceLevelCoefficient = 1.0;

    /**
     * 案件难度补贴系数
     */
    private double difficultyLevelCoefficient = 1.0;

    /**
     * 化解成功系数
     */
    private double mediationResultCoefficient = 1.0;


    public AllowanceComputeCoefficient() {
    }

    /**
     * Sets only the allowance-level coefficient, while difficulty and result stay at 1.0. Example:
     * a coefficient of 1.2 applied to a basic 1000 gives 1200.
     */
    public AllowanceComputeCoefficient(double allowanceLevelCoefficient) {
        this.allowanceLevelCoefficient = allowanceLevelCoefficient;
    }

    public AllowanceComputeCoefficient(double allowanceLevelCoefficient, double difficultyLevelCoefficient, double mediationResultCoefficient) {
        this.allowanceLevelCoefficient = allowanceLevelCoefficient;
        this.difficultyLevelCoefficient = difficultyLevelCoefficient;
        this.mediationResultCoefficient = mediationResultCoefficient;
    }

    public void setDifficultyLevelCoefficient(double difficultyLevelCoefficient) {
        this.difficultyLevelCoefficient = difficultyLevelCoefficient;
    }

    public void setMediationResultCoefficient(double mediationResultCoefficient) {
        this.mediationResultCoefficient = mediationResultCoefficient;
    }

    public void setAllowanceLevelCoefficient(double allowanceLevelCoefficient) {
        this.allowanceLevelCoefficient = allowanceLevelCoefficient;
    }

    public double getAllowanceLevelCoefficient() {
        return allowanceLevelCoefficient;
    }

    public double getDifficultyLevelCoefficient() {
        return difficultyLevelCoefficient;
    }

    public double getMediationResultCoefficient() {
        return mediationResultCoefficient;
    }
}
