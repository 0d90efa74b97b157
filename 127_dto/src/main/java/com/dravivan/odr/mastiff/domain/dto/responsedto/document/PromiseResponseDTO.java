/*
 * Carries the applicant's and respondent's names and each party's promise text for a mediation
 * promise document. Both text fields start as the same template containing the #orgName#,
 * #repName# and #type# markers, and nothing in this class replaces them. The annotation examples
 * show a filled-in form. Equality, hashing and the string form cover all four fields.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.document;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "承诺书", description = "承诺书")
public class PromiseResponseDTO implements Serializable {

    private static final long serialVersionUID = -2272366847237258550L;

    /**
     * Marked as required only in the API description; no check enforces it, and both names start
     * null.
     */
    @ApiModelProperty(notes = "申请人姓名", required = true, example = "王五")
    private String applicantName;

    @ApiModelProperty(notes = "被申请人姓名", required = true, example = "赵六")
    private String respondentName;

    /**
     * Any filling step must replace every marker, since #orgName# appears twice in this template;
     * setting the field to null discards the template entirely.
     */
    @ApiModelProperty(notes = "申请人内容", required = true, example = "本人自愿接受老山街道东里南社区调解委员会对本人与赵六关于相邻关系的调解。现本人承诺如下：对老山街道东里南社区调解委员会提出的调解方案，在收到后认真考虑。若在本人收到调解方案后七日内未提出书面异议，视为本人接受该调解方案并愿意按照该调解方案履行。")
    private String applicantContent = "本人自愿接受#orgName#对本人与#repName#关于#type#的调解。现本人承诺如下：对#orgName#提出的调解方案，在收到后认真考虑。若在本人收到调解方案后七日内未提出书面异议，视为本人接受该调解方案并愿意按照该调解方案履行。";

    /**
     * Starts as text identical to the applicant's template, so the two parties' texts differ only
     * once a setter changes one of them.
     */
    @ApiModelProperty(notes = "被申请人内容", required = true, example = "本人自愿接受老山街道东里南社区调解委员会对本人与赵六关于相邻关系的调解。现本人承诺如下：对老山街道东里南社区调解委员会提出的调解方案，在收到后认真考虑。若在本人收到调解方案后七日内未提出书面异议，视为本人接受该调解方案并愿意按照该调解方案履行。")
    private String respondentContent = "本人自愿接受#orgName#对本人与#repName#关于#type#的调解。现本人承诺如下：对#orgName#提出的调解方案，在收到后认真考虑。若在本人收到调解方案后七日内未提出书面异议，视为本人接受该调解方案并愿意按照该调解方案履行。";

    public String getApplicantName() {
        return applicantName;
    }

    public String getRespondentName() {
        return respondentName;
    }

    public String getApplicantContent() {
        return applicantContent;
    }

    public String getRespondentContent() {
        return respondentContent;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setRespondentName(String respondentName) {
        this.respondentName = respondentName;
    }

    public void setApplicantContent(String applicantContent) {
        this.applicantContent = applicantContent;
    }

    public void setRespondentContent(String respondentContent) {
        this.respondentContent = respondentContent;
    }

    @Override
    public boolean equals(Object o) {
        // Two new instances are equal even with unset names, because the names are both null and
        // the contents are the same default template.
        if (o == this) return true;
        if (!(o instanceof PromiseResponseDTO)) return false;
        final PromiseResponseDTO other = (PromiseResponseDTO) o;
        // Prevents a subclass that narrows canEqual from comparing equal to this class, and keeps
        // the result the same whichever object the call starts from.
        if (!other.canEqual(this)) return false;
        final Object this$applicantName = this.getApplicantName();
        final Object other$applicantName = other.getApplicantName();
        if (this$applicantName == null ? other$applicantName != null : !this$applicantName.equals(other$applicantName))
            return false;
        final Object this$respondentName = this.getRespondentName();
        final Object other$respondentName = other.getRespondentName();
        if (this$respondentName == null ? other$respondentName != null : !this$respondentName.equals(other$respondentName))
            return false;
        final Object this$applicantContent = this.getApplicantContent();
        final Object other$applicantContent = other.getApplicantContent();
        if (this$applicantContent == null ? other$applicantContent != null : !this$applicantContent.equals(other$applicantContent))
            return false;
        final Object this$respondentContent = this.getRespondentContent();
        final Object other$respondentContent = other.getRespondentContent();
        if (this$respondentContent == null ? other$respondentContent != null : !this$respondentContent.equals(other$respondentContent))
            return false;
        return true;
    }

    /**
     * Must be overridden together with equals in any subclass that adds fields to the comparison.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PromiseResponseDTO;
    }

    @Override
    public int hashCode() {
        // With both names null the running result goes 102, then 6061, before the two content
        // hashes are added; since both untouched templates are equal, they add the same hash at
        // each of the last two steps.
        final int PRIME = 59;
        int result = 1;
        final Object $applicantName = this.getApplicantName();
        result = result * PRIME + ($applicantName == null ? 43 : $applicantName.hashCode());
        final Object $respondentName = this.getRespondentName();
        result = result * PRIME + ($respondentName == null ? 43 : $respondentName.hashCode());
        final Object $applicantContent = this.getApplicantContent();
        result = result * PRIME + ($applicantContent == null ? 43 : $applicantContent.hashCode());
        final Object $respondentContent = this.getRespondentContent();
        result = result * PRIME + ($respondentContent == null ? 43 : $respondentContent.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Includes both full content texts, whether they are still templates or already filled.
        return "PromiseResponseDTO(applicantName=" + this.getApplicantName() + ", respondentName=" + this.getRespondentName() + ", applicantContent=" +
               this.getApplicantContent() +
               ", respondentContent=" + this.getRespondentContent() + ")";
    }

}
