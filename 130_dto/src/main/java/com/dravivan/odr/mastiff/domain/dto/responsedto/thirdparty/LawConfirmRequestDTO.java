/*
 * Carries a court's judicial-confirmation result for a mediation case as a serializable bean. It
 * holds a court code, several case identifiers, a 0/1 result, and an optional ruling file name and
 * URL. Only result has Bean Validation constraints; the required flags in the Swagger annotations
 * affect the API documentation, not validation. equals, hashCode and toString all read the same
 * eight fields through the getters, in the same order, so adding a field means updating all three.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

/**
 * 司法接口-司法确认结果接收接口
 *
 *
 */
@ApiModel("司法确认结果接收接口请求参数")
public class LawConfirmRequestDTO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after recompiling; changing it makes
     * earlier serialized forms fail with InvalidClassException on deserialization.
     */
    private static final long serialVersionUID = 4257772640812685882L;
    /**
     * Boxed Integer, so an absent code stays null rather than becoming 0; nothing here enforces
     * its presence.
     */
    @ApiModelProperty(value = "法院code", required = true, example = "6666")
    private Integer courtCode;
    @ApiModelProperty(value = "调解平台ID", required = false, example = "11111")
    private String mediationId;
    @ApiModelProperty(value = "调解案号", required = false, example = "11111")
    private String mediationCaseNo;

    @ApiModelProperty(value = "案号", required = false, example = "11111")
    private String caseNo;
    @ApiModelProperty(value = "人民银行ID", required = false, example = "11111")
    private String exMediationId;

    @ApiModelProperty(value = "申请结果", required = true, example = "1")
    @NotNull(message = "审核结果不能为空")
    @DecimalMax(value = "1")
    @DecimalMin(value = "0")
    private Integer result;
    @ApiModelProperty(value = "裁定书文件名字", required = false, example = "xxxx.text")
    private String judicialName;
    /**
     * Kept as a plain string with no format or reachability check.
     */
    @ApiModelProperty(value = "裁定书文件url", required = false, example = "http://www.baidu.com/xxxx.text")
    private String judicialUrl;


    public Integer getCourtCode() {
        return courtCode;
    }

    public String getMediationId() {
        return mediationId;
    }

    public String getMediationCaseNo() {
        return mediationCaseNo;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getExMediationId() {
        return exMediationId;
    }

    public Integer getResult() {
        return result;
    }

    public String getJudicialName() {
        return judicialName;
    }

    public String getJudicialUrl() {
        return judicialUrl;
    }

    public void setCourtCode(Integer courtCode) {
        this.courtCode = courtCode;
    }

    public void setMediationId(String mediationId) {
        this.mediationId = mediationId;
    }

    public void setMediationCaseNo(String mediationCaseNo) {
        this.mediationCaseNo = mediationCaseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setExMediationId(String exMediationId) {
        this.exMediationId = exMediationId;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public void setJudicialName(String judicialName) {
        this.judicialName = judicialName;
    }

    public void setJudicialUrl(String judicialUrl) {
        this.judicialUrl = judicialUrl;
    }

    /**
     * The identity shortcut and the instanceof check come first. Then canEqual is called on the
     * other object, so a subclass that overrides canEqual can refuse equality with a plain
     * instance and equals stays symmetric. Each field is compared null-safely: two nulls match,
     * and null against a value does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LawConfirmRequestDTO)) return false;
        LawConfirmRequestDTO other = (LawConfirmRequestDTO) o;
        if (!other.canEqual((Object) this)) return false;
        java.lang.Object this$courtCode = this.getCourtCode();
        java.lang.Object other$courtCode = other.getCourtCode();
        if (this$courtCode == null ? other$courtCode != null : !this$courtCode.equals(other$courtCode)) return false;
        java.lang.Object this$mediationId = this.getMediationId();
        java.lang.Object other$mediationId = other.getMediationId();
        if (this$mediationId == null ? other$mediationId != null : !this$mediationId.equals(other$mediationId))
            return false;
        java.lang.Object this$mediationCaseNo = this.getMediationCaseNo();
        java.lang.Object other$mediationCaseNo = other.getMediationCaseNo();
        if (this$mediationCaseNo == null ? other$mediationCaseNo != null : !this$mediationCaseNo.equals(other$mediationCaseNo))
            return false;
        java.lang.Object this$caseNo = this.getCaseNo();
        java.lang.Object other$caseNo = other.getCaseNo();
        if (this$caseNo == null ? other$caseNo != null : !this$caseNo.equals(other$caseNo)) return false;
        java.lang.Object this$exMediationId = this.getExMediationId();
        java.lang.Object other$exMediationId = other.getExMediationId();
        if (this$exMediationId == null ? other$exMediationId != null : !this$exMediationId.equals(other$exMediationId))
            return false;
        java.lang.Object this$result = this.getResult();
        java.lang.Object other$result = other.getResult();
        if (this$result == null ? other$result != null : !this$result.equals(other$result)) return false;
        java.lang.Object this$judicialName = this.getJudicialName();
        java.lang.Object other$judicialName = other.getJudicialName();
        if (this$judicialName == null ? other$judicialName != null : !this$judicialName.equals(other$judicialName))
            return false;
        java.lang.Object this$judicialUrl = this.getJudicialUrl();
        java.lang.Object other$judicialUrl = other.getJudicialUrl();
        if (this$judicialUrl == null ? other$judicialUrl != null : !this$judicialUrl.equals(other$judicialUrl))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields must override this to test for its own type; otherwise a base
     * instance could equal a subclass instance with different extra fields.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LawConfirmRequestDTO;
    }

    /**
     * Starts at 1 and, for each field in equals order, multiplies by 59 and adds the field's hash,
     * or 43 when it is null. Int overflow wraps silently, which is harmless for hashing. Example
     * with every field null: 1*59+43=102 after courtCode, then 102*59+43=6061 after mediationId,
     * and so on. Objects that equals treats as equal always get the same value, because both
     * methods use the same fields.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        java.lang.Object $courtCode = this.getCourtCode();
        result = result * PRIME + ($courtCode == null ? 43 : $courtCode.hashCode());
        java.lang.Object $mediationId = this.getMediationId();
        result = result * PRIME + ($mediationId == null ? 43 : $mediationId.hashCode());
        java.lang.Object $mediationCaseNo = this.getMediationCaseNo();
        result = result * PRIME + ($mediationCaseNo == null ? 43 : $mediationCaseNo.hashCode());
        java.lang.Object $caseNo = this.getCaseNo();
        result = result * PRIME + ($caseNo == null ? 43 : $caseNo.hashCode());
        java.lang.Object $exMediationId = this.getExMediationId();
        result = result * PRIME + ($exMediationId == null ? 43 : $exMediationId.hashCode());
        java.lang.Object $result = this.getResult();
        result = result * PRIME + ($result == null ? 43 : $result.hashCode());
        java.lang.Object $judicialName = this.getJudicialName();
        result = result * PRIME + ($judicialName == null ? 43 : $judicialName.hashCode());
        java.lang.Object $judicialUrl = this.getJudicialUrl();
        result = result * PRIME + ($judicialUrl == null ? 43 : $judicialUrl.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null. The output includes every identifier and the ruling URL,
     * so anything that logs this object logs them too.
     */
    @Override
    public String toString() {
        return "LawConfirmRequestDTO(courtCode=" + this.getCourtCode() + ", mediationId=" + this.getMediationId() + ", mediationCaseNo=" + this.getMediationCaseNo() + ", caseNo=" + this.getCaseNo() + ", exMediationId=" + this.getExMediationId() + ", result=" + this.getResult() + ", judicialName=" + this.getJudicialName() + ", judicialUrl=" + this.getJudicialUrl() + ")";
    }
}
