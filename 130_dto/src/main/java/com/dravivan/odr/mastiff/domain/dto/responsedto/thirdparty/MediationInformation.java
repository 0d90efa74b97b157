/*
 * Bundles a mediation's summary fields with its list of Evidence and one PartyAgentFile, as a
 * serializable bean. No field carries a validation constraint; the required flags in the Swagger
 * annotations are documentation only. The setters store the given references without copying, so
 * later changes to a passed-in list show through this object. equals and hashCode go into the list
 * and PartyAgentFile, so their results depend on how those types define equality.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 调解信息对象
 *
 *
 */
@ApiModel("调解信息对象参数")
public class MediationInformation implements Serializable {

    /**
     * Pinned for serialization compatibility. Serializing this object also needs the Evidence and
     * PartyAgentFile instances it references to be serializable.
     */
    private static final long serialVersionUID = 4107684290877176183L;
    @ApiModelProperty(value = "调解ID", required = true, example = "6666")
    private String mediationId;
    @ApiModelProperty(value = "案件类型", required = true, example = "民事案件")
    private String caseType;
    @ApiModelProperty(value = "纠纷概述", required = false, example = "纠纷概述")
    private String dispute;
    /**
     * The documented values are 1 and 2, but nothing here rejects other integers or null.
     */
    @ApiModelProperty(value = "调解类型1诉前调解2诉中调解", required = true, example = "1")
    private Integer type;
    @ApiModelProperty(value = "案号", required = true, example = "诉民前116号")
    private String caseNo;
    /**
     * null and an empty list are different states for equals and hashCode. Under the List
     * contract, null hashes as 43 here and an empty list hashes as 1, and null never equals an
     * empty list.
     */
    private List<Evidence> evidences;
    /**
     * Optional nested object, compared and hashed through its own equals and hashCode.
     */
    private PartyAgentFile partyAgentFile;


    public String getMediationId() {
        return mediationId;
    }

    public String getCaseType() {
        return caseType;
    }

    public String getDispute() {
        return dispute;
    }

    public Integer getType() {
        return type;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public List<Evidence> getEvidences() {
        return evidences;
    }

    public PartyAgentFile getPartyAgentFile() {
        return partyAgentFile;
    }

    public void setMediationId(String mediationId) {
        this.mediationId = mediationId;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public void setDispute(String dispute) {
        this.dispute = dispute;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setEvidences(List<Evidence> evidences) {
        this.evidences = evidences;
    }

    public void setPartyAgentFile(PartyAgentFile partyAgentFile) {
        this.partyAgentFile = partyAgentFile;
    }

    /**
     * Compares the seven fields null-safely after the identity, instanceof and canEqual checks.
     * Evidences use List.equals, which needs the same elements in the same order, so two lists
     * with the same items in a different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MediationInformation)) return false;
        MediationInformation other = (MediationInformation) o;
        if (!other.canEqual((Object) this)) return false;
        java.lang.Object this$mediationId = this.getMediationId();
        java.lang.Object other$mediationId = other.getMediationId();
        if (this$mediationId == null ? other$mediationId != null : !this$mediationId.equals(other$mediationId))
            return false;
        java.lang.Object this$caseType = this.getCaseType();
        java.lang.Object other$caseType = other.getCaseType();
        if (this$caseType == null ? other$caseType != null : !this$caseType.equals(other$caseType)) return false;
        java.lang.Object this$dispute = this.getDispute();
        java.lang.Object other$dispute = other.getDispute();
        if (this$dispute == null ? other$dispute != null : !this$dispute.equals(other$dispute)) return false;
        java.lang.Object this$type = this.getType();
        java.lang.Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        java.lang.Object this$caseNo = this.getCaseNo();
        java.lang.Object other$caseNo = other.getCaseNo();
        if (this$caseNo == null ? other$caseNo != null : !this$caseNo.equals(other$caseNo)) return false;
        java.lang.Object this$evidences = this.getEvidences();
        java.lang.Object other$evidences = other.getEvidences();
        if (this$evidences == null ? other$evidences != null : !this$evidences.equals(other$evidences)) return false;
        java.lang.Object this$partyAgentFile = this.getPartyAgentFile();
        java.lang.Object other$partyAgentFile = other.getPartyAgentFile();
        if (this$partyAgentFile == null ? other$partyAgentFile != null : !this$partyAgentFile.equals(other$partyAgentFile))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MediationInformation;
    }

    /**
     * Uses the same 59-multiplier fold as equals, with 43 for nulls. The evidences term comes from
     * List.hashCode, which combines every element's hash, so the cost grows with the list length.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        java.lang.Object $mediationId = this.getMediationId();
        result = result * PRIME + ($mediationId == null ? 43 : $mediationId.hashCode());
        java.lang.Object $caseType = this.getCaseType();
        result = result * PRIME + ($caseType == null ? 43 : $caseType.hashCode());
        java.lang.Object $dispute = this.getDispute();
        result = result * PRIME + ($dispute == null ? 43 : $dispute.hashCode());
        java.lang.Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        java.lang.Object $caseNo = this.getCaseNo();
        result = result * PRIME + ($caseNo == null ? 43 : $caseNo.hashCode());
        java.lang.Object $evidences = this.getEvidences();
        result = result * PRIME + ($evidences == null ? 43 : $evidences.hashCode());
        java.lang.Object $partyAgentFile = this.getPartyAgentFile();
        result = result * PRIME + ($partyAgentFile == null ? 43 : $partyAgentFile.hashCode());
        return result;
    }

    /**
     * Embeds the evidences list and partyAgentFile through their own toString. The output grows
     * with the number of evidence items and shows null for unset fields.
     */
    @Override
    public String toString() {
        return "MediationInformation(mediationId=" + this.getMediationId() + ", caseType=" + this.getCaseType() + ", dispute=" + this.getDispute() + ", type=" + this.getType() + ", caseNo=" + this.getCaseNo() + ", evidences=" + this.getEvidences() + ", partyAgentFile=" + this.getPartyAgentFile() + ")";
    }
}
