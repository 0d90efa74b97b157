/*
 * Request payload for adding a capacity template: a name, an applicable-object enum, an
 * evaluation-cycle enum, three percentages and five start/end level bounds, with the operator who
 * creates it. Bean Validation annotations check each field on its own: percentages must be 1 to
 * 100, level bounds 0 to 100, and fifthLevelEnd must be exactly 100. No annotation relates one
 * level bound to another. Lombok @Data supplies the accessors, while the two hand-written setters
 * trim their strings before validation sees them.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.common.enums.ValuationCycleEnums;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class AddCapacityTemplateReqDTO implements Serializable {

	private static final long serialVersionUID = 4670297491023308850L;

	/**
	 * Has no constraint, so it may be null when a template is added.
	 */
	private Integer id;

	/**
	 * 业务标识
	 */
	private String sys;

	/**
	 * 名称
	 */
	@NotEmpty
	private String tempName;

	/**
	 * 适用对象
	 */
	@NotNull
	private ApplicableObjectEnums applicableObject;

	/**
	 * 评估周期
	 */
	@NotNull
	private ValuationCycleEnums evaluationCycle;

	/**
	 * 完成率百分比
	 */
	@NotNull
	@Min(value = 1, message = "数值必须大于0")
	@Max(value = 100, message = "数值不能大于100")
	private Integer completionPercent;

	/**
	 * 满意率百分比
	 */
	@NotNull
	@Min(value = 1, message = "数值必须大于0")
	@Max(value = 100, message = "数值不能大于100")
	private Integer satisfactionPercent;

	/**
	 * 成功率百分比
	 */
	@NotNull
	@Min(value = 1, message = "数值必须大于0")
	@Max(value = 100, message = "数值不能大于100")
	private Integer successPercent;

	/**
	 * 第一等级 开始
	 */
	@NotNull
	@Min(value = 0, message = "数值必须大于0")
	@Max(value = 100, message = "数值不能大于100")
	private Integer firstLevelStart;

	/**
	 * 第一等级 结束
	 */
	@NotNull
	@Min(value = 0, message = "数值必须大于0")
	@Max(value = 100, message = "数值不能大于100")
	private Integer firstLevelEnd;

	/**
	 * 第二等级 开始
	 */
	@NotNull
	@Min(value = 0, message = "数值必须大于0")
	@Max(value = 100, message = "数值不能大于100")
	private Integer secondLevelStart;

	/**
	 * 第二等级 结束
	 */
	@NotNull
	@Min(value = 0, message = "数值必须大于0")
	@Max(value = 100, message = "数值不能大于100")
	private Integer secondLevelEnd;

	/**
	 * 第三等级 开始
	 */
	@NotNull
	@Min(value = 0, message = "数值必须大于0")
	@Max(value = 100, message = "数值不能大于100")
	private Integer thirdLevelStart;

	/**
	 * 第三等级 结束
	 */
	@NotNull
	@Min(value = 0, message = "数值必须大于0")
	@Max(value = 100, message = "数值不能大于100")
	private Integer thirdLevelEnd;

	/**
	 * 第四等级 开始
	 */
	@NotNull
	@Min(value = 0, message = "数值必须大于0")
	@Max(value = 100, message = "数值不能大于100")
	private Integer fourthLevelStart;

	/**
	 * 第四等级 结束
	 */
	@NotNull
	@Min(value = 0, message = "数值必须大于0")
	@Max(value = 100, message = "数值不能大于100")
	private Integer fourthLevelEnd;

	/**
	 * 第五等级 开始
	 */
	@NotNull
	@Min(value = 0, message = "数值必须大于0")
	@Max(value = 100, message = "数值不能大于100")
	private Integer fifthLevelStart;

	/**
	 * 第五等级 结束
	 */
	@NotNull
	@Min(value = 100, message = "数值不能小于100")
	@Max(value = 100, message = "数值不能大于100")
	private Integer fifthLevelEnd;

	/**
	 * 操作者
	 */
	@NotEmpty(message = "操作者不能为空")
	private String createUser;

	public void setTempName(String tempName) {
		this.tempName = tempName == null ? null : tempName.trim();
	}

	/**
	 * Trims the same way, so an all-space operator fails with the "操作者不能为空" message.
	 */
	public void setCreateUser(String createUser) {
		this.createUser = createUser == null ? null : createUser.trim();
	}
}
