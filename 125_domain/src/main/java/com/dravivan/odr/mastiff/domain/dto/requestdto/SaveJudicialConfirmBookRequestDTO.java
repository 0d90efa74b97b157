/*
 * Carries the input for saving a judicial confirmation application: a case reference, the
 * applicant personnel list, free-text request and fact sections, and area, court, cause, case type
 * and apply type values. The Bean Validation annotations on the fields set the limits, but they
 * take effect only when a caller validates the object. The @Valid on the personnel list carries
 * that check into each element. Getters and setters are plain field access. equals, hashCode and
 * toString all read the fields through the getters in the same fixed order, so the three stay
 * consistent with each other.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 保存司法确认申请请求参数
 */
@ApiModel(description = "保存司法确认申请书请求参数")
public class SaveJudicialConfirmBookRequestDTO implements Serializable {


    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
     * serialized instances stay readable after compatible changes to the members.
     */
    private static final long serialVersionUID = -4206563050922531761L;

    /**
     * 司法确认申请书id
     */
    @ApiModelProperty(notes = "司法确认申请书id", example = "344")
    private Long docId;

    /**
     * 案件id
     */
    @ApiModelProperty(notes = "案件id", required = true, example = "33")
    @NotNull(message = "案件id不能为空")
    private Long caseId;

    @ApiModelProperty(notes = "申请方", required = true, example = "申请方")
    @NotNull(message = "申请方不能为空")
    @Valid
    private List<JudicialConfirmPersonnelRequestDTO> personnelList;

    /**
     * 请求事项
     */
    @ApiModelProperty(notes = "请求事项", example = "请求事项")
    @Size(max = 20000, message = "{parameter.too.long}")
    private String requestContent;

    /**
     * 事实和理由
     */
    @ApiModelProperty(notes = "事实和理由", example = "3")
    @Size(max = 20000, message = "{parameter.too.long}")
    private String factAndReason;

    /**
     * 地区code
     */
    @ApiModelProperty(notes = "地区code", required = true, example = "3")
    @NotBlank(message = "地区code不能为空")
    @Size(max = 255, message = "{parameter.too.long}")
    private String areaCode;

    /**
     * 地区名称
     */
    @ApiModelProperty(notes = "地区名称", required = true, example = "地区名称")
    @NotBlank(message = "地区名称不能为空")
    @Size(max = 255, message = "{parameter.too.long}")
    private String areaName;

    /**
     * 受理法院code
     */
    @ApiModelProperty(notes = "受理法院code", required = true, example = "受理法院code")
    @NotBlank(message = "受理法院code不能为空")
    @Size(max = 255, message = "{parameter.too.long}")
    private String courtCode;

    /**
     * 受理法院名称
     */
    @ApiModelProperty(notes = "受理法院名称", required = true, example = "受理法院名称")
    @NotBlank(message = "受理法院名称不能为空")
    @Size(max = 255, message = "{parameter.too.long}")
    private String courtName;

    /**
     * 案由code
     */
    @ApiModelProperty(notes = "案由code", example = "110107002015")
    @Size(max = 255, message = "{parameter.too.long}")
    private String causeCode;

    /**
     * 案由名称
     */
    @ApiModelProperty(notes = "案由名称", example = "110107002010")
    @Size(max = 255, message = "{parameter.too.long}")
    private String causeName;

    /**
     * 案件类型code
     */
    @ApiModelProperty(notes = "案件类型code", example = "110107002015")
    @Size(max = 255, message = "{parameter.too.long}")
    private String caseTypeCode;

    /**
     * 案件类型名称
     */
    @ApiModelProperty(notes = "案件类型名称", example = "相邻关系")
    @Size(max = 255, message = "{parameter.too.long}")
    private String caseTypeName;

    /**
     * 申请类型
     */
    @ApiModelProperty(notes = "申请类型", required = true, example = "1")
    @NotNull(message = "申请类型不能为空")
    private Integer applyType;

    public Long getDocId() {
        return docId;
    }

    public Long getCaseId() {
        return caseId;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object
     * and in its equals and hashCode results.
     */
    public List<JudicialConfirmPersonnelRequestDTO> getPersonnelList() {
        return personnelList;
    }


    public String getRequestContent() {
        return requestContent;
    }

    public String getFactAndReason() {
        return factAndReason;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCourtCode() {
        return courtCode;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getCauseCode() {
        return causeCode;
    }

    public String getCauseName() {
        return causeName;
    }

    public String getCaseTypeCode() {
        return caseTypeCode;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    /**
     * Validation checks only that a value is present; no range is enforced on applyType here.
     */
    public Integer getApplyType() {
        return applyType;
    }

    public void setDocId(Long docId) {
        this.docId = docId;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    /**
     * Stores the given reference without copying it, so a caller that later changes its list also
     * changes this request.
     */
    public void setPersonnelList(List<JudicialConfirmPersonnelRequestDTO> personnelList) {
        this.personnelList = personnelList;
    }

    public void setRequestContent(String requestContent) {
        this.requestContent = requestContent;
    }

    public void setFactAndReason(String factAndReason) {
        this.factAndReason = factAndReason;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCourtCode(String courtCode) {
        this.courtCode = courtCode;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setCauseCode(String causeCode) {
        this.causeCode = causeCode;
    }

    public void setCauseName(String causeName) {
        this.causeName = causeName;
    }

    public void setCaseTypeCode(String caseTypeCode) {
        this.caseTypeCode = caseTypeCode;
    }

    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
    }

    public void setApplyType(Integer applyType) {
        this.applyType = applyType;
    }

    /**
     * Two requests are equal when all 14 fields match, and a null field equals only another null.
     * The personnel list is compared with List.equals, which checks element by element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SaveJudicialConfirmBookRequestDTO)) return false;
        final SaveJudicialConfirmBookRequestDTO other = (SaveJudicialConfirmBookRequestDTO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain instance. This keeps equals symmetric when only one side is a
        // subclass.
        if (!other.canEqual((Object) this)) return false;
        final Object this$docId = this.getDocId();
        final Object other$docId = other.getDocId();
        // Each check returns false at the first field that differs. The null branch avoids calling
        // equals on null and treats two nulls as matching.
        if (this$docId == null ? other$docId != null : !this$docId.equals(other$docId)) return false;
        final Object this$caseId = this.getCaseId();
        final Object other$caseId = other.getCaseId();
        if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
        final Object this$personnelList = this.getPersonnelList();
        final Object other$personnelList = other.getPersonnelList();
        if (this$personnelList == null ? other$personnelList != null : !this$personnelList.equals(other$personnelList))
            return false;
        final Object this$requestContent = this.getRequestContent();
        final Object other$requestContent = other.getRequestContent();
        if (this$requestContent == null ? other$requestContent != null : !this$requestContent.equals(other$requestContent))
            return false;
        final Object this$factAndReason = this.getFactAndReason();
        final Object other$factAndReason = other.getFactAndReason();
        if (this$factAndReason == null ? other$factAndReason != null : !this$factAndReason.equals(other$factAndReason))
            return false;
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
        final Object this$areaName = this.getAreaName();
        final Object other$areaName = other.getAreaName();
        if (this$areaName == null ? other$areaName != null : !this$areaName.equals(other$areaName)) return false;
        final Object this$courtCode = this.getCourtCode();
        final Object other$courtCode = other.getCourtCode();
        if (this$courtCode == null ? other$courtCode != null : !this$courtCode.equals(other$courtCode)) return false;
        final Object this$courtName = this.getCourtName();
        final Object other$courtName = other.getCourtName();
        if (this$courtName == null ? other$courtName != null : !this$courtName.equals(other$courtName)) return false;
        final Object this$causeCode = this.getCauseCode();
        final Object other$causeCode = other.getCauseCode();
        if (this$causeCode == null ? other$causeCode != null : !this$causeCode.equals(other$causeCode)) return false;
        final Object this$causeName = this.getCauseName();
        final Object other$causeName = other.getCauseName();
        if (this$causeName == null ? other$causeName != null : !this$causeName.equals(other$causeName)) return false;
        final Object this$caseTypeCode = this.getCaseTypeCode();
        final Object other$caseTypeCode = other.getCaseTypeCode();
        if (this$caseTypeCode == null ? other$caseTypeCode != null : !this$caseTypeCode.equals(other$caseTypeCode))
            return false;
        final Object this$caseTypeName = this.getCaseTypeName();
        final Object other$caseTypeName = other.getCaseTypeName();
        if (this$caseTypeName == null ? other$caseTypeName != null : !this$caseTypeName.equals(other$caseTypeName))
            return false;
        final Object this$applyType = this.getApplyType();
        final Object other$applyType = other.getApplyType();
        if (this$applyType == null ? other$applyType != null : !this$applyType.equals(other$applyType)) return false;
        return true;
    }

    /**
     * A subclass that adds state needs to override this to accept only its own type. Otherwise
     * equals could still report a subclass instance equal to a base instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SaveJudicialConfirmBookRequestDTO;
    }

    /**
     * Folds each field into result as result*59 + fieldHash, in the same order equals compares
     * them, so equal objects get equal codes, and a null field adds 43. For example, with docId
     * 344, the first step gives 1*59 + Long.valueOf(344).hashCode() = 59 + 344 = 403. Fourteen
     * multiplications by 59 go past the int range, and the value wraps around silently, which a
     * hash code allows.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $docId = this.getDocId();
        result = result * PRIME + ($docId == null ? 43 : $docId.hashCode());
        final Object $caseId = this.getCaseId();
        result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
        final Object $personnelList = this.getPersonnelList();
        // The list's hash comes from List.hashCode over its elements. Changing the list contents
        // while this object sits in a hash-based collection leaves it stored under its old code.
        result = result * PRIME + ($personnelList == null ? 43 : $personnelList.hashCode());
        final Object $requestContent = this.getRequestContent();
        result = result * PRIME + ($requestContent == null ? 43 : $requestContent.hashCode());
        final Object $factAndReason = this.getFactAndReason();
        result = result * PRIME + ($factAndReason == null ? 43 : $factAndReason.hashCode());
        final Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        final Object $areaName = this.getAreaName();
        result = result * PRIME + ($areaName == null ? 43 : $areaName.hashCode());
        final Object $courtCode = this.getCourtCode();
        result = result * PRIME + ($courtCode == null ? 43 : $courtCode.hashCode());
        final Object $courtName = this.getCourtName();
        result = result * PRIME + ($courtName == null ? 43 : $courtName.hashCode());
        final Object $causeCode = this.getCauseCode();
        result = result * PRIME + ($causeCode == null ? 43 : $causeCode.hashCode());
        final Object $causeName = this.getCauseName();
        result = result * PRIME + ($causeName == null ? 43 : $causeName.hashCode());
        final Object $caseTypeCode = this.getCaseTypeCode();
        result = result * PRIME + ($caseTypeCode == null ? 43 : $caseTypeCode.hashCode());
        final Object $caseTypeName = this.getCaseTypeName();
        result = result * PRIME + ($caseTypeName == null ? 43 : $caseTypeName.hashCode());
        final Object $applyType = this.getApplyType();
        result = result * PRIME + ($applyType == null ? 43 : $applyType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including the two text sections of up to 20000 characters each and
        // the personnel list through its elements' own toString, so the result can be very long.
        return "SaveJudicialConfirmBookRequestDTO(docId=" + this.getDocId() + ", caseId=" + this.getCaseId() + ", personnelList=" + this.getPersonnelList() + ", requestContent=" + this.getRequestContent() + ", factAndReason=" + this.getFactAndReason() + ", areaCode=" + this.getAreaCode() + ", areaName=" + this.getAreaName() + ", courtCode=" + this.getCourtCode() + ", courtName=" + this.getCourtName() + ", causeCode=" + this.getCauseCode() + ", causeName=" + this.getCauseName() + ", caseTypeCode=" + this.getCaseTypeCode() + ", caseTypeName=" + this.getCaseTypeName() + ", applyType=" + this.getApplyType() + ")";
    }
}
