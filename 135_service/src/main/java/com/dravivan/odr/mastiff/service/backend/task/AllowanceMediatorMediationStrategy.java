/*
 * Returns the basic allowance unchanged, applying no coefficients, for case-secretary scenes.
 */
package com.dravivan.odr.mastiff.service.backend.task;

/**
 * 调解员（调解方式-办案秘书）工作日补贴类型
 *
 */
public class AllowanceMediatorMediationStrategy extends AllowanceSuper {
    @Override
    public double acceptAllowance(double basicAllowance) {
        return basicAllowance * 1;
    }
}
