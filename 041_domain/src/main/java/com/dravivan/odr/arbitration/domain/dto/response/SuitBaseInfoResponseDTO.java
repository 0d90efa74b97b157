/*
 * Holds the option lists a client needs when filling in a lawsuit or judicial-confirmation
 * application: courts, sexes, certificate types, and several material, agent, party and unit
 * classifications. It is a mutable bean with no constructor logic, so every list is null until its
 * setter runs, and each getter returns the stored list itself. equals, hashCode and toString each
 * visit the same nine fields in the same order. A field added later must go into all three, or
 * equal objects could hash differently or print incompletely.
 */
package com.dravivan.odr.arbitration.domain.dto.response;

import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuJudicialMaterialTypeDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuSimpleDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "申请诉讼/司法确认页面需要的一些参数(申请时的人员信息等和调解相关的调用调解详情接口)")
public class SuitBaseInfoResponseDTO implements Serializable {

    /**
     * Keeping this fixed lets serialized instances stay readable after recompiling; changing it
     * makes Java serialization reject older streams with InvalidClassException.
     */
    private static final long serialVersionUID = -4724613591060894603L;

    /**
     * The example text only feeds the Swagger API description and never fills the field, which
     * stays null until setCourtList is called.
     */
    @ApiModelProperty(notes = "法院列表", example = " [\n" +
            "      {\n" +
            "        \"caseType\": [\n" +
            "          {\n" +
            "            \"code\": \"2\",\n" +
            "            \"name\": \"民事\"\n" +
            "          }\n" +
            "        ],\n" +
            "        \"code\": \"5\",\n" +
            "        \"name\": \"北京市石景山区人民法院\"\n" +
            "      }\n" +
            "    ]")
    private List<CourtInfoDTO> courtList;

    /**
     * A null list and an empty list are not interchangeable here: equals treats null as matching
     * only null, and hashCode adds 43 for null but the list's own hash (1 for an empty standard
     * list) otherwise.
     */
    @ApiModelProperty(notes = "性别类型", example = "[\n" +
            "      {\n" +
            "        \"code\": \"MALE\",\n" +
            "        \"name\": \"男\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"code\": \"FEMALE\",\n" +
            "        \"name\": \"女\"\n" +
            "      }\n" +
            "    ]")
    private List<HuayuSimpleDTO> sexList;

    /**
     * List equality is positional, so the same three entries in another order make two responses
     * unequal.
     */
    @ApiModelProperty(notes = "证件类型", example = "[\n" +
            "      {\n" +
            "        \"code\": \"ID_CARD\",\n" +
            "        \"name\": \"身份证\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"code\": \"OFFICER_CARD\",\n" +
            "        \"name\": \"军官证\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"code\": \"PASSPORT\",\n" +
            "        \"name\": \"护照\"\n" +
            "      }\n" +
            "    ]")
    private List<HuayuSimpleDTO> certificateTypeList;

    @ApiModelProperty(notes = "诉讼材料分类")
    private List<HuayuSimpleDTO> suitMaterialType;

    @ApiModelProperty(notes = "代理人类型")
    private List<HuayuSimpleDTO> agentTypeList;

    @ApiModelProperty(notes = "当事人(身份)类型")
    private List<HuayuSimpleDTO> userTypeList;

    @ApiModelProperty(notes = "单位性质")
    private List<HuayuSimpleDTO> enterprisesNatureList;

    /**
     * Entries here use a different element type from the simple lists above, so equality of these
     * two lists depends on how HuayuJudicialMaterialTypeDTO defines equals.
     */
    @ApiModelProperty(notes = "司法确认材料分类")
    private List<HuayuJudicialMaterialTypeDTO> judicialMaterialTypeList;

    @ApiModelProperty(notes = "司法确认材料分类")
    private List<HuayuJudicialMaterialTypeDTO> mediationMaterialTypeList;

    /**
     * Getters return the stored reference rather than a copy, so a caller that adds to or clears
     * the returned list changes this object's equals and hashCode results.
     */
    public List<CourtInfoDTO> getCourtList() {
        return courtList;
    }

    public List<HuayuSimpleDTO> getSexList() {
        return sexList;
    }

    public List<HuayuSimpleDTO> getCertificateTypeList() {
        return certificateTypeList;
    }

    public List<HuayuSimpleDTO> getSuitMaterialType() {
        return suitMaterialType;
    }

    public List<HuayuSimpleDTO> getAgentTypeList() {
        return agentTypeList;
    }

    public List<HuayuSimpleDTO> getUserTypeList() {
        return userTypeList;
    }

    public List<HuayuSimpleDTO> getEnterprisesNatureList() {
        return enterprisesNatureList;
    }

    public List<HuayuJudicialMaterialTypeDTO> getJudicialMaterialTypeList() {
        return judicialMaterialTypeList;
    }

    public List<HuayuJudicialMaterialTypeDTO> getMediationMaterialTypeList() {
        return mediationMaterialTypeList;
    }

    /**
     * Setters keep whatever list the caller passes, null included, without copying it, so later
     * edits the caller makes to that list show up here.
     */
    public void setCourtList(List<CourtInfoDTO> courtList) {
        this.courtList = courtList;
    }

    public void setSexList(List<HuayuSimpleDTO> sexList) {
        this.sexList = sexList;
    }

    public void setCertificateTypeList(List<HuayuSimpleDTO> certificateTypeList) {
        this.certificateTypeList = certificateTypeList;
    }

    public void setSuitMaterialType(List<HuayuSimpleDTO> suitMaterialType) {
        this.suitMaterialType = suitMaterialType;
    }

    public void setAgentTypeList(List<HuayuSimpleDTO> agentTypeList) {
        this.agentTypeList = agentTypeList;
    }

    public void setUserTypeList(List<HuayuSimpleDTO> userTypeList) {
        this.userTypeList = userTypeList;
    }

    public void setEnterprisesNatureList(List<HuayuSimpleDTO> enterprisesNatureList) {
        this.enterprisesNatureList = enterprisesNatureList;
    }

    public void setJudicialMaterialTypeList(List<HuayuJudicialMaterialTypeDTO> judicialMaterialTypeList) {
        this.judicialMaterialTypeList = judicialMaterialTypeList;
    }

    public void setMediationMaterialTypeList(List<HuayuJudicialMaterialTypeDTO> mediationMaterialTypeList) {
        this.mediationMaterialTypeList = mediationMaterialTypeList;
    }

    /**
     * Compares field by field and returns false at the first mismatch, so the cost depends on how
     * early the lists differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Rejects null and unrelated types before the cast below, since instanceof is false for
        // null.
        if (!(o instanceof SuitBaseInfoResponseDTO)) return false;
        final SuitBaseInfoResponseDTO other = (SuitBaseInfoResponseDTO) o;
        // Asks the other object whether it accepts this one. A subclass that narrows canEqual can
        // then refuse equality in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$courtList = this.getCourtList();
        final Object other$courtList = other.getCourtList();
        // Two null lists count as equal and a null and a non-null list do not. Two non-null lists
        // defer to List.equals, which compares size and then elements in order.
        if (this$courtList == null ? other$courtList != null : !this$courtList.equals(other$courtList)) return false;
        final Object this$sexList = this.getSexList();
        final Object other$sexList = other.getSexList();
        if (this$sexList == null ? other$sexList != null : !this$sexList.equals(other$sexList)) return false;
        final Object this$certificateTypeList = this.getCertificateTypeList();
        final Object other$certificateTypeList = other.getCertificateTypeList();
        if (this$certificateTypeList == null ? other$certificateTypeList != null : !this$certificateTypeList.equals(other$certificateTypeList))
            return false;
        final Object this$suitMaterialType = this.getSuitMaterialType();
        final Object other$suitMaterialType = other.getSuitMaterialType();
        if (this$suitMaterialType == null ? other$suitMaterialType != null : !this$suitMaterialType.equals(other$suitMaterialType))
            return false;
        final Object this$agentTypeList = this.getAgentTypeList();
        final Object other$agentTypeList = other.getAgentTypeList();
        if (this$agentTypeList == null ? other$agentTypeList != null : !this$agentTypeList.equals(other$agentTypeList))
            return false;
        final Object this$userTypeList = this.getUserTypeList();
        final Object other$userTypeList = other.getUserTypeList();
        if (this$userTypeList == null ? other$userTypeList != null : !this$userTypeList.equals(other$userTypeList))
            return false;
        final Object this$enterprisesNatureList = this.getEnterprisesNatureList();
        final Object other$enterprisesNatureList = other.getEnterprisesNatureList();
        if (this$enterprisesNatureList == null ? other$enterprisesNatureList != null : !this$enterprisesNatureList.equals(other$enterprisesNatureList))
            return false;
        final Object this$judicialMaterialTypeList = this.getJudicialMaterialTypeList();
        final Object other$judicialMaterialTypeList = other.getJudicialMaterialTypeList();
        if (this$judicialMaterialTypeList == null ? other$judicialMaterialTypeList != null : !this$judicialMaterialTypeList.equals(other$judicialMaterialTypeList))
            return false;
        final Object this$mediationMaterialTypeList = this.getMediationMaterialTypeList();
        final Object other$mediationMaterialTypeList = other.getMediationMaterialTypeList();
        if (this$mediationMaterialTypeList == null ? other$mediationMaterialTypeList != null : !this$mediationMaterialTypeList.equals(other$mediationMaterialTypeList))
            return false;
        // Reached only when all nine fields matched.
        return true;
    }

    /**
     * A subclass that adds state can override this together with equals, so that a base instance
     * never equals a subclass instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SuitBaseInfoResponseDTO;
    }

    /**
     * Folds the nine fields in the same order equals checks them, so objects that are equal always
     * get equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Worked example with every field null: result goes 1, then 1*59+43 = 102, then 102*59+43
        // = 6061, and so on for the remaining seven fields. An int overflow simply wraps, which
        // does no harm to a hash.
        int result = 1;
        final Object $courtList = this.getCourtList();
        result = result * PRIME + ($courtList == null ? 43 : $courtList.hashCode());
        final Object $sexList = this.getSexList();
        result = result * PRIME + ($sexList == null ? 43 : $sexList.hashCode());
        final Object $certificateTypeList = this.getCertificateTypeList();
        result = result * PRIME + ($certificateTypeList == null ? 43 : $certificateTypeList.hashCode());
        final Object $suitMaterialType = this.getSuitMaterialType();
        result = result * PRIME + ($suitMaterialType == null ? 43 : $suitMaterialType.hashCode());
        final Object $agentTypeList = this.getAgentTypeList();
        result = result * PRIME + ($agentTypeList == null ? 43 : $agentTypeList.hashCode());
        final Object $userTypeList = this.getUserTypeList();
        result = result * PRIME + ($userTypeList == null ? 43 : $userTypeList.hashCode());
        final Object $enterprisesNatureList = this.getEnterprisesNatureList();
        result = result * PRIME + ($enterprisesNatureList == null ? 43 : $enterprisesNatureList.hashCode());
        final Object $judicialMaterialTypeList = this.getJudicialMaterialTypeList();
        result = result * PRIME + ($judicialMaterialTypeList == null ? 43 : $judicialMaterialTypeList.hashCode());
        final Object $mediationMaterialTypeList = this.getMediationMaterialTypeList();
        result = result * PRIME + ($mediationMaterialTypeList == null ? 43 : $mediationMaterialTypeList.hashCode());
        return result;
    }

    /**
     * Null fields print as the word null and lists print through their own toString, so large
     * lists make long log lines.
     */
    public String toString() {
        return "SuitBaseInfoResponseDTO(courtList=" + this.getCourtList() + ", sexList=" + this.getSexList() + ", certificateTypeList=" + this.getCertificateTypeList() + ", suitMaterialType=" + this.getSuitMaterialType() + ", agentTypeList=" + this.getAgentTypeList() + ", userTypeList=" + this.getUserTypeList() + ", enterprisesNatureList=" + this.getEnterprisesNatureList() + ", judicialMaterialTypeList=" + this.getJudicialMaterialTypeList() + ", mediationMaterialTypeList=" + this.getMediationMaterialTypeList() + ")";
    }
}
