/*
 * Abstract rule that turns a scene's basic allowance into an amount.
 */
package com.dravivan.odr.mastiff.service.backend.task;

/**
 * @Description: 每个类型的计算规则(TODO 可添加不同的策略扩展计算规则)
 */
public abstract class AllowanceSuper {

	public abstract double acceptAllowance(double basicAllowance);

}
