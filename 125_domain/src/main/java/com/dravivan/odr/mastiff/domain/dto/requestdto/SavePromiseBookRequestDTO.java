/*
 * Carries a case id and three text sections for saving a promise document: applicant, respondent
 * and third-party content. The validation annotations require the case id and the first two
 * sections, and cap each text at 20000 characters. They take effect only when a caller validates
 * the object. equals, hashCode and toString read the four fields through the getters in one fixed
 * order, which keeps them consistent with each other.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 保存承诺书请求参数
 */
@ApiModel(description = "保存承诺书请求参数")
public class SavePromiseBookRequestDTO implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances readable across compatible changes to
     * the class instead of letting Java derive one from its shape.
     */
    private static final long serialVersionUID = 8003305463345753375L;

    /**
     * 案件id
     */
    @ApiModelProperty(notes = "案件id",required = true, example = "33")
    @NotNull(message = "案件id不能为空")
    private Long caseId;

    /**
     * 申请人内容
     */
    @ApiModelProperty(notes = "申请人内容",required = true, example = "申请人内容")
    @NotNull(message = "申请人内容不能为空")
    @Size(max = 20000,message = "{parameter.too.long}")
    private String applicantContent;

    /**
     * 被申请人内容
     */
    @ApiModelProperty(notes = "被申请人内容",required = true, example = "被申请人内容")
    @NotNull(message = "被申请人内容不能为空")
    @Size(max = 20000,message = "{parameter.too.long}")
    private String respondentContent;

    /**
     * 第三人内容
     */
    @ApiModelProperty(notes = "第三人内容",required = true, example = "第三人内容")
    @Size(max = 20000,message = "{parameter.too.long}")
    private String thirdContent;

    public Long getCaseId() {
        return caseId;
    }

    public String getApplicantContent() {
        return applicantContent;
    }

    public String getRespondentContent() {
        return respondentContent;
    }

    public String getThirdContent() {
        return thirdContent;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public void setApplicantContent(String applicantContent) {
        this.applicantContent = applicantContent;
    }

    public void setRespondentContent(String respondentContent) {
        this.respondentContent = respondentContent;
    }

    public void setThirdContent(String thirdContent) {
        this.thirdContent = thirdContent;
    }

    /**
     * Compares caseId, applicantContent, respondentContent and thirdContent in that order,
     * stopping at the first mismatch. A null field equals only another null, and calling canEqual
     * on the other side keeps the result symmetric when a subclass is involved.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SavePromiseBookRequestDTO)) return false;
        final SavePromiseBookRequestDTO other = (SavePromiseBookRequestDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$caseId = this.getCaseId();
        final Object other$caseId = other.getCaseId();
        if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
        final Object this$applicantContent = this.getApplicantContent();
        final Object other$applicantContent = other.getApplicantContent();
        if (this$applicantContent == null ? other$applicantContent != null : !this$applicantContent.equals(other$applicantContent))
            return false;
        final Object this$respondentContent = this.getRespondentContent();
        final Object other$respondentContent = other.getRespondentContent();
        if (this$respondentContent == null ? other$respondentContent != null : !this$respondentContent.equals(other$respondentContent))
            return false;
        final Object this$thirdContent = this.getThirdContent();
        final Object other$thirdContent = other.getThirdContent();
        if (this$thirdContent == null ? other$thirdContent != null : !this$thirdContent.equals(other$thirdContent))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SavePromiseBookRequestDTO;
    }

    /**
     * Each field adds to result as result*59 + its hash, or 43 when null. With all four fields
     * null, the code runs 1, then 102, then 6061, then 357642, and ends at 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $caseId = this.getCaseId();
        result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
        final Object $applicantContent = this.getApplicantContent();
        result = result * PRIME + ($applicantContent == null ? 43 : $applicantContent.hashCode());
        final Object $respondentContent = this.getRespondentContent();
        result = result * PRIME + ($respondentContent == null ? 43 : $respondentContent.hashCode());
        final Object $thirdContent = this.getThirdContent();
        result = result * PRIME + ($thirdContent == null ? 43 : $thirdContent.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The output includes the full text sections, up to 20000 characters each, so it can be
        // long.
        return "SavePromiseBookRequestDTO(caseId=" + this.getCaseId() + ", applicantContent=" + this.getApplicantContent() + ", respondentContent=" + this.getRespondentContent() + ", thirdContent=" + this.getThirdContent() + ")";
    }
}
