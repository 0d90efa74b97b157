/*
 * Carries one capacity template for reading: its name, the enum-typed object it applies to and its
 * evaluation cycle, three percentage weights, five numbered levels each with a start and end
 * value, a use status and creation data. Plain hand-written accessors copy values in and out, and
 * the string setters for the template name and the creator trim their input. The two view getters
 * do not read their own fields; each derives its text from the matching enum's desc(), so those
 * enums must be set before either view is read.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.common.enums.ValuationCycleEnums;

import java.io.Serializable;
import java.util.Date;

public class CapacityTemplateResDTO implements Serializable{

    /**
     * Fixed version id, so serialized instances stay readable across builds only while this value
     * is unchanged.
     */
    private static final long serialVersionUID = 510975491327754768L;

    private Integer id;

    /**
     *模板名称
     */
    private String tempName;

    /**
     *适用对象
     */
    private ApplicableObjectEnums applicableObject;
    
    /**
     *适用对象view
     */
    private String applicableObjectView;

    /**
     *评估周期
     */
    private ValuationCycleEnums evaluationCycle;
    
    /**
     *评估周期View
     */
    private String evaluationCycleView;
    
    /**
     *完成率, % 完成率占比
     */
    private Integer completionPercent;

    /**
     *满意度, % 满意度占比
     */
    private Integer satisfactionPercent;

    /**
     *成功率, % 成功率占比
     */
    private Integer successPercent;

    /**
     *一等级最小
     */
    private Integer firstLevelStart;

    /**
     *一等级最大
     */
    private Integer firstLevelEnd;

    /**
     *二等级最小
     */
    private Integer secondLevelStart;

    /**
     *二等级最大
     */
    private Integer secondLevelEnd;

    /**
     *三等级最小
     */
    private Integer thirdLevelStart;

    /**
     *三等级最大
     */
    private Integer thirdLevelEnd;

    /**
     *四等级最小
     */
    private Integer fourthLevelStart;

    /**
     *四等级最大
     */
    private Integer fourthLevelEnd;

    /**
     *五等级最小
     */
    private Integer fifthLevelStart;

    /**
     *五等级最大
     */
    private Integer fifthLevelEnd;

    /**
     *创建用户
     */
    private String createUser;

    /**
     *创建时间
     */
    private Date createTime;

    /**
     * 模板状态
     */
    private Integer useStatus;

    /**
     * Status is kept as a raw Integer; nothing in this class maps it to a label or restricts its
     * values.
     */
    public Integer getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(Integer useStatus) {
        this.useStatus = useStatus;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTempName() {
        return tempName;
    }

    /**
     * Trims surrounding whitespace and keeps null as null, so "  Plan A " is stored as "Plan A"
     * and an all-space name becomes an empty string.
     */
    public void setTempName(String tempName) {
        this.tempName = tempName == null ? null : tempName.trim();
    }

    public ApplicableObjectEnums getApplicableObject() {
        return applicableObject;
    }

    /**
     * Changing this enum also changes what getApplicableObjectView returns, because that view is
     * computed on each call rather than stored.
     */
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
     * The three percentage fields are stored as given; no check here keeps them within 0 to 100 or
     * makes them add up to any total.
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
     * Level bounds have independent setters, with no check that a start is at most its end or that
     * the five ranges avoid overlap.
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

    public String getCreateUser() {
        return createUser;
    }

    /**
     * Trimmed the same way as the template name; null stays null.
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser == null ? null : createUser.trim();
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

	/**
	 * Ignores the applicableObjectView field and returns applicableObject.desc(), so a null
	 * applicableObject throws NullPointerException here; with no setter, the field itself stays
	 * null.
	 */
	public String getApplicableObjectView() {
		return applicableObject.desc();
	}

	/**
	 * Derives its text from evaluationCycle.desc() in the same way, so evaluationCycle must be set
	 * before this is called.
	 */
	public String getEvaluationCycleView() {
		return evaluationCycle.desc();
	}
}
