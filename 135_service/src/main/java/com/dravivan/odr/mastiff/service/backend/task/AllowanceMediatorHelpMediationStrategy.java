/*
 * Computes the allowance for assisting mediators and experts by multiplying the basic amount by
 * all three coefficients supplied at construction.
 */
package com.dravivan.odr.mastiff.service.backend.task;

/**
 * 调解员（协助调解）工作日补贴类型
 *
 */
public class AllowanceMediatorHelpMediationStrategy extends AllowanceSuper {

    private AllowanceComputeCoefficient allowanceLevelCoefficients;

    public AllowanceMediatorHelpMediationStrategy(AllowanceComputeCoefficient allowanceLevelCoefficients) {
        this.allowanceLevelCoefficients = allowanceLevelCoefficients;
    }

    /**
     * Example: basic 1000 with coefficients 1.2, 1.5 and 1.0 gives 1000 × 1.2 × 1.5 × 1.0 = 1800.
     */
    @Override
    public double acceptAllowance(double basicAllowance) {

        // 要计算的系数 ：
        // 1. AllowanceLevelCoefficient  被协助人补贴级别系数
        // 2. DifficultyLevelCoefficient 案件难度系数
        // 3. MediationResultCoefficient 化解成功系数

        return basicAllowance
            * allowanceLevelCoefficients.getAllowanceLevelCoefficient()
            * allowanceLevelCoefficients.getDifficultyLevelCoefficient()
            * allowanceLevelCoefficients.getMediationResultCoefficient();
    }
}
