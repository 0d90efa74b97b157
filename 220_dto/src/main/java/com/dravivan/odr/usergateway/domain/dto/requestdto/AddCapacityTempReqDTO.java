/*
 * Holds the fields a client sends to create a capacity evaluation template: a name, a target
 * group, an evaluation cycle, three weighted percentages and the lower and upper score bounds of
 * five star levels. Bean Validation annotations set each field's allowed range on its own, and
 * those checks apply only when a validator runs on the object, not in the setters. After
 * validation, convertAPIDto copies the values into the user API's AddCapacityTemplateReqDTO. It
 * takes the creating user from its argument rather than from this object's own createUser.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.common.enums.ValuationCycleEnums;
import com.dravivan.odr.user.api.dto.requestdto.AddCapacityTemplateReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * @description:新增能力评估模板
 */
@ApiModel(description = "新增模板时需要的参数")
public class AddCapacityTempReqDTO implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after fields are added; changing it makes
	 * previously serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -4467368409696516293L;

	/**
	 * 模板名称
	 */
	@NotEmpty(message = "模板名称不能为空")
	@ApiModelProperty(value = "模板名称，唯一性", notes = "模板名称，唯一性", required = true)
	private String tempName;

	/**
	 * 适用对象
	 */
	@NotNull(message = "请选择适用对象")
	@ApiModelProperty(value = "适用对象", notes = "适用对象", required = true)
	private ApplicableObjectEnums applicableObject;

	/**
	 * 评估周期
	 */
	@NotNull(message = "请选择评估周期")
	@ApiModelProperty(value = "评估周期", notes = "评估周期", required = true)
	private ValuationCycleEnums evaluationCycle;

	/**
	 * 处理率百分比
	 */
	@NotNull(message = "处理率必填")
	@Min(value = 1, message = "处理率权重必须是大于0的整数")
	@Max(value = 100, message = "数值不能大于100")
	@ApiModelProperty(value = "处理率，必须大于0", notes = "处理率，必须大于0", required = true)
	private Integer completionPercent;
	/**
	 * 满意度百分比
	 */
	@NotNull(message = "满意度必填")
	@Min(value = 1, message = "满意度权重必须是大于0的整数")
	@Max(value = 100, message = "数值不能大于100")
	@ApiModelProperty(value = "满意度，必须大于0", notes = "满意度，必须大于0", required = true)
	private Integer satisfactionPercent;
	/**
	 * 成功率百分比
	 */
	@NotNull(message = "成功率必填")
	@Min(value = 1, message = "成功率权重必须是大于0的整数")
	@Max(value = 100, message = "数值不能大于100")
	@ApiModelProperty(value = "成功率，必须大于0", notes = "成功率，必须大于0", required = true)
	private Integer successPercent;
	/**
	 * 1星最低分数
	 */
	@NotNull(message = "1星最低分必填")
	@Min(value = 0, message = "1星最低分必须等于0")
	@Max(value = 0, message = "1星最低分必须等于0")
	@ApiModelProperty(value = "1星最低分，填0", notes = "1星最低分，填0", required = true)
	private Integer firstLevelStart;
	/**
	 * 1星最高
	 */
	@NotNull(message = "1星最高分必填")
	@Min(value = 0, message = "1星最高分必须大于0")
	@Max(value = 100, message = "1星最高分必须小于100")
	@ApiModelProperty(value = "1星最高分", notes = "1星最高分", required = true)
	private Integer firstLevelEnd;
	/**
	 * 2星最低
	 */
	@NotNull(message = "2星最低分必填")
	@Min(value = 0, message = "2星最低分必须大于0")
	@Max(value = 100, message = "2星最高分必须小于100")
	@ApiModelProperty(value = "2星最低分", notes = "2星最低分", required = true)
	private Integer secondLevelStart;
	/**
	 * 2星最高
	 */
	@NotNull(message = "2星最高分必填")
	@Min(value = 0, message = "2星最低分必须大于0")
	@Max(value = 100, message = "2星最高分必须小于100")
	@ApiModelProperty(value = "2星最高分", notes = "2星最高分", required = true)
	private Integer secondLevelEnd;
	/**
	 * 3星最低
	 */
	@NotNull(message = "3星最低分必填")
	@Min(value = 0, message = "3星最低分必须大于0")
	@Max(value = 100, message = "3星最高分必须小于100")
	@ApiModelProperty(value = "3星最低分", notes = "3星最低分", required = true)
	private Integer thirdLevelStart;
	/**
	 * 3星最高
	 */
	@NotNull(message = "3星最高分必填")
	@Min(value = 0, message = "3星最低分必须大于0")
	@Max(value = 100, message = "3星最高分必须小于100")
	@ApiModelProperty(value = "3星最高分", notes = "3星最高分", required = true)
	private Integer thirdLevelEnd;
	/**
	 * 4星最低
	 */
	@NotNull(message = "4星最低分必填")
	@Min(value = 0, message = "4星最低分必须大于0")
	@Max(value = 100, message = "4星最高分必须小于100")
	@ApiModelProperty(value = "4星最低分", notes = "4星最低分", required = true)
	private Integer fourthLevelStart;
	/**
	 * 4星最高
	 */
	@NotNull(message = "4星最高分必填")
	@Min(value = 0, message = "4星最低分必须大于0")
	@Max(value = 100, message = "4星最高分必须小于100")
	@ApiModelProperty(value = "4星最高分", notes = "4星最高分", required = true)
	private Integer fourthLevelEnd;
	/**
	 * 5星最低
	 */
	@NotNull(message = "5星最低分必填")
	@Min(value = 0, message = "5星最低分必须大于0")
	@Max(value = 100, message = "5星最高分必须小于100")
	@ApiModelProperty(value = "5星最低分", notes = "5星最低分", required = true)
	private Integer fifthLevelStart;
	/**
	 * 5星最高
	 */
	@NotNull(message = "5星最高分必填")
	@Min(value = 100, message = "5星最高分必须等于100")
	@Max(value = 100, message = "5星最高分必须等于100")
	@ApiModelProperty(value = "5星最高分,填100", notes = "5星最高分,填100", required = true)
	private Integer fifthLevelEnd;
	/**
	 * 创建人
	 */
	private String createUser;

	public String getTempName() {
		return tempName;
	}

	public void setTempName(String tempName) {
		this.tempName = tempName == null ? null : tempName.trim();
	}

	public ApplicableObjectEnums getApplicableObject() {
		return applicableObject;
	}

	public void setApplicableObject(ApplicableObjectEnums applicableObject) {
		this.applicableObject = applicableObject;
	}

	public ValuationCycleEnums getEvaluationCycle() {
		return evaluationCycle;
	}

	public void setEvaluationCycle(ValuationCycleEnums evaluationCycle) {
		this.evaluationCycle = evaluationCycle;
	}

	public Integer getCompletionPercent() {
		return completionPercent;
	}

	/**
	 * Stores the value as given; the 1 to 100 range holds only after validation. A 0 or 101 set
	 * here passes through until a validator rejects it.
	 */
	public void setCompletionPercent(Integer completionPercent) {
		this.completionPercent = completionPercent;
	}

	public Integer getSatisfactionPercent() {
		return satisfactionPercent;
	}

	/**
	 * Same 1 to 100 rule as the completion weight, enforced only by validation.
	 */
	public void setSatisfactionPercent(Integer satisfactionPercent) {
		this.satisfactionPercent = satisfactionPercent;
	}

	public Integer getSuccessPercent() {
		return successPercent;
	}

	/**
	 * Same 1 to 100 rule as the other two weights. Nothing in this class relates the three weights
	 * to each other.
	 */
	public void setSuccessPercent(Integer successPercent) {
		this.successPercent = successPercent;
	}

	public Integer getFirstLevelStart() {
		return firstLevelStart;
	}

	public void setFirstLevelStart(Integer firstLevelStart) {
		this.firstLevelStart = firstLevelStart;
	}

	public Integer getFirstLevelEnd() {
		return firstLevelEnd;
	}

	/**
	 * Validation allows 0 to 100, with both ends inclusive.
	 */
	public void setFirstLevelEnd(Integer firstLevelEnd) {
		this.firstLevelEnd = firstLevelEnd;
	}

	public Integer getSecondLevelStart() {
		return secondLevelStart;
	}

	/**
	 * Each intermediate bound is checked alone against 0 to 100. This class does not compare it
	 * with the neighbouring level's bounds.
	 */
	public void setSecondLevelStart(Integer secondLevelStart) {
		this.secondLevelStart = secondLevelStart;
	}

	public Integer getSecondLevelEnd() {
		return secondLevelEnd;
	}

	public void setSecondLevelEnd(Integer secondLevelEnd) {
		this.secondLevelEnd = secondLevelEnd;
	}

	public Integer getThirdLevelStart() {
		return thirdLevelStart;
	}

	public void setThirdLevelStart(Integer thirdLevelStart) {
		this.thirdLevelStart = thirdLevelStart;
	}

	public Integer getThirdLevelEnd() {
		return thirdLevelEnd;
	}

	/**
	 * Like the other intermediate bounds, any value from 0 to 100 passes regardless of
	 * thirdLevelStart.
	 */
	public void setThirdLevelEnd(Integer thirdLevelEnd) {
		this.thirdLevelEnd = thirdLevelEnd;
	}

	public Integer getFourthLevelStart() {
		return fourthLevelStart;
	}

	public void setFourthLevelStart(Integer fourthLevelStart) {
		this.fourthLevelStart = fourthLevelStart;
	}

	public Integer getFourthLevelEnd() {
		return fourthLevelEnd;
	}

	/**
	 * Range 0 to 100, checked without reference to fourthLevelStart or fifthLevelStart.
	 */
	public void setFourthLevelEnd(Integer fourthLevelEnd) {
		this.fourthLevelEnd = fourthLevelEnd;
	}

	public Integer getFifthLevelStart() {
		return fifthLevelStart;
	}

	public void setFifthLevelStart(Integer fifthLevelStart) {
		this.fifthLevelStart = fifthLevelStart;
	}

	public Integer getFifthLevelEnd() {
		return fifthLevelEnd;
	}

	public void setFifthLevelEnd(Integer fifthLevelEnd) {
		this.fifthLevelEnd = fifthLevelEnd;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		// Trims like setTempName, with null kept as null. convertAPIDto does not read this field,
		// so a value stored here does not reach the API request.
		this.createUser = createUser == null ? null : createUser.trim();
	}

	/**
	 * Builds a new API request and copies sixteen values across through the getters: the name, the
	 * target group, the cycle, the three weights and all ten level bounds. The order of the setter
	 * calls has no effect, since each writes a separate field. No validation happens here, so the
	 * caller should validate this object first. Enum and Integer values are passed as the same
	 * references, which is harmless because both are immutable.
	 */
	public AddCapacityTemplateReqDTO convertAPIDto(String userName) {
		AddCapacityTemplateReqDTO apiDto = new AddCapacityTemplateReqDTO();
		apiDto.setApplicableObject(this.getApplicableObject());
		apiDto.setCompletionPercent(this.getCompletionPercent());
		apiDto.setEvaluationCycle(this.getEvaluationCycle());
		apiDto.setFifthLevelEnd(this.getFifthLevelEnd());
		apiDto.setFifthLevelStart(this.getFifthLevelStart());
		apiDto.setFirstLevelEnd(this.getFirstLevelEnd());
		apiDto.setFirstLevelStart(this.getFirstLevelStart());
		apiDto.setFourthLevelEnd(this.getFourthLevelEnd());
		apiDto.setFourthLevelStart(this.getFourthLevelStart());
		apiDto.setSatisfactionPercent(this.getSatisfactionPercent());
		apiDto.setSecondLevelEnd(this.getSecondLevelEnd());
		apiDto.setSecondLevelStart(this.getSecondLevelStart());
		apiDto.setSuccessPercent(this.getSuccessPercent());
		apiDto.setTempName(this.getTempName());
		apiDto.setThirdLevelEnd(this.getThirdLevelEnd());
		apiDto.setThirdLevelStart(this.getThirdLevelStart());
		// The creating user comes from the userName argument, so a null argument yields a null
		// creator even when createUser is set on this object.
		apiDto.setCreateUser(userName);
		return apiDto;
	}
}
