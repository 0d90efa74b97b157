/*
 * Carries one submitted capacity evaluation template: an optional id and sys, a template name, an
 * applicable-object enum, an evaluation-cycle enum, three whole-number percentages, start and end
 * bounds for five levels, and the creating user. The Bean Validation annotations on the fields
 * state which values are accepted, but they take effect only when a validator checks an instance;
 * no setter checks a range itself. The tempName and createUser setters trim their input, so
 * validation, equality and the string form all see trimmed values. equals, hashCode and toString
 * each read the same nineteen fields through their getters in the same order, so two instances are
 * equal exactly when every field matches, nulls included.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.common.enums.ValuationCycleEnums;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 新增评估模板提交数据
 */
public class AddCapacityTemplateReqDTO implements Serializable {

	/**
	 * Fixed so that a serialized instance can still be read after compatible changes to the class;
	 * changing this value makes Java serialization reject forms written under the old value.
	 */
	private static final long serialVersionUID = 4670297491023308850L;
	/** id */
    private Integer id;

    /** 适用系统 */
    private String sys;

    /**
     * 模板名称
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
     * 自然月案件办结率
     */
    @NotNull
    @Min(value = 1, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    private Integer completionPercent;

    /**
     * 月工单满意度
     */
    @NotNull
    @Min(value = 1, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    private Integer satisfactionPercent;

    /**
     * 调解协议履行率
     */
    @NotNull
    @Min(value = 1, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    private Integer successPercent;

    /**
     * 一级开始
     */
    @NotNull
    @Min(value = 0, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    private Integer firstLevelStart;

    /**
     * 一级结束
     */
    @NotNull
    @Min(value = 0, message = "{less.than.0.error}")
    @Max(value = 0, message = "{greater.than.0.error}")
    private Integer firstLevelEnd;

    /**
     * 二级开始
     */
    @NotNull
    @Min(value = 0, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    private Integer secondLevelStart;

    /**
     * 二级结束
     */
    @NotNull
    @Min(value = 0, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    private Integer secondLevelEnd;

    /**
     * 三级开始
     */
    @NotNull
    @Min(value = 0, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    private Integer thirdLevelStart;

    /**
     * 三级结束
     */
    @NotNull
    @Min(value = 0, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    private Integer thirdLevelEnd;

    /**
     * 四级开始
     */
    @NotNull
    @Min(value = 0, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    private Integer fourthLevelStart;

    /**
     * 四级结束
     */
    @NotNull
    @Min(value = 0, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    private Integer fourthLevelEnd;

    /**
     * 五级开始
     */
    @NotNull
    @Min(value = 0, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    private Integer fifthLevelStart;

    /**
     * 五级结束
     */
    @NotNull
    @Min(value = 100, message = "{less.than.100.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    private Integer fifthLevelEnd;

    /**
     * 创建人
     */
    @NotEmpty(message = "{operator.cannot.be.empty}")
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

    /**
     * In equals this is compared with the enum's equals, which for enum constants matches on
     * identity.
     */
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
     * Stores the value without a range check; a value such as 150 is only reported when the object
     * is validated.
     */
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

    /**
     * Each level bound is validated on its own. Most starts and ends accept any whole number from
     * 0 to 100, and no annotation compares one bound with another.
     */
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

    /**
     * secondLevelStart, like most of the other level bounds, accepts 0 to 100 inclusive and must
     * not be null.
     */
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

    /**
     * thirdLevelEnd follows the same 0 to 100 rule, so a value equal to or below thirdLevelStart
     * still passes.
     */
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

    /**
     * fifthLevelStart accepts 0 to 100 inclusive, unlike fifthLevelEnd, which is fixed.
     */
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
        this.createUser = createUser == null ? null : createUser.trim();
    }

	/**
	 * id and sys carry no validation annotations, so either may be null in a valid request.
	 */
	public Integer getId() {
		return id;
	}

	public String getSys() {
		return sys;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Stored as given, without trimming, so " a" and "a" stay distinct values and make two
	 * otherwise identical instances unequal.
	 */
	public void setSys(String sys) {
		this.sys = sys;
	}

	/**
	 * Compares every field that hashCode mixes, through the getters, so the two methods stay
	 * consistent. It returns false at the first field that differs.
	 */
	@Override
	public boolean equals(Object o) {
		// Same reference is equal at once, without reading any field.
		if (o == this) return true;
        if (!(o instanceof AddCapacityTemplateReqDTO)) return false;
        final AddCapacityTemplateReqDTO other = (AddCapacityTemplateReqDTO) o;
        // Asks the other object whether it accepts this one as a peer. A subclass that overrides
        // canEqual to require its own type then makes equality fail in both directions rather than
        // only one, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison repeated for each field: two nulls count as equal, one null against
        // a value is unequal, and otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$sys = this.getSys();
        final Object other$sys = other.getSys();
        if (this$sys == null ? other$sys != null : !this$sys.equals(other$sys)) return false;
        final Object this$tempName = this.getTempName();
        final Object other$tempName = other.getTempName();
        if (this$tempName == null ? other$tempName != null : !this$tempName.equals(other$tempName)) return false;
        final Object this$applicableObject = this.getApplicableObject();
        final Object other$applicableObject = other.getApplicableObject();
        if (this$applicableObject == null ? other$applicableObject != null : !this$applicableObject.equals(other$applicableObject)) return false;
        final Object this$evaluationCycle = this.getEvaluationCycle();
        final Object other$evaluationCycle = other.getEvaluationCycle();
        if (this$evaluationCycle == null ? other$evaluationCycle != null : !this$evaluationCycle.equals(other$evaluationCycle)) return false;
        final Object this$completionPercent = this.getCompletionPercent();
        final Object other$completionPercent = other.getCompletionPercent();
        if (this$completionPercent == null ? other$completionPercent != null : !this$completionPercent.equals(other$completionPercent)) return false;
        final Object this$satisfactionPercent = this.getSatisfactionPercent();
        final Object other$satisfactionPercent = other.getSatisfactionPercent();
        if (this$satisfactionPercent == null ? other$satisfactionPercent != null : !this$satisfactionPercent.equals(other$satisfactionPercent)) return false;
        final Object this$successPercent = this.getSuccessPercent();
        final Object other$successPercent = other.getSuccessPercent();
        if (this$successPercent == null ? other$successPercent != null : !this$successPercent.equals(other$successPercent)) return false;
        final Object this$firstLevelStart = this.getFirstLevelStart();
        final Object other$firstLevelStart = other.getFirstLevelStart();
        if (this$firstLevelStart == null ? other$firstLevelStart != null : !this$firstLevelStart.equals(other$firstLevelStart)) return false;
        final Object this$firstLevelEnd = this.getFirstLevelEnd();
        final Object other$firstLevelEnd = other.getFirstLevelEnd();
        if (this$firstLevelEnd == null ? other$firstLevelEnd != null : !this$firstLevelEnd.equals(other$firstLevelEnd)) return false;
        final Object this$secondLevelStart = this.getSecondLevelStart();
        final Object other$secondLevelStart = other.getSecondLevelStart();
        if (this$secondLevelStart == null ? other$secondLevelStart != null : !this$secondLevelStart.equals(other$secondLevelStart)) return false;
        final Object this$secondLevelEnd = this.getSecondLevelEnd();
        final Object other$secondLevelEnd = other.getSecondLevelEnd();
        if (this$secondLevelEnd == null ? other$secondLevelEnd != null : !this$secondLevelEnd.equals(other$secondLevelEnd)) return false;
        final Object this$thirdLevelStart = this.getThirdLevelStart();
        final Object other$thirdLevelStart = other.getThirdLevelStart();
        if (this$thirdLevelStart == null ? other$thirdLevelStart != null : !this$thirdLevelStart.equals(other$thirdLevelStart)) return false;
        final Object this$thirdLevelEnd = this.getThirdLevelEnd();
        final Object other$thirdLevelEnd = other.getThirdLevelEnd();
        if (this$thirdLevelEnd == null ? other$thirdLevelEnd != null : !this$thirdLevelEnd.equals(other$thirdLevelEnd)) return false;
        final Object this$fourthLevelStart = this.getFourthLevelStart();
        final Object other$fourthLevelStart = other.getFourthLevelStart();
        if (this$fourthLevelStart == null ? other$fourthLevelStart != null : !this$fourthLevelStart.equals(other$fourthLevelStart)) return false;
        final Object this$fourthLevelEnd = this.getFourthLevelEnd();
        final Object other$fourthLevelEnd = other.getFourthLevelEnd();
        if (this$fourthLevelEnd == null ? other$fourthLevelEnd != null : !this$fourthLevelEnd.equals(other$fourthLevelEnd)) return false;
        final Object this$fifthLevelStart = this.getFifthLevelStart();
        final Object other$fifthLevelStart = other.getFifthLevelStart();
        if (this$fifthLevelStart == null ? other$fifthLevelStart != null : !this$fifthLevelStart.equals(other$fifthLevelStart)) return false;
        final Object this$fifthLevelEnd = this.getFifthLevelEnd();
        final Object other$fifthLevelEnd = other.getFifthLevelEnd();
        if (this$fifthLevelEnd == null ? other$fifthLevelEnd != null : !this$fifthLevelEnd.equals(other$fifthLevelEnd)) return false;
        final Object this$createUser = this.getCreateUser();
        final Object other$createUser = other.getCreateUser();
        // createUser is compared after its setter has trimmed it, so "bob" and " bob " given to
        // the setters produce equal instances.
        if (this$createUser == null ? other$createUser != null : !this$createUser.equals(other$createUser)) return false;
        return true;
	}

	/**
	 * Returns true for this class and any subclass. A subclass that adds fields must override it,
	 * or equals can treat a subclass instance and a base instance as equal.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof AddCapacityTemplateReqDTO;
	}

	@Override
	public int hashCode() {
		// Starting from 1, each field updates result to result * 59 + that field's hash, and 43 is
		// used in place of the hash when the field is null. With id and sys both null, the first
		// two steps give 1 * 59 + 43 = 102 and 102 * 59 + 43 = 6061. Int overflow wraps silently,
		// which is harmless for a hash.
		final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $sys = this.getSys();
        result = result * PRIME + ($sys == null ? 43 : $sys.hashCode());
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
        final Object $createUser = this.getCreateUser();
        // All fields are mutable, so changing any of them after an instance is placed in a
        // hash-based set or map changes this value, and the entry may no longer be found.
        result = result * PRIME + ($createUser == null ? 43 : $createUser.hashCode());
        return result;
	}

	/**
	 * Lists every field, including createUser, in declaration order. A null field prints as
	 * "null", and the enums print through their own toString.
	 */
	@Override
	public String toString() {
		return "AddCapacityTemplateReqDTO(id=" + this.getId() + ", sys=" + this.getSys() + ", tempName=" + this.getTempName() + ", applicableObject=" + this.getApplicableObject() + ", evaluationCycle=" + this.getEvaluationCycle() + ", completionPercent=" + this.getCompletionPercent() + ", satisfactionPercent=" + this.getSatisfactionPercent() + ", successPercent=" + this.getSuccessPercent() + ", firstLevelStart=" + this.getFirstLevelStart() + ", firstLevelEnd=" + this.getFirstLevelEnd() + ", secondLevelStart=" + this.getSecondLevelStart() + ", secondLevelEnd=" + this.getSecondLevelEnd() + ", thirdLevelStart=" + this.getThirdLevelStart() + ", thirdLevelEnd=" + this.getThirdLevelEnd() + ", fourthLevelStart=" + this.getFourthLevelStart() + ", fourthLevelEnd=" + this.getFourthLevelEnd() + ", fifthLevelStart=" + this.getFifthLevelStart() + ", fifthLevelEnd=" + this.getFifthLevelEnd() + ", createUser=" + this.getCreateUser() + ")";
	}
}
