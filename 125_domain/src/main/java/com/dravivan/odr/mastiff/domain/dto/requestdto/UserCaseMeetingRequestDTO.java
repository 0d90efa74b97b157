/*
 * Holds a paged query for one user's case meetings, adding a user id, case progress, two code
 * filters, a keyword, a time window and an identity type to the paging state it inherits from
 * PageQuery. No field carries a validation constraint, and every value is stored as given without
 * parsing. equals, hashCode and toString cover only the eight fields declared here. PageQuery
 * state plays no part in them, so two requests that differ only in paging compare equal and hash
 * alike.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "用户案件视频")
public class UserCaseMeetingRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Hidden from the generated docs. Nothing in this class fills it, so it stays null until
     * setUserId is called.
     */
    @ApiModelProperty(notes = "当前用户id", hidden = true, example = "56")
    private Long userId;

    /**
     * A free-form string, not checked against any set of statuses here. The example value is only
     * documentation.
     */
    @ApiModelProperty(notes = "案件状态", example = "SUCCESS")
    private String caseProgerss;

    /**
     * Like the management-subject code below, this is held as plain text and is never matched
     * against a list of known codes in this class.
     */
    @ApiModelProperty(notes = "行政行为code", example = "ISTRATIVE_RECONSIDERATION")
    private String istrativeActCode;

    @ApiModelProperty(notes = "行政管理主体code", example = "PUBLIC_SECURITY_ISTRATION")
    private String istrativeManageSubjectCode;

    /**
     * Passed through untouched. Null and an empty string count as different values in equals.
     */
    @ApiModelProperty(notes = "关键字", example = "123")
    private String keyWords;

    /**
     * Kept as raw text. No parsing or format check happens here, so a value not in yyyy-MM-dd
     * HH:mm:ss form passes through unchanged. Nothing here checks that it comes before endTime
     * either.
     */
    @ApiModelProperty("开始时间(yyyy-MM-dd HH:mm:ss)")
    private String startTime;

    @ApiModelProperty("结束时间(yyyy-MM-dd HH:mm:ss)")
    private String endTime;

    /**
     * A boxed Integer, so it can be null. Nothing here restricts it to the 0 or 1 named in its
     * description.
     */
    @ApiModelProperty("在案件中身份0当事人1代理人")
    private Integer identityType;


    /**
     * 当前用户id
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * 案件状态
     */
    public String getCaseProgerss() {
        return caseProgerss;
    }

    /**
     * 行政行为code
     */
    public String getIstrativeActCode() {
        return istrativeActCode;
    }

    /**
     * 行政管理主体code
     */
    public String getIstrativeManageSubjectCode() {
        return istrativeManageSubjectCode;
    }

    /**
     * 关键字
     */
    public String getKeyWords() {
        return keyWords;
    }

    /**
     * 开始时间(yyyy-MM-dd HH:mm:ss)
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * 结束时间(yyyy-MM-dd HH:mm:ss)
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * 在案件中身份0当事人1代理人
     */
    public Integer getIdentityType() {
        return identityType;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }


    public void setCaseProgerss(String caseProgerss) {
        this.caseProgerss = caseProgerss;
    }


    public void setIstrativeActCode(String istrativeActCode) {
        this.istrativeActCode = istrativeActCode;
    }


    public void setIstrativeManageSubjectCode(String istrativeManageSubjectCode) {
        this.istrativeManageSubjectCode = istrativeManageSubjectCode;
    }


    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }


    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }


    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    public void setIdentityType(Integer identityType) {
        this.identityType = identityType;
    }

    @Override
    public boolean equals(Object o) {
        // Does not call super.equals, so inherited PageQuery fields are ignored when comparing.
        if (o == this) return true;
        if (!(o instanceof UserCaseMeetingRequestDTO)) return false;
        final UserCaseMeetingRequestDTO other = (UserCaseMeetingRequestDTO) o;
        // Requiring other.canEqual(this) keeps equality symmetric if a subclass overrides
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$caseProgerss = this.getCaseProgerss();
        final Object other$caseProgerss = other.getCaseProgerss();
        if (this$caseProgerss == null ? other$caseProgerss != null : !this$caseProgerss.equals(other$caseProgerss))
            return false;
        final Object this$istrativeActCode = this.getIstrativeActCode();
        final Object other$istrativeActCode = other.getIstrativeActCode();
        if (this$istrativeActCode == null ? other$istrativeActCode != null : !this$istrativeActCode.equals(other$istrativeActCode))
            return false;
        final Object this$istrativeManageSubjectCode = this.getIstrativeManageSubjectCode();
        final Object other$istrativeManageSubjectCode = other.getIstrativeManageSubjectCode();
        if (this$istrativeManageSubjectCode == null ? other$istrativeManageSubjectCode != null : !this$istrativeManageSubjectCode.equals(other$istrativeManageSubjectCode))
            return false;
        final Object this$keyWords = this.getKeyWords();
        final Object other$keyWords = other.getKeyWords();
        if (this$keyWords == null ? other$keyWords != null : !this$keyWords.equals(other$keyWords)) return false;
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$identityType = this.getIdentityType();
        final Object other$identityType = other.getIdentityType();
        if (this$identityType == null ? other$identityType != null : !this$identityType.equals(other$identityType))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof UserCaseMeetingRequestDTO;
    }

    @Override
    public int hashCode() {
        // Worked example: userId 56 with caseProgerss null gives 1*59+56 = 115, then 115*59+43 =
        // 6828 after two fields. The remaining six fields continue the same way, and the int
        // result wraps silently on overflow. Inherited paging state never enters the hash.
        final int PRIME = 59;
        int result = 1;
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $caseProgerss = this.getCaseProgerss();
        result = result * PRIME + ($caseProgerss == null ? 43 : $caseProgerss.hashCode());
        final Object $istrativeActCode = this.getIstrativeActCode();
        result = result * PRIME + ($istrativeActCode == null ? 43 : $istrativeActCode.hashCode());
        final Object $istrativeManageSubjectCode = this.getIstrativeManageSubjectCode();
        result = result * PRIME + ($istrativeManageSubjectCode == null ? 43 : $istrativeManageSubjectCode.hashCode());
        final Object $keyWords = this.getKeyWords();
        result = result * PRIME + ($keyWords == null ? 43 : $keyWords.hashCode());
        final Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $identityType = this.getIdentityType();
        result = result * PRIME + ($identityType == null ? 43 : $identityType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists only the eight fields declared here. Paging values from PageQuery do not appear in
        // the text.
        return "UserCaseMeetingRequestDTO(userId=" + this.getUserId() + ", caseProgerss=" + this.getCaseProgerss() + ", istrativeActCode=" + this.getIstrativeActCode() + ", istrativeManageSubjectCode=" + this.getIstrativeManageSubjectCode() + ", keyWords=" + this.getKeyWords() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", identityType=" + this.getIdentityType() + ")";
    }
}
