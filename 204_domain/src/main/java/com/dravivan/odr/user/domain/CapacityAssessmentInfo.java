/*
 * Holds one user's performance assessment result: identity and organization, the assessment
 * period, total score and rank, case counts and the per-metric scores. It is a plain carrier with
 * hand-written accessors. Most string setters trim their input, while the numeric and enum setters
 * store values unchanged.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.domain.base.BaseObject;

/**
 * 考核表 capacity_assessment_info
 */
public class CapacityAssessmentInfo extends BaseObject {
    /**
     * 考核表id
     */
    private Integer tempId;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 用户姓名
     */
    private String userName;

    /**
     * 组织ID
     */
    private String orgId;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 适用对象
     */
    private ApplicableObjectEnums applicableObject;

    /**
     * 考核周期开始
     */
    private String evaluateCycleStart;

    /**
     * 考核周期结束
     */
    private String evaluateCycleEnd;

    /**
     * 分数
     */
    private Integer score;

    /**
     * 名次
     */
    private Integer level;

    /**
     * 已受理数量
     */
    private Integer acceptedNum;

    /**
     * 待受理数量
     */
    private Integer acceptingNum;

    /**
     * 已结案数量
     */
    private Integer acceptedSuccNum;


    /**
     * 完成率_分数
     */
    private Integer completionScore;

    /**
     * 满意度_分数
     */
    private Integer satisfactionScore;

    /**
     * 申请复议、诉讼案件数量
     */
    private Integer commentNum;


    /**
     * 调解成功率_分数
     */
    private Integer successScore;

    /**
     * 申请司法确认数量
     */
    private Integer docAddressNum;

    /**
     * Unlike the other string fields, sys is stored by its setter without trimming.
     */
    private String sys;

    /**
     * Boxed Integer, so it is null until set, and unboxing a null result into an int throws
     * NullPointerException.
     */
    public Integer getTempId() {
        return tempId;
    }

    public void setTempId(Integer tempId) {
        this.tempId = tempId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Trims leading and trailing whitespace, so " u01 " is stored as "u01". null stays null, and
     * an all-space string becomes empty.
     */
    public void setUserId(String userId) {
        this.userId = userId == null ? null : userId.trim();
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Same trimming rule as setUserId.
     */
    public void setUserName(String userName) {
        this.userName = userName == null ? null : userName.trim();
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId == null ? null : orgId.trim();
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName == null ? null : orgName.trim();
    }

    public ApplicableObjectEnums getApplicableObject() {
        return applicableObject;
    }

    /**
     * Stores the enum as given, including null.
     */
    public void setApplicableObject(ApplicableObjectEnums applicableObject) {
        this.applicableObject = applicableObject;
    }

    public String getEvaluateCycleStart() {
        return evaluateCycleStart;
    }

    /**
     * Period bounds are kept as trimmed strings, with no date parsing or ordering check here, so a
     * start that follows the end is accepted.
     */
    public void setEvaluateCycleStart(String evaluateCycleStart) {
        this.evaluateCycleStart = evaluateCycleStart == null ? null : evaluateCycleStart.trim();
    }

    public String getEvaluateCycleEnd() {
        return evaluateCycleEnd;
    }

    public void setEvaluateCycleEnd(String evaluateCycleEnd) {
        this.evaluateCycleEnd = evaluateCycleEnd == null ? null : evaluateCycleEnd.trim();
    }

    /**
     * score and level are separate values, and level is not derived from score in this class.
     */
    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * The three case counts are independent fields, and nothing here keeps acceptedSuccNum within
     * acceptedNum.
     */
    public Integer getAcceptedNum() {
        return acceptedNum;
    }

    public void setAcceptedNum(Integer acceptedNum) {
        this.acceptedNum = acceptedNum;
    }

    public Integer getAcceptingNum() {
        return acceptingNum;
    }

    public void setAcceptingNum(Integer acceptingNum) {
        this.acceptingNum = acceptingNum;
    }

    public Integer getAcceptedSuccNum() {
        return acceptedSuccNum;
    }

    public void setAcceptedSuccNum(Integer acceptedSuccNum) {
        this.acceptedSuccNum = acceptedSuccNum;
    }

    /**
     * Per-metric scores are stored as given, and score is not computed from them in this class.
     */
    public Integer getCompletionScore() {
        return completionScore;
    }

    public void setCompletionScore(Integer completionScore) {
        this.completionScore = completionScore;
    }

    public Integer getSatisfactionScore() {
        return satisfactionScore;
    }

    public void setSatisfactionScore(Integer satisfactionScore) {
        this.satisfactionScore = satisfactionScore;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public Integer getSuccessScore() {
        return successScore;
    }

    public void setSuccessScore(Integer successScore) {
        this.successScore = successScore;
    }

    public String getSys() {
        return sys;
    }

    /**
     * Assigns the value directly, keeping any surrounding whitespace.
     */
    public void setSys(String sys) {
        this.sys = sys;
    }

    public Integer getDocAddressNum() {
        return docAddressNum;
    }

    /**
     * Like the other counts, accepts null or negative values unchecked.
     */
    public void setDocAddressNum(Integer docAddressNum) {
        this.docAddressNum = docAddressNum;
    }
}
