/*
 * Describes a performance assessment template: its name, the objects it applies to and the
 * evaluation cycle. It also holds three metric weights as percentages and five score bands given
 * as start and end values. Accessors are plain, and only the name setter trims. No setter checks
 * ranges, sums or ordering.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.common.enums.ValuationCycleEnums;
import com.dravivan.odr.user.domain.base.BaseObject;

/**
 * 工作绩效考核表 capacity_assessment_template_info
 */
public class CapacityAssessmentTemplateInfo extends BaseObject {
    /**
     * 评价模板名称
     */
    private String tempName;

    /**
     * 适用对象
     */
    private ApplicableObjectEnums applicableObject;

    /**
     * 评价周期
     */
    private ValuationCycleEnums evaluationCycle;

    /**
     * 完成率-百分比
     */
    private Integer completionPercent;

    /**
     * 满意度-百分比
     */
    private Integer satisfactionPercent;

    /**
     * 调解成功率-百分比
     */
    private Integer successPercent;

    /**
     * 1级-开始分值
     */
    private Integer firstLevelStart;

    /**
     * 1级-结束分值
     */
    private Integer firstLevelEnd;

    /**
     * 2级-开始分值
     */
    private Integer secondLevelStart;

    /**
     * 2级-结束分值
     */
    private Integer secondLevelEnd;

    /**
     * 3级-开始分值
     */
    private Integer thirdLevelStart;

    /**
     * 3级-结束分值
     */
    private Integer thirdLevelEnd;

    /**
     * 4级-开始分值
     */
    private Integer fourthLevelStart;

    /**
     * 4级-结束分值
     */
    private Integer fourthLevelEnd;

    /**
     * 5级-开始分值
     */
    private Integer fifthLevelStart;

    /**
     * 5级-结束分值
     */
    private Integer fifthLevelEnd;

    /**
     * Returns the trimmed value stored by setTempName, or null.
     */
    public String getTempName() {
        return tempName;
    }

    /**
     * Trims surrounding whitespace, so "  T1 " becomes "T1", while null stays null.
     */
    public void setTempName(String tempName) {
        this.tempName = tempName == null ? null : tempName.trim();
    }

    public ApplicableObjectEnums getApplicableObject() {
        return applicableObject;
    }

    /**
     * Enum stored as given, null allowed.
     */
    public void setApplicableObject(ApplicableObjectEnums applicableObject) {
        this.applicableObject = applicableObject;
    }

    public ValuationCycleEnums getEvaluationCycle() {
        return evaluationCycle;
    }

    /**
     * Cycle is stored as the enum value passed, null allowed.
     */
    public void setEvaluationCycle(ValuationCycleEnums evaluationCycle) {
        this.evaluationCycle = evaluationCycle;
    }

    /**
     * The three percentages are separate fields, and nothing here requires them to add up to 100.
     * Both 40, 30, 30 and 50, 50, 50 are accepted.
     */
    public Integer getCompletionPercent() {
        return completionPercent;
    }

    public void setCompletionPercent(Integer completionPercent) {
        this.completionPercent = completionPercent;
    }

    /**
     * Stored unchanged, like the completion and success percentages.
     */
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
     * Each level's band is a start and end pair. Nothing in this class decides whether a bound is
     * inclusive, or stops bands from overlapping or leaving gaps.
     */
    public Integer getFirstLevelStart() {
        return firstLevelStart;
    }

    public void setFirstLevelStart(Integer firstLevelStart) {
        this.firstLevelStart = firstLevelStart;
    }

    /**
     * End is stored without comparing it against start, so an end below start is kept as given.
     */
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

    /**
     * The third to fifth bands follow the same unchecked start and end pattern as the first two.
     */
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

    /**
     * Like the rest of the numeric setters, passing null clears the bound.
     */
    public void setFifthLevelEnd(Integer fifthLevelEnd) {
        this.fifthLevelEnd = fifthLevelEnd;
    }
}
