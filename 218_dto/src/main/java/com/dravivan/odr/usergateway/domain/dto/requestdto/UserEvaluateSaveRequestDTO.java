/*
 * Request body for saving one evaluation: who is evaluated (id, name, role type), the grade and
 * text, who gives the evaluation, and the case it belongs to. Bean validation annotations on the
 * fields reject missing values before the data is used. Their messages are keys in braces that the
 * validator resolves from a message bundle, and fields with no constraint may arrive null. equals,
 * hashCode and toString read all ten fields through the getters in one fixed order, so instances
 * are compared, hashed and printed by value.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel("用户评价保存参数")
public class UserEvaluateSaveRequestDTO implements Serializable {


    @NotNull(message = "{evaluated.person.cannot.be.empty}")
    @ApiModelProperty(value = "被评价人id", required = true)
    private String userId;

    @NotBlank(message = "{evaluated.person.name.cannot.be.empty}")
    @ApiModelProperty(value = "被评价人名称", required = true)
    private String userName;

    /**
     * Checked only for being non-blank. The role names listed in the API description are not
     * enforced here, so any other non-blank string also passes validation.
     */
    @NotBlank(message = "{evaluated.user.type.cannot.be.empty}")
    @ApiModelProperty(value = "被评价用户类型 CONSELOR(咨询师), MEDIATOR(调解员),PETITION_LETTER_AGENT(信访代理人)", required = true)
    private String roleType;

    /**
     * Only presence is checked, with no range constraint declared, so any Integer, including zero
     * or a negative value, passes validation.
     */
    @NotNull(message = "{level.cannot.be.empty}")
    @ApiModelProperty(value = "等级", required = true)
    private Integer grade;

    /**
     * Carries no constraint annotation, so bean validation accepts null or empty text here.
     */
    @ApiModelProperty(value = "评价内容", required = true)
    private String evaluateContent;

    /**
     * The evaluator id is a Long whereas userId is a String, so the two ids cannot be matched with
     * equals directly even when they hold the same number.
     */
    @NotNull(message = "{evaluator.cannot.be.empty}")
    @ApiModelProperty(value = "评价人id", required = true)
    private Long evaluateUserId;

    @ApiModelProperty(value = "评价人名称")
    private String evaluateUserName;

    /**
     * Has no constraint annotation, so a request without a case id passes validation.
     */
    @ApiModelProperty(value = "评价案件id", required = true)
    private Long evaluateCaseId;

    @ApiModelProperty(value = "评价案件编号")
    private String evaluateCaseNo;

    @NotNull(message = "{caseType.cannot.be.empty}")
    @ApiModelProperty(value = "评价案件类型：调解，仲裁，诉讼")
    private String caseType;

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getRoleType() {
        return this.roleType;
    }

    public Integer getGrade() {
        return this.grade;
    }

    public String getEvaluateContent() {
        return this.evaluateContent;
    }

    public Long getEvaluateUserId() {
        return this.evaluateUserId;
    }

    public String getEvaluateUserName() {
        return this.evaluateUserName;
    }

    public Long getEvaluateCaseId() {
        return this.evaluateCaseId;
    }

    public String getEvaluateCaseNo() {
        return this.evaluateCaseNo;
    }

    public String getCaseType() {
        return this.caseType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public void setEvaluateUserId(Long evaluateUserId) {
        this.evaluateUserId = evaluateUserId;
    }

    public void setEvaluateUserName(String evaluateUserName) {
        this.evaluateUserName = evaluateUserName;
    }

    public void setEvaluateCaseId(Long evaluateCaseId) {
        this.evaluateCaseId = evaluateCaseId;
    }

    public void setEvaluateCaseNo(String evaluateCaseNo) {
        this.evaluateCaseNo = evaluateCaseNo;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    /**
     * Follows the same order of checks: identity, type, the other side's canEqual, then ten
     * null-safe comparisons in declaration order, returning false at the first difference. For
     * example, two requests identical except that one has evaluateUserName null and the other has
     * "x" are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserEvaluateSaveRequestDTO)) return false;
        final UserEvaluateSaveRequestDTO other = (UserEvaluateSaveRequestDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        final Object this$roleType = this.getRoleType();
        final Object other$roleType = other.getRoleType();
        if (this$roleType == null ? other$roleType != null : !this$roleType.equals(other$roleType)) return false;
        final Object this$grade = this.getGrade();
        final Object other$grade = other.getGrade();
        if (this$grade == null ? other$grade != null : !this$grade.equals(other$grade)) return false;
        final Object this$evaluateContent = this.getEvaluateContent();
        final Object other$evaluateContent = other.getEvaluateContent();
        if (this$evaluateContent == null ? other$evaluateContent != null : !this$evaluateContent.equals(other$evaluateContent))
            return false;
        final Object this$evaluateUserId = this.getEvaluateUserId();
        final Object other$evaluateUserId = other.getEvaluateUserId();
        if (this$evaluateUserId == null ? other$evaluateUserId != null : !this$evaluateUserId.equals(other$evaluateUserId))
            return false;
        final Object this$evaluateUserName = this.getEvaluateUserName();
        final Object other$evaluateUserName = other.getEvaluateUserName();
        if (this$evaluateUserName == null ? other$evaluateUserName != null : !this$evaluateUserName.equals(other$evaluateUserName))
            return false;
        final Object this$evaluateCaseId = this.getEvaluateCaseId();
        final Object other$evaluateCaseId = other.getEvaluateCaseId();
        if (this$evaluateCaseId == null ? other$evaluateCaseId != null : !this$evaluateCaseId.equals(other$evaluateCaseId))
            return false;
        final Object this$evaluateCaseNo = this.getEvaluateCaseNo();
        final Object other$evaluateCaseNo = other.getEvaluateCaseNo();
        if (this$evaluateCaseNo == null ? other$evaluateCaseNo != null : !this$evaluateCaseNo.equals(other$evaluateCaseNo))
            return false;
        final Object this$caseType = this.getCaseType();
        final Object other$caseType = other.getCaseType();
        if (this$caseType == null ? other$caseType != null : !this$caseType.equals(other$caseType)) return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to refuse equality with plain instances, so
     * a.equals(b) and b.equals(a) keep the same answer.
     */
    protected boolean canEqual(Object other) {
        return other instanceof UserEvaluateSaveRequestDTO;
    }

    /**
     * Hashes the same ten fields as equals, in the same order, so equal requests get equal hashes.
     * Each step is result * 59 + fieldHash, with 43 used for null. With ten fields the value
     * leaves the int range and wraps around, as Java int arithmetic does. When every field is
     * null, the value after five fields is 1244954382, and the next step already passes
     * 2147483647.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $roleType = this.getRoleType();
        result = result * PRIME + ($roleType == null ? 43 : $roleType.hashCode());
        final Object $grade = this.getGrade();
        result = result * PRIME + ($grade == null ? 43 : $grade.hashCode());
        final Object $evaluateContent = this.getEvaluateContent();
        result = result * PRIME + ($evaluateContent == null ? 43 : $evaluateContent.hashCode());
        final Object $evaluateUserId = this.getEvaluateUserId();
        result = result * PRIME + ($evaluateUserId == null ? 43 : $evaluateUserId.hashCode());
        final Object $evaluateUserName = this.getEvaluateUserName();
        result = result * PRIME + ($evaluateUserName == null ? 43 : $evaluateUserName.hashCode());
        final Object $evaluateCaseId = this.getEvaluateCaseId();
        result = result * PRIME + ($evaluateCaseId == null ? 43 : $evaluateCaseId.hashCode());
        final Object $evaluateCaseNo = this.getEvaluateCaseNo();
        result = result * PRIME + ($evaluateCaseNo == null ? 43 : $evaluateCaseNo.hashCode());
        final Object $caseType = this.getCaseType();
        result = result * PRIME + ($caseType == null ? 43 : $caseType.hashCode());
        return result;
    }

    /**
     * Prints every field in full, including the evaluation text and both names, with null fields
     * shown as the text null.
     */
    @Override
    public String toString() {
        return "UserEvaluateSaveRequestDTO(userId=" + this.getUserId() + ", userName=" + this.getUserName() + ", roleType=" + this.getRoleType() + ", grade=" + this.getGrade() + ", evaluateContent=" + this.getEvaluateContent() + ", evaluateUserId=" + this.getEvaluateUserId() + ", evaluateUserName=" + this.getEvaluateUserName() + ", evaluateCaseId=" + this.getEvaluateCaseId() + ", evaluateCaseNo=" + this.getEvaluateCaseNo() + ", caseType=" + this.getCaseType() + ")";
    }
}
