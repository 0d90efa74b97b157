/*
 * Carries the detail of a saved suit back to the client in the same shape a query returns. It is
 * built from an existing Suit, inherits that Suit's state, and adds case, mediation-organization,
 * location and party fields that callers fill in afterwards through the setters. Every added field
 * starts null, because the constructor only passes the Suit to the superclass. equals, hashCode
 * and toString cover the 25 added fields and ignore the Suit part, so two instances wrapping
 * different suits but holding the same added values compare equal. The three party lists are held
 * by reference, so changing a list after setting it also changes equality and the hash.
 */
package com.dravivan.odr.arbitration.domain.dto.responsedto;

import com.dravivan.odr.arbitration.domain.entity.Suit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Swagger reads this annotation and the ApiModelProperty ones on the fields to describe the model;
 * equals, hashCode and toString below never read them.
 */
@ApiModel("保存诉讼时的详情（查询时用，为保持格式一致）")
public class SuitSaveDetailResponseDTO extends Suit {

    /**
     * Fixed at 1 so Java serialization sees the same version id even as fields are added; it only
     * takes effect if the class is serializable through Suit.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so an instance can only
     * be made from an existing Suit, and anything that builds objects through a no-argument
     * constructor cannot create this type.
     */
    public SuitSaveDetailResponseDTO(Suit model) {
        // Only the superclass part comes from the model; all added fields, including the three
        // party lists, stay null until a setter is called, so readers of this object must allow
        // for null lists and values.
        super(model);
    }

    /**
     * 发送短信功能
     */
    @ApiModelProperty(notes = "选择性短信发送功能", example = "1")
    private Integer smsOff;

    /**
     * 是否已在法院立案
     */
    @ApiModelProperty(notes = "是否已在法院立案：0为否，1为是", example = "1")
    private Boolean docket;


    /**
     * 当前用户在案件中的角色
     */
    @ApiModelProperty(notes = "当前用户在案件中的角色", example = "MEDIATOR")
    private String currentCaseUserType;

    /***
     * 创建者ID
     */
    @ApiModelProperty(notes = "创建者ID", example = "200320")
    private Long creatorId;

    /**
     * 案件号
     */
    @ApiModelProperty(notes = "案件号", example = "166C2CF751B55")
    private String caseNo;

    /**
     * 案件状态
     */
    @ApiModelProperty(notes = "案件状态", example = "START_ORDER_MEDIATION_TIME")
    private String lawCaseStatus;

    /**
     * 案件状态 Code
     */
    @ApiModelProperty(notes = "案件状态Code", example = "ADJACENCY_RELATION")
    private String lawCaseStatusCode;

    /**
     * 案件来源
     */
    @ApiModelProperty(notes = "案件来源", example = "MASTIFF_API")
    private String origin;

    /**
     * 调解机构Id
     */
    @ApiModelProperty(notes = "调解机构Id", example = "10045")
    private Long orgId;

    /**
     * 调解机构
     */
    @ApiModelProperty(notes = "调解机构", example = "老山街道东里南社区调解委员会")
    private String orgName;

    /**
     * 调解机构区域Code
     */
    @ApiModelProperty(notes = "调解机构区域Code", example = "110107002015")
    private String orgAreaCode;

    /**
     * 机构受理状态
     */
    @ApiModelProperty(notes = "机构受理状态", example = "START")
    private String orgConfirm;

    /**
     * 申请人诉求
     */
    @ApiModelProperty(notes = "申请人诉求", example = "水电费")
    private String appeal;

    /***
     * 调解类型
     */
    @ApiModelProperty(notes = "调解类型", example = "PEOPLE_MEDIATION")
    private String mediationType;

    /**
     * 纠纷描述
     */
    @ApiModelProperty(notes = "纠纷描述", example = "打的")
    private String disputeContent;

    /**
     * 重新分配的标签
     */
    @ApiModelProperty(notes = "重新分配的标签", example = "")
    private String tab;

    /**
     * 发生地代号：街道
     */
    @ApiModelProperty(notes = "发生地代号：街道", example = "110107002000")
    private String streetCode;

    /**
     * 发生地代号：社区
     */
    @ApiModelProperty(notes = "发生地代号：社区", example = "110107002000")
    private String communityCode;

    /**
     * 区县的中文名称
     */
    @ApiModelProperty(notes = "发生地名称：区", example = "石景山区")
    private String areaName;

    /**
     * 街道的中文名称
     */
    @ApiModelProperty(notes = "发生地名称：街道", example = "老山街道")
    private String streetName;

    /**
     * 社区的中文名称
     */
    @ApiModelProperty(notes = "发生地名称：社区", example = "金山社区")
    private String communityName;

    /**
     * 详细地址
     */
    @ApiModelProperty(notes = "详细地址", example = "厦门市")
    private String address;

    /**
     * 申请人和代理人列表
     */
    @ApiModelProperty(notes = "申请人和代理人", example = "申请人和代理人")
    private List<SuitUserResponseDTO> applicants;

    /**
     * 被申请人和代理人列表
     */
    @ApiModelProperty(notes = "被申请人和代理人", example = "被申请人和代理人")
    private List<SuitUserResponseDTO> respondents;
    /**
     * 第三人和代理人列表
     */
    @ApiModelProperty(notes = "第三人和代理人", example = "第三人和代理人")
    private List<SuitUserResponseDTO> thirds;

    public Integer getSmsOff() {
        return smsOff;
    }

    /**
     * Returns the wrapper, so three states are possible: true, false, or null when never set;
     * unboxing a null into a boolean throws NullPointerException.
     */
    public Boolean getDocket() {
        return docket;
    }

    /**
     * This value depends on who views the case and is part of equals and hashCode, so two views of
     * the same case for users with different roles are not equal.
     */
    public String getCurrentCaseUserType() {
        return currentCaseUserType;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getLawCaseStatus() {
        return lawCaseStatus;
    }

    public String getLawCaseStatusCode() {
        return lawCaseStatusCode;
    }

    public String getOrigin() {
        return origin;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgAreaCode() {
        return orgAreaCode;
    }

    public String getOrgConfirm() {
        return orgConfirm;
    }

    public String getAppeal() {
        return appeal;
    }

    public String getMediationType() {
        return mediationType;
    }

    public String getDisputeContent() {
        return disputeContent;
    }

    public String getTab() {
        return tab;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public String getCommunityCode() {
        return communityCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored list itself, not a copy, as do getRespondents and getThirds; changes made
     * through it alter this object's equals and hashCode results.
     */
    public List<SuitUserResponseDTO> getApplicants() {
        return applicants;
    }

    public List<SuitUserResponseDTO> getRespondents() {
        return respondents;
    }

    public List<SuitUserResponseDTO> getThirds() {
        return thirds;
    }

    /**
     * Any Integer is accepted, including null; no range check is made here.
     */
    public void setSmsOff(Integer smsOff) {
        this.smsOff = smsOff;
    }

    /**
     * Takes a Boolean, so null is stored as is and later reads as the unset state rather than as
     * false.
     */
    public void setDocket(Boolean docket) {
        this.docket = docket;
    }

    public void setCurrentCaseUserType(String currentCaseUserType) {
        this.currentCaseUserType = currentCaseUserType;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * No format check is made; the value is stored as given and takes part in equals and hashCode.
     */
    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setLawCaseStatus(String lawCaseStatus) {
        this.lawCaseStatus = lawCaseStatus;
    }

    public void setLawCaseStatusCode(String lawCaseStatusCode) {
        this.lawCaseStatusCode = lawCaseStatusCode;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * orgId, orgName and orgAreaCode are set independently, and nothing in this class keeps them
     * consistent with one another.
     */
    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgAreaCode(String orgAreaCode) {
        this.orgAreaCode = orgAreaCode;
    }

    public void setOrgConfirm(String orgConfirm) {
        this.orgConfirm = orgConfirm;
    }

    public void setAppeal(String appeal) {
        this.appeal = appeal;
    }

    public void setMediationType(String mediationType) {
        this.mediationType = mediationType;
    }

    public void setDisputeContent(String disputeContent) {
        this.disputeContent = disputeContent;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the caller's list reference without copying; null and an empty list are kept apart,
     * and equals treats them as different.
     */
    public void setApplicants(List<SuitUserResponseDTO> applicants) {
        this.applicants = applicants;
    }

    public void setRespondents(List<SuitUserResponseDTO> respondents) {
        this.respondents = respondents;
    }

    public void setThirds(List<SuitUserResponseDTO> thirds) {
        this.thirds = thirds;
    }

    /**
     * Compares only the 25 fields declared in this class, in declaration order, and returns false
     * at the first mismatch; super.equals is never called, so inherited Suit state plays no part.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once, skipping the 25 field reads.
        if (o == this) return true;
        // instanceof is false for null, so a null argument returns false here, while subclass
        // instances pass this check.
        if (!(o instanceof SuitSaveDetailResponseDTO)) return false;
        final SuitSaveDetailResponseDTO other = (SuitSaveDetailResponseDTO) o;
        // Asks the other object whether it accepts this type; a subclass that overrides canEqual
        // to require its own type makes both a.equals(b) and b.equals(a) false, which keeps
        // equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Each field follows the same null-safe rule: two nulls match, one null against a value
        // fails, otherwise the value's own equals decides; for example smsOff null and 0 differ,
        // while 1 and 1 match.
        final Object this$smsOff = this.getSmsOff();
        final Object other$smsOff = other.getSmsOff();
        if (this$smsOff == null ? other$smsOff != null : !this$smsOff.equals(other$smsOff)) return false;
        final Object this$docket = this.getDocket();
        final Object other$docket = other.getDocket();
        // Boolean.equals compares the wrapped value, so two separately created Boolean objects
        // holding true are equal.
        if (this$docket == null ? other$docket != null : !this$docket.equals(other$docket)) return false;
        final Object this$currentCaseUserType = this.getCurrentCaseUserType();
        final Object other$currentCaseUserType = other.getCurrentCaseUserType();
        if (this$currentCaseUserType == null ? other$currentCaseUserType != null : !this$currentCaseUserType.equals(other$currentCaseUserType))
            return false;
        final Object this$creatorId = this.getCreatorId();
        final Object other$creatorId = other.getCreatorId();
        // Long.equals compares values, so 200320 held in two distinct Long objects matches, unlike
        // the reference check at the top.
        if (this$creatorId == null ? other$creatorId != null : !this$creatorId.equals(other$creatorId)) return false;
        final Object this$caseNo = this.getCaseNo();
        final Object other$caseNo = other.getCaseNo();
        if (this$caseNo == null ? other$caseNo != null : !this$caseNo.equals(other$caseNo)) return false;
        final Object this$lawCaseStatus = this.getLawCaseStatus();
        final Object other$lawCaseStatus = other.getLawCaseStatus();
        if (this$lawCaseStatus == null ? other$lawCaseStatus != null : !this$lawCaseStatus.equals(other$lawCaseStatus))
            return false;
        final Object this$lawCaseStatusCode = this.getLawCaseStatusCode();
        final Object other$lawCaseStatusCode = other.getLawCaseStatusCode();
        if (this$lawCaseStatusCode == null ? other$lawCaseStatusCode != null : !this$lawCaseStatusCode.equals(other$lawCaseStatusCode))
            return false;
        final Object this$origin = this.getOrigin();
        final Object other$origin = other.getOrigin();
        if (this$origin == null ? other$origin != null : !this$origin.equals(other$origin)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$orgAreaCode = this.getOrgAreaCode();
        final Object other$orgAreaCode = other.getOrgAreaCode();
        if (this$orgAreaCode == null ? other$orgAreaCode != null : !this$orgAreaCode.equals(other$orgAreaCode))
            return false;
        final Object this$orgConfirm = this.getOrgConfirm();
        final Object other$orgConfirm = other.getOrgConfirm();
        if (this$orgConfirm == null ? other$orgConfirm != null : !this$orgConfirm.equals(other$orgConfirm)) return false;
        final Object this$appeal = this.getAppeal();
        final Object other$appeal = other.getAppeal();
        if (this$appeal == null ? other$appeal != null : !this$appeal.equals(other$appeal)) return false;
        final Object this$mediationType = this.getMediationType();
        final Object other$mediationType = other.getMediationType();
        if (this$mediationType == null ? other$mediationType != null : !this$mediationType.equals(other$mediationType))
            return false;
        final Object this$disputeContent = this.getDisputeContent();
        final Object other$disputeContent = other.getDisputeContent();
        if (this$disputeContent == null ? other$disputeContent != null : !this$disputeContent.equals(other$disputeContent))
            return false;
        final Object this$tab = this.getTab();
        final Object other$tab = other.getTab();
        if (this$tab == null ? other$tab != null : !this$tab.equals(other$tab)) return false;
        final Object this$streetCode = this.getStreetCode();
        final Object other$streetCode = other.getStreetCode();
        if (this$streetCode == null ? other$streetCode != null : !this$streetCode.equals(other$streetCode))
            return false;
        final Object this$communityCode = this.getCommunityCode();
        final Object other$communityCode = other.getCommunityCode();
        if (this$communityCode == null ? other$communityCode != null : !this$communityCode.equals(other$communityCode))
            return false;
        final Object this$areaName = this.getAreaName();
        final Object other$areaName = other.getAreaName();
        if (this$areaName == null ? other$areaName != null : !this$areaName.equals(other$areaName)) return false;
        final Object this$streetName = this.getStreetName();
        final Object other$streetName = other.getStreetName();
        if (this$streetName == null ? other$streetName != null : !this$streetName.equals(other$streetName))
            return false;
        final Object this$communityName = this.getCommunityName();
        final Object other$communityName = other.getCommunityName();
        if (this$communityName == null ? other$communityName != null : !this$communityName.equals(other$communityName))
            return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        // List.equals compares size and then elements in order, so the same parties in a different
        // order make the objects unequal; each element is compared with SuitUserResponseDTO's own
        // equals.
        final Object this$applicants = this.getApplicants();
        final Object other$applicants = other.getApplicants();
        if (this$applicants == null ? other$applicants != null : !this$applicants.equals(other$applicants))
            return false;
        final Object this$respondents = this.getRespondents();
        final Object other$respondents = other.getRespondents();
        if (this$respondents == null ? other$respondents != null : !this$respondents.equals(other$respondents))
            return false;
        final Object this$thirds = this.getThirds();
        final Object other$thirds = other.getThirds();
        if (this$thirds == null ? other$thirds != null : !this$thirds.equals(other$thirds)) return false;
        // Reached only when all 25 fields matched.
        return true;
    }

    /**
     * Called by equals on the other object; it returns true for this type and any subclass, and a
     * subclass can override it to narrow equality to its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SuitSaveDetailResponseDTO;
    }

    /**
     * Mixes the same 25 fields that equals compares, in the same order, so equal objects always
     * get equal hashes; inherited Suit state is left out, just as in equals.
     */
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, using 43 for a
        // null field; int overflow simply wraps around.
        final int PRIME = 59;
        int result = 1;
        final Object $smsOff = this.getSmsOff();
        // With smsOff null the first step gives 1 * 59 + 43 = 102; if docket is Boolean.TRUE,
        // whose hash is 1231, the next step gives 102 * 59 + 1231 = 7249.
        result = result * PRIME + ($smsOff == null ? 43 : $smsOff.hashCode());
        final Object $docket = this.getDocket();
        result = result * PRIME + ($docket == null ? 43 : $docket.hashCode());
        final Object $currentCaseUserType = this.getCurrentCaseUserType();
        result = result * PRIME + ($currentCaseUserType == null ? 43 : $currentCaseUserType.hashCode());
        final Object $creatorId = this.getCreatorId();
        result = result * PRIME + ($creatorId == null ? 43 : $creatorId.hashCode());
        final Object $caseNo = this.getCaseNo();
        result = result * PRIME + ($caseNo == null ? 43 : $caseNo.hashCode());
        final Object $lawCaseStatus = this.getLawCaseStatus();
        result = result * PRIME + ($lawCaseStatus == null ? 43 : $lawCaseStatus.hashCode());
        final Object $lawCaseStatusCode = this.getLawCaseStatusCode();
        result = result * PRIME + ($lawCaseStatusCode == null ? 43 : $lawCaseStatusCode.hashCode());
        final Object $origin = this.getOrigin();
        result = result * PRIME + ($origin == null ? 43 : $origin.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $orgAreaCode = this.getOrgAreaCode();
        result = result * PRIME + ($orgAreaCode == null ? 43 : $orgAreaCode.hashCode());
        final Object $orgConfirm = this.getOrgConfirm();
        result = result * PRIME + ($orgConfirm == null ? 43 : $orgConfirm.hashCode());
        final Object $appeal = this.getAppeal();
        result = result * PRIME + ($appeal == null ? 43 : $appeal.hashCode());
        final Object $mediationType = this.getMediationType();
        result = result * PRIME + ($mediationType == null ? 43 : $mediationType.hashCode());
        final Object $disputeContent = this.getDisputeContent();
        result = result * PRIME + ($disputeContent == null ? 43 : $disputeContent.hashCode());
        final Object $tab = this.getTab();
        result = result * PRIME + ($tab == null ? 43 : $tab.hashCode());
        final Object $streetCode = this.getStreetCode();
        result = result * PRIME + ($streetCode == null ? 43 : $streetCode.hashCode());
        final Object $communityCode = this.getCommunityCode();
        result = result * PRIME + ($communityCode == null ? 43 : $communityCode.hashCode());
        final Object $areaName = this.getAreaName();
        result = result * PRIME + ($areaName == null ? 43 : $areaName.hashCode());
        final Object $streetName = this.getStreetName();
        result = result * PRIME + ($streetName == null ? 43 : $streetName.hashCode());
        final Object $communityName = this.getCommunityName();
        result = result * PRIME + ($communityName == null ? 43 : $communityName.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $applicants = this.getApplicants();
        // A null list adds 43 while an empty list adds its List hash of 1, so null and empty stay
        // apart here as they do in equals; element order also changes the list hash.
        result = result * PRIME + ($applicants == null ? 43 : $applicants.hashCode());
        final Object $respondents = this.getRespondents();
        result = result * PRIME + ($respondents == null ? 43 : $respondents.hashCode());
        final Object $thirds = this.getThirds();
        result = result * PRIME + ($thirds == null ? 43 : $thirds.hashCode());
        return result;
    }

    /**
     * Prints only the added fields, in declaration order, and leaves out the Suit part; null
     * fields print as null and each list prints through its own toString, so the output grows with
     * the number of parties and includes free text such as appeal, disputeContent and address as
     * stored.
     */
    public String toString() {
        return "SuitSaveDetailResponseDTO(smsOff=" + this.getSmsOff() + ", docket=" + this.getDocket() + ", currentCaseUserType=" + this.getCurrentCaseUserType() + ", creatorId=" + this.getCreatorId() + ", caseNo=" + this.getCaseNo() + ", lawCaseStatus=" + this.getLawCaseStatus() + ", lawCaseStatusCode=" + this.getLawCaseStatusCode() + ", origin=" + this.getOrigin() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", orgAreaCode=" + this.getOrgAreaCode() + ", orgConfirm=" + this.getOrgConfirm() + ", appeal=" + this.getAppeal() + ", mediationType=" + this.getMediationType() + ", disputeContent=" + this.getDisputeContent() + ", tab=" + this.getTab() + ", streetCode=" + this.getStreetCode() + ", communityCode=" + this.getCommunityCode() + ", areaName=" + this.getAreaName() + ", streetName=" + this.getStreetName() + ", communityName=" + this.getCommunityName() + ", address=" + this.getAddress() + ", applicants=" + this.getApplicants() + ", respondents=" + this.getRespondents() + ", thirds=" + this.getThirds() + ")";
    }
}
