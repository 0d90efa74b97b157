/*
 * Carries the parameters for modifying a template: an id, a name, an applicable-object enum, an
 * evaluation-cycle enum, three percentages and five star bands, each with a lower and an upper
 * score. Bean Validation annotations give each field its required state and allowed range, and
 * Swagger annotations describe the fields for API documentation. convertAPIDto copies every field
 * into a new ModCapacityTemplateReqDTO and adds the name of the user making the update. equals,
 * hashCode and toString all cover the same 17 fields in the same order.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.common.enums.ValuationCycleEnums;
import com.dravivan.odr.user.api.dto.requestdto.ModCapacityTemplateReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel(description = "修改模板时需要的参数")
public class ModCapacityTempReqDTO implements Serializable {

	/**
	 * Fixed serialVersionUID, so Java serialization does not derive one from the class shape;
	 * changing it makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = -3495680476776793528L;

	@NotNull(message = "ID不能为空")
	@ApiModelProperty(value = "ID不能为空", notes = "ID不能为空", required = true)
	private Integer id;
	
	@NotEmpty(message = "模板名称不能为空")
	@ApiModelProperty(value = "模板名称，唯一性", notes = "模板名称，唯一性", required = true)
	private String tempName;

	@NotNull(message = "请选择适用对象")
	@ApiModelProperty(value = "适用对象", notes = "适用对象", required = true)
	private ApplicableObjectEnums applicableObject;
	
	@NotNull(message = "请选择评估周期")
	@ApiModelProperty(value = "评估周期", notes = "评估周期", required = true)
	private ValuationCycleEnums evaluationCycle;
	
	@NotNull(message = "处理率必填")
	@Min(value = 1,message = "数值必须大于0" )
	@Max(value = 100,message = "数值不能大于100")
	@ApiModelProperty(value = "处理率，必须大于0", notes = "处理率，必须大于0", required = true)
	private Integer completionPercent;
	
	/**
	 * Same 1 to 100 rule as completionPercent; each percentage is checked on its own, and nothing
	 * here requires the three to add up to any total.
	 */
	@NotNull(message = "满意度必填")
	@Min(value = 1,message = "数值必须大于0" )
	@Max(value = 100,message = "数值不能大于100")
	@ApiModelProperty(value = "满意度，必须大于0", notes = "满意度，必须大于0", required = true)
	private Integer satisfactionPercent;
	
	@NotNull(message = "成功率必填")
	@Min(value = 1,message = "数值必须大于0" )
	@Max(value = 100,message = "数值不能大于100")
	@ApiModelProperty(value = "成功率，必须大于0", notes = "成功率，必须大于0", required = true)
	private Integer successPercent;
	
	@NotNull(message = "1星最低分必填")
	@Min(value = 0,message = "数值必须大于0" )
	@Max(value = 0,message = "数值不能大于0")
	@ApiModelProperty(value = "1星最低分，填0", notes = "1星最低分，填0", required = true)
	private Integer firstLevelStart;
	
	/**
	 * Each inner band bound accepts 0 to 100 inclusive and is checked only on its own. This class
	 * does not compare a band's start with its end, or one band's end with the next band's start,
	 * so secondLevelStart 80 with secondLevelEnd 20 passes here.
	 */
	@NotNull(message = "1星最高分必填")
	@Min(value = 0,message = "数值必须大于0" )
	@Max(value = 100,message = "数值不能大于100")
	@ApiModelProperty(value = "1星最高分", notes = "1星最高分", required = true)
	private Integer firstLevelEnd;
	
	@NotNull(message = "2星最低分必填")
	@Min(value = 0,message = "数值必须大于0" )
	@Max(value = 100,message = "数值不能大于100")
	@ApiModelProperty(value = "2星最低分", notes = "2星最低分", required = true)
	private Integer secondLevelStart;
	
	@NotNull(message = "2星最高分必填")
	@Min(value = 0,message = "数值必须大于0" )
	@Max(value = 100,message = "数值不能大于100")
	@ApiModelProperty(value = "2星最高分", notes = "2星最高分", required = true)
	private Integer secondLevelEnd;
	
	@NotNull(message = "3星最低分必填")
	@Min(value = 0,message = "数值必须大于0" )
	@Max(value = 100,message = "数值不能大于100")
	@ApiModelProperty(value = "3星最低分", notes = "3星最低分", required = true)
	private Integer thirdLevelStart;
	
	@NotNull(message = "3星最高分必填")
	@Min(value = 0,message = "数值必须大于0" )
	@Max(value = 100,message = "数值不能大于100")
	@ApiModelProperty(value = "3星最高分", notes = "3星最高分", required = true)
	private Integer thirdLevelEnd;
	
	@NotNull(message = "4星最低分必填")
	@Min(value = 0,message = "数值必须大于0" )
	@Max(value = 100,message = "数值不能大于100")
	@ApiModelProperty(value = "4星最低分", notes = "4星最低分", required = true)
	private Integer fourthLevelStart;
	
	@NotNull(message = "4星最高分必填")
	@Min(value = 0,message = "数值必须大于0" )
	@Max(value = 100,message = "数值不能大于100")
	@ApiModelProperty(value = "4星最高分", notes = "4星最高分", required = true)
	private Integer fourthLevelEnd;
	
	@NotNull(message = "5星最低分必填")
	@Min(value = 0,message = "数值必须大于0" )
	@Max(value = 100,message = "数值不能大于100")
	@ApiModelProperty(value = "5星最低分", notes = "5星最低分", required = true)
	private Integer fifthLevelStart;
	
	@NotNull(message = "5星最高分必填")
	@Min(value = 100,message = "数值不能小于100")
	@Max(value = 100,message = "数值不能大于100")
	@ApiModelProperty(value = "5星最高分,填100", notes = "5星最高分,填100", required = true)
	private Integer fifthLevelEnd; 
	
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

	public void setCompletionPercent(Integer completionPercent) {
		this.completionPercent = completionPercent;
	}

	public Integer getSatisfactionPercent() {
		return satisfactionPercent;
	}

	public void setSatisfactionPercent(Integer satisfactionPercent) {
		this.satisfactionPercent = satisfactionPercent;
	}

	public Integer getSuccessPercent() {
		return successPercent;
	}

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

	public void setFirstLevelEnd(Integer firstLevelEnd) {
		this.firstLevelEnd = firstLevelEnd;
	}

	public Integer getSecondLevelStart() {
		return secondLevelStart;
	}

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

	/**
	 * Builds a new API-layer request on each call by copying all 17 fields by reference; Integer,
	 * String and enum values are immutable, so sharing them is harmless. No checks run here, so
	 * values pass through exactly as they are, including nulls if validation was skipped.
	 */
	public ModCapacityTemplateReqDTO convertAPIDto(String userName) {
		ModCapacityTemplateReqDTO apiDto = new ModCapacityTemplateReqDTO();
		apiDto.setApplicableObject(applicableObject);
		apiDto.setCompletionPercent(completionPercent);
		apiDto.setEvaluationCycle(evaluationCycle);
		apiDto.setFifthLevelEnd(fifthLevelEnd);
		apiDto.setFifthLevelStart(fifthLevelStart);
		apiDto.setFirstLevelEnd(firstLevelEnd);
		apiDto.setFirstLevelStart(firstLevelStart);
		apiDto.setFourthLevelEnd(fourthLevelEnd);
		apiDto.setFourthLevelStart(fourthLevelStart);
		apiDto.setSatisfactionPercent(satisfactionPercent);
		apiDto.setSecondLevelEnd(secondLevelEnd);
		apiDto.setSecondLevelStart(secondLevelStart);
		apiDto.setSuccessPercent(successPercent);
		apiDto.setTempName(tempName);
		apiDto.setThirdLevelEnd(thirdLevelEnd);
		apiDto.setThirdLevelStart(thirdLevelStart);
		// userName is the only value not taken from this object. It becomes the update user as
		// given, so a null argument gives a null update user.
		apiDto.setUpdateUser(userName);
		// id is copied last but still feeds the API DTO; without it the target request has no id
		// to identify the record being modified.
		apiDto.setId(id);
		return apiDto;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Value equality over all 17 fields. It returns false at the first mismatch, checking id
	 * first, then the name, the enums, the percentages and the band bounds in declaration order.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		// instanceof also returns false for null, so equals(null) is false without a separate null
		// check.
		if (!(o instanceof ModCapacityTempReqDTO))
			return false;
		final ModCapacityTempReqDTO other = (ModCapacityTempReqDTO) o;
		// Asks the other object whether it accepts this one. A subclass that overrides canEqual to
		// require its own type then makes equality fail both ways, which keeps equals symmetric.
		if (!other.canEqual((Object) this))
			return false;
		// Each pair of values is compared null-safely: two nulls count as equal, a single null
		// counts as different, and otherwise the value's own equals decides, so Integer 5 equals
		// Integer 5 even when they are different objects.
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id))
			return false;
		final Object this$tempName = this.getTempName();
		final Object other$tempName = other.getTempName();
		if (this$tempName == null ? other$tempName != null : !this$tempName.equals(other$tempName))
			return false;
		final Object this$applicableObject = this.getApplicableObject();
		final Object other$applicableObject = other.getApplicableObject();
		if (this$applicableObject == null ? other$applicableObject != null
				: !this$applicableObject.equals(other$applicableObject))
			return false;
		final Object this$evaluationCycle = this.getEvaluationCycle();
		final Object other$evaluationCycle = other.getEvaluationCycle();
		if (this$evaluationCycle == null ? other$evaluationCycle != null
				: !this$evaluationCycle.equals(other$evaluationCycle))
			return false;
		final Object this$completionPercent = this.getCompletionPercent();
		final Object other$completionPercent = other.getCompletionPercent();
		if (this$completionPercent == null ? other$completionPercent != null
				: !this$completionPercent.equals(other$completionPercent))
			return false;
		final Object this$satisfactionPercent = this.getSatisfactionPercent();
		final Object other$satisfactionPercent = other.getSatisfactionPercent();
		if (this$satisfactionPercent == null ? other$satisfactionPercent != null
				: !this$satisfactionPercent.equals(other$satisfactionPercent))
			return false;
		final Object this$successPercent = this.getSuccessPercent();
		final Object other$successPercent = other.getSuccessPercent();
		if (this$successPercent == null ? other$successPercent != null
				: !this$successPercent.equals(other$successPercent))
			return false;
		final Object this$firstLevelStart = this.getFirstLevelStart();
		final Object other$firstLevelStart = other.getFirstLevelStart();
		if (this$firstLevelStart == null ? other$firstLevelStart != null
				: !this$firstLevelStart.equals(other$firstLevelStart))
			return false;
		final Object this$firstLevelEnd = this.getFirstLevelEnd();
		final Object other$firstLevelEnd = other.getFirstLevelEnd();
		if (this$firstLevelEnd == null ? other$firstLevelEnd != null
				: !this$firstLevelEnd.equals(other$firstLevelEnd))
			return false;
		final Object this$secondLevelStart = this.getSecondLevelStart();
		final Object other$secondLevelStart = other.getSecondLevelStart();
		if (this$secondLevelStart == null ? other$secondLevelStart != null
				: !this$secondLevelStart.equals(other$secondLevelStart))
			return false;
		final Object this$secondLevelEnd = this.getSecondLevelEnd();
		final Object other$secondLevelEnd = other.getSecondLevelEnd();
		if (this$secondLevelEnd == null ? other$secondLevelEnd != null
				: !this$secondLevelEnd.equals(other$secondLevelEnd))
			return false;
		final Object this$thirdLevelStart = this.getThirdLevelStart();
		final Object other$thirdLevelStart = other.getThirdLevelStart();
		if (this$thirdLevelStart == null ? other$thirdLevelStart != null
				: !this$thirdLevelStart.equals(other$thirdLevelStart))
			return false;
		final Object this$thirdLevelEnd = this.getThirdLevelEnd();
		final Object other$thirdLevelEnd = other.getThirdLevelEnd();
		if (this$thirdLevelEnd == null ? other$thirdLevelEnd != null
				: !this$thirdLevelEnd.equals(other$thirdLevelEnd))
			return false;
		final Object this$fourthLevelStart = this.getFourthLevelStart();
		final Object other$fourthLevelStart = other.getFourthLevelStart();
		if (this$fourthLevelStart == null ? other$fourthLevelStart != null
				: !this$fourthLevelStart.equals(other$fourthLevelStart))
			return false;
		final Object this$fourthLevelEnd = this.getFourthLevelEnd();
		final Object other$fourthLevelEnd = other.getFourthLevelEnd();
		if (this$fourthLevelEnd == null ? other$fourthLevelEnd != null
				: !this$fourthLevelEnd.equals(other$fourthLevelEnd))
			return false;
		final Object this$fifthLevelStart = this.getFifthLevelStart();
		final Object other$fifthLevelStart = other.getFifthLevelStart();
		if (this$fifthLevelStart == null ? other$fifthLevelStart != null
				: !this$fifthLevelStart.equals(other$fifthLevelStart))
			return false;
		final Object this$fifthLevelEnd = this.getFifthLevelEnd();
		final Object other$fifthLevelEnd = other.getFifthLevelEnd();
		if (this$fifthLevelEnd == null ? other$fifthLevelEnd != null : !this$fifthLevelEnd.equals(other$fifthLevelEnd))
			return false;
		return true;
	}

	/**
	 * Returns true for this class and any subclass. It is protected so a subclass can narrow it,
	 * which equals then consults on the other object.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof ModCapacityTempReqDTO;
	}

	@Override
	public int hashCode() {
		// Uses 59 as the multiplier, 43 as the contribution of a null field, and 1 as the starting
		// result. For example, with id=7 and every other field null, the id step gives 1*59+7=66
		// and the tempName step gives 66*59+43=3937; later steps overflow int and wrap silently,
		// which is acceptable for hashing.
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		// Because result is multiplied before each field is added, field order matters: the same
		// number in completionPercent or in successPercent shifts the hash differently.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $tempName = this.getTempName();
		result = result * PRIME + ($tempName == null ? 43 : $tempName.hashCode());
		final Object $applicableObject = this.getApplicableObject();
		result = result * PRIME + ($applicableObject == null ? 43 : $applicableObject.hashCode());
		final Object $evaluationCycle = this.getEvaluationCycle();
		result = result * PRIME + ($evaluationCycle == null ? 43 : $evaluationCycle.hashCode());
		final Object $completionPercent = this.getCompletionPercent();
		result = result * PRIME + ($completionPercent == null ? 43 : $completionPercent.hashCode());
		final Object $satisfactionPercent = this.getSatisfactionPercent();
		result = result * PRIME + ($satisfactionPercent == null ? 43 : $satisfactionPercent.hashCode());
		final Object $successPercent = this.getSuccessPercent();
		result = result * PRIME + ($successPercent == null ? 43 : $successPercent.hashCode());
		final Object $firstLevelStart = this.getFirstLevelStart();
		result = result * PRIME + ($firstLevelStart == null ? 43 : $firstLevelStart.hashCode());
		final Object $firstLevelEnd = this.getFirstLevelEnd();
		result = result * PRIME + ($firstLevelEnd == null ? 43 : $firstLevelEnd.hashCode());
		final Object $secondLevelStart = this.getSecondLevelStart();
		result = result * PRIME + ($secondLevelStart == null ? 43 : $secondLevelStart.hashCode());
		final Object $secondLevelEnd = this.getSecondLevelEnd();
		result = result * PRIME + ($secondLevelEnd == null ? 43 : $secondLevelEnd.hashCode());
		final Object $thirdLevelStart = this.getThirdLevelStart();
		result = result * PRIME + ($thirdLevelStart == null ? 43 : $thirdLevelStart.hashCode());
		final Object $thirdLevelEnd = this.getThirdLevelEnd();
		result = result * PRIME + ($thirdLevelEnd == null ? 43 : $thirdLevelEnd.hashCode());
		final Object $fourthLevelStart = this.getFourthLevelStart();
		result = result * PRIME + ($fourthLevelStart == null ? 43 : $fourthLevelStart.hashCode());
		final Object $fourthLevelEnd = this.getFourthLevelEnd();
		result = result * PRIME + ($fourthLevelEnd == null ? 43 : $fourthLevelEnd.hashCode());
		final Object $fifthLevelStart = this.getFifthLevelStart();
		result = result * PRIME + ($fifthLevelStart == null ? 43 : $fifthLevelStart.hashCode());
		final Object $fifthLevelEnd = this.getFifthLevelEnd();
		result = result * PRIME + ($fifthLevelEnd == null ? 43 : $fifthLevelEnd.hashCode());
		// Equal objects always hash equally because both methods read the same 17 values through
		// the same getters. Changing any field after the object is put in a HashSet or used as a
		// HashMap key strands it under its old hash.
		return result;
	}

	@Override
	public String toString() {
		// Prints every field through its getter in equals order. A null field appears as "null",
		// and the enums appear through their own toString.
		return "ModCapacityTempReqDTO(id=" + this.getId() + ", tempName=" + this.getTempName() + ", applicableObject="
				+ this.getApplicableObject() + ", evaluationCycle=" + this.getEvaluationCycle()
				+ ", completionPercent=" + this.getCompletionPercent() + ", satisfactionPercent="
				+ this.getSatisfactionPercent() + ", successPercent=" + this.getSuccessPercent()
				+ ", firstLevelStart=" + this.getFirstLevelStart() + ", firstLevelEnd=" + this.getFirstLevelEnd()
				+ ", secondLevelStart=" + this.getSecondLevelStart() + ", secondLevelEnd=" + this.getSecondLevelEnd()
				+ ", thirdLevelStart=" + this.getThirdLevelStart() + ", thirdLevelEnd=" + this.getThirdLevelEnd()
				+ ", fourthLevelStart=" + this.getFourthLevelStart() + ", fourthLevelEnd=" + this.getFourthLevelEnd()
				+ ", fifthLevelStart=" + this.getFifthLevelStart() + ", fifthLevelEnd=" + this.getFifthLevelEnd()
				+ ")";
	}
	
}
