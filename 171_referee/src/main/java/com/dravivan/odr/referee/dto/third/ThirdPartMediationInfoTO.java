/*
 * Holds one mediation case as flat fields plus four lists, with no behaviour beyond accessors and
 * value semantics. Callers fill it through setters and read it through getters, in any order, and
 * no value is checked. equals and hashCode both walk all thirty-two fields in declaration order
 * through the getters, so instances with the same values compare equal and hash alike. canEqual
 * lets a subclass narrow equality without breaking symmetry, and toString prints every field in
 * the same order. Being Serializable lets the whole graph be written by Java serialization,
 * provided every list and element it refers to is serializable too.
 */
package com.dravivan.odr.referee.dto.third;

import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationActualResDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Mutable and unsynchronized. Every field starts null, so an instance shared between threads needs
 * outside locking if any thread sets values.
 */
public class ThirdPartMediationInfoTO implements Serializable {
    /**
     * A boxed Long rather than long, so an id that was never set stays null; equals and hashCode
     * treat null as its own value, not as zero.
     */
    private Long caseId;
    private String caseNo;
    /**
     * Kept as a raw Long with no unit or conversion applied here; whatever the producer stores is
     * passed through unchanged.
     */
    private Long createTime;
    /**
     * The status text and the status code are stored separately and nothing here keeps them
     * consistent, so a caller changing one must set the other too.
     */
    private String lawCaseStatus;
    private String lawCaseStatusCode;
    private String origin;
    /**
     * Organisation id, name, area code and confirm value are independent fields, and no link
     * between them is enforced.
     */
    private Long orgId;
    private String orgName;
    private String orgAreaCode;
    /**
     * A String rather than a boolean, so any text or null is accepted and equals compares it
     * exactly, including case.
     */
    private String orgConfirm;
    private String appeal;
    private String mediationType;
    /**
     * A second text-and-code pair like the status fields; equals checks both, so objects that
     * differ in only one of them are unequal.
     */
    private String disputeType;
    private String disputeTypeCode;
    private String disputeContent;
    /**
     * Five region codes, from province down to community, sit beside five matching names below.
     * Each of the ten is compared on its own, and a null code never matches an empty string.
     */
    private String provCode;
    private String cityCode;
    private String areaCode;
    private String streetCode;
    private String communityCode;
    private String provName;
    private String cityName;
    private String areaName;
    private String streetName;
    private String communityName;
    /**
     * A free-text address kept apart from the region fields; nothing joins it with them or checks
     * it against them.
     */
    private String address;
    private String nationName;
    private String nationCode;
    //申请人|法人
    private List<MediationCasePersonnelDTO> applicants;
    //被申请人|法人
    private List<MediationCasePersonnelDTO> respondents;

    /**
     * Mediator entries. Whether two such lists are equal depends on the element type's own equals.
     */
    private List<MediationActualResDTO> mediators;

    /**
     * Attachment entries. A null list and an empty list are unequal under equals and hash
     * differently: 43 for null against 1 for an empty List.
     */
    private List<LawAttachmentResDTO> fileList;

    /**
     * Getters return the stored field itself. For the four lists this is the same List object, so
     * changes made through a getter alter this instance and its hash.
     */
    public Long getCaseId() {
        return caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public Long getCreateTime() {
        return createTime;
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

    public String getDisputeType() {
        return disputeType;
    }

    public String getDisputeTypeCode() {
        return disputeTypeCode;
    }

    public String getDisputeContent() {
        return disputeContent;
    }

    public String getProvCode() {
        return provCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public String getCommunityCode() {
        return communityCode;
    }

    public String getProvName() {
        return provName;
    }

    public String getCityName() {
        return cityName;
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

    public String getNationName() {
        return nationName;
    }

    public String getNationCode() {
        return nationCode;
    }

    /**
     * Returns the live list, or null if it was never set; callers cannot assume an empty list.
     */
    public List<MediationCasePersonnelDTO> getApplicants() {
        return applicants;
    }

    public List<MediationCasePersonnelDTO> getRespondents() {
        return respondents;
    }

    public List<MediationActualResDTO> getMediators() {
        return mediators;
    }

    public List<LawAttachmentResDTO> getFileList() {
        return fileList;
    }

    /**
     * Setters assign without validating or trimming, so any value, null included, is accepted.
     */
    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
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

    public void setDisputeType(String disputeType) {
        this.disputeType = disputeType;
    }

    public void setDisputeTypeCode(String disputeTypeCode) {
        this.disputeTypeCode = disputeTypeCode;
    }

    public void setDisputeContent(String disputeContent) {
        this.disputeContent = disputeContent;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    /**
     * Stores the caller's list reference, not a copy. Later edits to that list by the caller show
     * through here and change the equals and hashCode results.
     */
    public void setApplicants(List<MediationCasePersonnelDTO> applicants) {
        this.applicants = applicants;
    }

    public void setRespondents(List<MediationCasePersonnelDTO> respondents) {
        this.respondents = respondents;
    }

    public void setMediators(List<MediationActualResDTO> mediators) {
        this.mediators = mediators;
    }

    public void setFileList(List<LawAttachmentResDTO> fileList) {
        this.fileList = fileList;
    }

    /**
     * Checks identity, then type, then the other object's canEqual, then each field in declaration
     * order, and returns false at the first mismatch. Fields are read through getters, so a
     * subclass that overrides a getter changes what is compared.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut skips the field walk when an object is compared with itself.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof ThirdPartMediationInfoTO)) return false;
        final ThirdPartMediationInfoTO other = (ThirdPartMediationInfoTO) o;
        // Asks the other object, not this one, whether it accepts this as a peer. If a subclass's
        // canEqual rejects the plain class, x.equals(y) and y.equals(x) are both false, not just
        // one of them.
        if (!other.canEqual((Object) this)) return false;
        final Object this$caseId = this.getCaseId();
        final Object other$caseId = other.getCaseId();
        // Null-safe comparison: two nulls count as equal and one null as unequal. Otherwise the
        // value's own equals decides, so two separate Long objects holding 5 match.
        if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
        final Object this$caseNo = this.getCaseNo();
        final Object other$caseNo = other.getCaseNo();
        if (this$caseNo == null ? other$caseNo != null : !this$caseNo.equals(other$caseNo)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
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
        if (this$orgConfirm == null ? other$orgConfirm != null : !this$orgConfirm.equals(other$orgConfirm))
            return false;
        final Object this$appeal = this.getAppeal();
        final Object other$appeal = other.getAppeal();
        if (this$appeal == null ? other$appeal != null : !this$appeal.equals(other$appeal)) return false;
        final Object this$mediationType = this.getMediationType();
        final Object other$mediationType = other.getMediationType();
        if (this$mediationType == null ? other$mediationType != null : !this$mediationType.equals(other$mediationType))
            return false;
        final Object this$disputeType = this.getDisputeType();
        final Object other$disputeType = other.getDisputeType();
        if (this$disputeType == null ? other$disputeType != null : !this$disputeType.equals(other$disputeType))
            return false;
        final Object this$disputeTypeCode = this.getDisputeTypeCode();
        final Object other$disputeTypeCode = other.getDisputeTypeCode();
        if (this$disputeTypeCode == null ? other$disputeTypeCode != null : !this$disputeTypeCode.equals(other$disputeTypeCode))
            return false;
        final Object this$disputeContent = this.getDisputeContent();
        final Object other$disputeContent = other.getDisputeContent();
        if (this$disputeContent == null ? other$disputeContent != null : !this$disputeContent.equals(other$disputeContent))
            return false;
        final Object this$provCode = this.getProvCode();
        final Object other$provCode = other.getProvCode();
        if (this$provCode == null ? other$provCode != null : !this$provCode.equals(other$provCode)) return false;
        final Object this$cityCode = this.getCityCode();
        final Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) return false;
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
        final Object this$streetCode = this.getStreetCode();
        final Object other$streetCode = other.getStreetCode();
        if (this$streetCode == null ? other$streetCode != null : !this$streetCode.equals(other$streetCode))
            return false;
        final Object this$communityCode = this.getCommunityCode();
        final Object other$communityCode = other.getCommunityCode();
        if (this$communityCode == null ? other$communityCode != null : !this$communityCode.equals(other$communityCode))
            return false;
        final Object this$provName = this.getProvName();
        final Object other$provName = other.getProvName();
        if (this$provName == null ? other$provName != null : !this$provName.equals(other$provName)) return false;
        final Object this$cityName = this.getCityName();
        final Object other$cityName = other.getCityName();
        if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName)) return false;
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
        final Object this$nationName = this.getNationName();
        final Object other$nationName = other.getNationName();
        if (this$nationName == null ? other$nationName != null : !this$nationName.equals(other$nationName))
            return false;
        final Object this$nationCode = this.getNationCode();
        final Object other$nationCode = other.getNationCode();
        if (this$nationCode == null ? other$nationCode != null : !this$nationCode.equals(other$nationCode))
            return false;
        // List fields use List.equals, which compares size and then elements pairwise in order, so
        // the same people listed in another order make the objects unequal.
        final Object this$applicants = this.getApplicants();
        final Object other$applicants = other.getApplicants();
        if (this$applicants == null ? other$applicants != null : !this$applicants.equals(other$applicants))
            return false;
        final Object this$respondents = this.getRespondents();
        final Object other$respondents = other.getRespondents();
        if (this$respondents == null ? other$respondents != null : !this$respondents.equals(other$respondents))
            return false;
        final Object this$mediators = this.getMediators();
        final Object other$mediators = other.getMediators();
        if (this$mediators == null ? other$mediators != null : !this$mediators.equals(other$mediators))
            return false;
        final Object this$fileList = this.getFileList();
        final Object other$fileList = other.getFileList();
        if (this$fileList == null ? other$fileList != null : !this$fileList.equals(other$fileList)) return false;
        // Reached only when all thirty-two fields matched.
        return true;
    }

    /**
     * Hook for equals. A subclass that adds its own fields can override it to refuse comparison
     * with this class, which keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ThirdPartMediationInfoTO;
    }

    /**
     * Folds every field into one int, in the same order as equals. The result starts at 1, and
     * each step multiplies by 59 and adds the field's hash, or 43 for null. Example: caseId null
     * gives 1*59+43=102, then caseNo null gives 102*59+43=6061. With caseId 5 the first step gives
     * 1*59+5=64 instead.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $caseId = this.getCaseId();
        // int arithmetic wraps silently on overflow, which happens after a few of the thirty-two
        // steps; it does not break agreement with equals, because equal inputs wrap identically.
        result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
        final Object $caseNo = this.getCaseNo();
        result = result * PRIME + ($caseNo == null ? 43 : $caseNo.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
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
        final Object $disputeType = this.getDisputeType();
        result = result * PRIME + ($disputeType == null ? 43 : $disputeType.hashCode());
        final Object $disputeTypeCode = this.getDisputeTypeCode();
        result = result * PRIME + ($disputeTypeCode == null ? 43 : $disputeTypeCode.hashCode());
        final Object $disputeContent = this.getDisputeContent();
        result = result * PRIME + ($disputeContent == null ? 43 : $disputeContent.hashCode());
        final Object $provCode = this.getProvCode();
        result = result * PRIME + ($provCode == null ? 43 : $provCode.hashCode());
        final Object $cityCode = this.getCityCode();
        result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
        final Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        final Object $streetCode = this.getStreetCode();
        result = result * PRIME + ($streetCode == null ? 43 : $streetCode.hashCode());
        final Object $communityCode = this.getCommunityCode();
        result = result * PRIME + ($communityCode == null ? 43 : $communityCode.hashCode());
        final Object $provName = this.getProvName();
        result = result * PRIME + ($provName == null ? 43 : $provName.hashCode());
        final Object $cityName = this.getCityName();
        result = result * PRIME + ($cityName == null ? 43 : $cityName.hashCode());
        final Object $areaName = this.getAreaName();
        result = result * PRIME + ($areaName == null ? 43 : $areaName.hashCode());
        final Object $streetName = this.getStreetName();
        result = result * PRIME + ($streetName == null ? 43 : $streetName.hashCode());
        final Object $communityName = this.getCommunityName();
        result = result * PRIME + ($communityName == null ? 43 : $communityName.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $nationName = this.getNationName();
        result = result * PRIME + ($nationName == null ? 43 : $nationName.hashCode());
        final Object $nationCode = this.getNationCode();
        result = result * PRIME + ($nationCode == null ? 43 : $nationCode.hashCode());
        // A list's hash combines its element hashes. Mutating a list held here after the object
        // has gone into a HashSet, or been used as a HashMap key, leaves it in the wrong bucket.
        final Object $applicants = this.getApplicants();
        result = result * PRIME + ($applicants == null ? 43 : $applicants.hashCode());
        final Object $respondents = this.getRespondents();
        result = result * PRIME + ($respondents == null ? 43 : $respondents.hashCode());
        final Object $mediators = this.getMediators();
        result = result * PRIME + ($mediators == null ? 43 : $mediators.hashCode());
        final Object $fileList = this.getFileList();
        result = result * PRIME + ($fileList == null ? 43 : $fileList.hashCode());
        // Objects that are equal under equals get the same value here, because both methods read
        // the same fields through the same getters.
        return result;
    }

    /**
     * Builds one string listing every field as name=value in declaration order. Null fields print
     * as null, and lists print through their own toString, so the nested element text comes from
     * the element types.
     */
    @Override
    public String toString() {
        // The output includes the dispute content, the address and the full contents of all four
        // lists, so its length grows with them.
        return "ThirdPartMediationInfoTO(caseId=" + this.getCaseId() + ", caseNo=" + this.getCaseNo() + ", createTime=" + this.getCreateTime() + ", lawCaseStatus=" + this.getLawCaseStatus() + ", lawCaseStatusCode=" + this.getLawCaseStatusCode() + ", origin=" + this.getOrigin() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", orgAreaCode=" + this.getOrgAreaCode() + ", orgConfirm=" + this.getOrgConfirm() + ", appeal=" + this.getAppeal() + ", mediationType=" + this.getMediationType() + ", disputeType=" + this.getDisputeType() + ", disputeTypeCode=" + this.getDisputeTypeCode() + ", disputeContent=" + this.getDisputeContent() + ", provCode=" + this.getProvCode() + ", cityCode=" + this.getCityCode() + ", areaCode=" + this.getAreaCode() + ", streetCode=" + this.getStreetCode() + ", communityCode=" + this.getCommunityCode() + ", provName=" + this.getProvName() + ", cityName=" + this.getCityName() + ", areaName=" + this.getAreaName() + ", streetName=" + this.getStreetName() + ", communityName=" + this.getCommunityName() + ", address=" + this.getAddress() + ", nationName=" + this.getNationName() + ", nationCode=" + this.getNationCode() + ", applicants=" + this.getApplicants() + ", respondents=" + this.getRespondents() + ", mediators=" + this.getMediators() + ", fileList=" + this.getFileList() + ")";
    }
}
