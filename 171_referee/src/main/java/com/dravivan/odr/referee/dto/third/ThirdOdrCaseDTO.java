/*
 * Carries one dispute record entered from outside: the dispute and its type, region code and name
 * pairs at five levels (prov, city, area, street, community) plus a nation pair, the dispute text
 * and appeal, the pushing organization, the mediator and case ids, and lists of applicants,
 * respondents and attachments. Every field is written and read only through plain setters and
 * getters, which store and hand back the given references without copying. equals, hashCode and
 * toString walk the same 27 fields in the same declared order through the getters, so equal
 * objects always hash alike.
 */
package com.dravivan.odr.referee.dto.third;

import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import java.io.Serializable;
import java.util.List;

/**
 * 外部录入数据DTO
 *
 **/
public class ThirdOdrCaseDTO implements Serializable {

    /**
     * 纠纷id
     */
    private Long disputeId;

    /**
     * 调解类型
     */
    private MediationTypeEnum mediationType;

    /**
     * 纠纷类型code
     */
    private String disputeTypeCode;

    /**
     * 纠纷类型name
     */
    private String disputeType;

    /**
     * 省级code
     */
    private String provCode;

    /**
     * 市级code
     */
    private String cityCode;

    /**
     * 区县级code
     */
    private String areaCode;

    /**
     * 镇街级code
     */
    private String streetCode;

    /**
     * 社区级code
     */
    private String communityCode;

    /**
     * 省级name
     */
    private String provName;

    /**
     * 市级name
     */
    private String cityName;

    /**
     * 区县级name
     */
    private String areaName;

    /**
     * 镇街级name
     */
    private String streetName;

    /**
     * 社区级name
     */
    private String communityName;

    /**
     * 纠纷内容
     */
    private String disputeContent;

    /**
     * 当事人诉求
     */
    private String appeal;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 推送组织Id
     */
    private Long orgId;

    /**
     * 推送组织名称
     */
    private String orgName;

    /**
     * 推送组织的区域code
     */
    private String orgAreaCode;

    /**
     * 调解员id
     */
    private Long mediatorId;

    /**
     * 申请人列表
     */
    private List<ThirdCaseUserDTO> applyUserList;

    /**
     * 被申请人列表
     */
    private List<ThirdCaseUserDTO> respondentUserList;

    /**
     * 附件列表
     */
    private List<ThirdOdrEvidenceDTO> fileList;

    /**
     * 案件Id
     */
    private Long lawCaseId;

    /**
     * 国家code
     */
    private String nationCode;

    /**
     * 国家name
     */
    private String nationName;

    /**
     * Getters return the stored field directly and substitute no default, so a caller gets null
     * for any field that was never set.
     */
    public Long getDisputeId() {
        return disputeId;
    }

    public MediationTypeEnum getMediationType() {
        return mediationType;
    }

    public String getDisputeTypeCode() {
        return disputeTypeCode;
    }

    public String getDisputeType() {
        return disputeType;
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

    public String getDisputeContent() {
        return disputeContent;
    }

    public String getAppeal() {
        return appeal;
    }

    public String getAddress() {
        return address;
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

    public Long getMediatorId() {
        return mediatorId;
    }

    /**
     * Returns the list object itself, not a copy, so adding or removing entries through it changes
     * this DTO and also its equals and hashCode results.
     */
    public List<ThirdCaseUserDTO> getApplyUserList() {
        return applyUserList;
    }

    public List<ThirdCaseUserDTO> getRespondentUserList() {
        return respondentUserList;
    }

    public List<ThirdOdrEvidenceDTO> getFileList() {
        return fileList;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getNationName() {
        return nationName;
    }

    /**
     * Setters accept any value, null included, and validate nothing; nothing ties a code field to
     * its matching name field, so setting provCode leaves provName as it was and the caller must
     * set both.
     */
    public void setDisputeId(Long disputeId) {
        this.disputeId = disputeId;
    }

    public void setMediationType(MediationTypeEnum mediationType) {
        this.mediationType = mediationType;
    }

    public void setDisputeTypeCode(String disputeTypeCode) {
        this.disputeTypeCode = disputeTypeCode;
    }

    public void setDisputeType(String disputeType) {
        this.disputeType = disputeType;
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

    public void setDisputeContent(String disputeContent) {
        this.disputeContent = disputeContent;
    }

    public void setAppeal(String appeal) {
        this.appeal = appeal;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setMediatorId(Long mediatorId) {
        this.mediatorId = mediatorId;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here as well.
     */
    public void setApplyUserList(List<ThirdCaseUserDTO> applyUserList) {
        this.applyUserList = applyUserList;
    }

    public void setRespondentUserList(List<ThirdCaseUserDTO> respondentUserList) {
        this.respondentUserList = respondentUserList;
    }

    public void setFileList(List<ThirdOdrEvidenceDTO> fileList) {
        this.fileList = fileList;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    /**
     * Two objects are equal only when all 27 fields match, each compared null-safely: both null is
     * a match, one null and one not is a mismatch, otherwise the field's own equals decides. The
     * checks run in declared order and return false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ThirdOdrCaseDTO)) return false;
        final ThirdOdrCaseDTO other = (ThirdOdrCaseDTO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to refuse plain ThirdOdrCaseDTO instances.
        if (!other.canEqual((Object) this)) return false;
        // Reading through the getters rather than the fields means a subclass that overrides a
        // getter also changes what gets compared.
        final Object this$disputeId = this.getDisputeId();
        final Object other$disputeId = other.getDisputeId();
        if (this$disputeId == null ? other$disputeId != null : !this$disputeId.equals(other$disputeId))
            return false;
        final Object this$mediationType = this.getMediationType();
        final Object other$mediationType = other.getMediationType();
        // mediationType holds an enum constant, so equals here amounts to identity of the
        // constant.
        if (this$mediationType == null ? other$mediationType != null : !this$mediationType.equals(other$mediationType))
            return false;
        final Object this$disputeTypeCode = this.getDisputeTypeCode();
        final Object other$disputeTypeCode = other.getDisputeTypeCode();
        if (this$disputeTypeCode == null ? other$disputeTypeCode != null : !this$disputeTypeCode.equals(other$disputeTypeCode))
            return false;
        final Object this$disputeType = this.getDisputeType();
        final Object other$disputeType = other.getDisputeType();
        if (this$disputeType == null ? other$disputeType != null : !this$disputeType.equals(other$disputeType))
            return false;
        // Region codes and names are compared as separate fields, so two records with identical
        // codes but differently spelled names are unequal.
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
        final Object this$disputeContent = this.getDisputeContent();
        final Object other$disputeContent = other.getDisputeContent();
        if (this$disputeContent == null ? other$disputeContent != null : !this$disputeContent.equals(other$disputeContent))
            return false;
        final Object this$appeal = this.getAppeal();
        final Object other$appeal = other.getAppeal();
        if (this$appeal == null ? other$appeal != null : !this$appeal.equals(other$appeal)) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        // orgId and mediatorId are Long objects compared with equals, so two distinct Long
        // instances holding the same number match, which == would not guarantee.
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
        final Object this$mediatorId = this.getMediatorId();
        final Object other$mediatorId = other.getMediatorId();
        if (this$mediatorId == null ? other$mediatorId != null : !this$mediatorId.equals(other$mediatorId))
            return false;
        final Object this$applyUserList = this.getApplyUserList();
        final Object other$applyUserList = other.getApplyUserList();
        // Lists compare by List.equals: same size, same order and each element pair equal by the
        // element type's own equals, so the same applicants in a different order make the objects
        // unequal, and an empty list never matches null.
        if (this$applyUserList == null ? other$applyUserList != null : !this$applyUserList.equals(other$applyUserList))
            return false;
        final Object this$respondentUserList = this.getRespondentUserList();
        final Object other$respondentUserList = other.getRespondentUserList();
        if (this$respondentUserList == null ? other$respondentUserList != null : !this$respondentUserList.equals(other$respondentUserList))
            return false;
        final Object this$fileList = this.getFileList();
        final Object other$fileList = other.getFileList();
        // Attachments follow the same ordered, element-by-element rule as the two user lists.
        if (this$fileList == null ? other$fileList != null : !this$fileList.equals(other$fileList)) return false;
        final Object this$lawCaseId = this.getLawCaseId();
        final Object other$lawCaseId = other.getLawCaseId();
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId)) return false;
        final Object this$nationCode = this.getNationCode();
        final Object other$nationCode = other.getNationCode();
        if (this$nationCode == null ? other$nationCode != null : !this$nationCode.equals(other$nationCode))
            return false;
        final Object this$nationName = this.getNationName();
        final Object other$nationName = other.getNationName();
        if (this$nationName == null ? other$nationName != null : !this$nationName.equals(other$nationName))
            return false;
        // Reached only when every one of the 27 comparisons matched.
        return true;
    }

    /**
     * Accepts any ThirdOdrCaseDTO, subclass instances included, unless the subclass overrides this
     * method.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ThirdOdrCaseDTO;
    }

    /**
     * Folds the same 27 fields in the same order as equals, so equal objects get equal hashes.
     * Each step multiplies the running result by 59 and adds the field's hash, or 43 for null, and
     * int overflow simply wraps. Example: disputeId 5 hashes to 5, giving 1*59+5 = 64; a null
     * mediationType then gives 64*59+43 = 3819, and so on through the remaining fields.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $disputeId = this.getDisputeId();
        result = result * PRIME + ($disputeId == null ? 43 : $disputeId.hashCode());
        final Object $mediationType = this.getMediationType();
        // An enum's hashCode is the identity hash of the constant, so the final value can differ
        // between JVM runs even for identical data; it should not be stored or compared across
        // processes.
        result = result * PRIME + ($mediationType == null ? 43 : $mediationType.hashCode());
        final Object $disputeTypeCode = this.getDisputeTypeCode();
        result = result * PRIME + ($disputeTypeCode == null ? 43 : $disputeTypeCode.hashCode());
        final Object $disputeType = this.getDisputeType();
        result = result * PRIME + ($disputeType == null ? 43 : $disputeType.hashCode());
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
        final Object $disputeContent = this.getDisputeContent();
        result = result * PRIME + ($disputeContent == null ? 43 : $disputeContent.hashCode());
        final Object $appeal = this.getAppeal();
        result = result * PRIME + ($appeal == null ? 43 : $appeal.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $orgAreaCode = this.getOrgAreaCode();
        result = result * PRIME + ($orgAreaCode == null ? 43 : $orgAreaCode.hashCode());
        final Object $mediatorId = this.getMediatorId();
        result = result * PRIME + ($mediatorId == null ? 43 : $mediatorId.hashCode());
        final Object $applyUserList = this.getApplyUserList();
        // List hashes depend on each element's hashCode and on order, which stays consistent with
        // the ordered comparison in equals.
        result = result * PRIME + ($applyUserList == null ? 43 : $applyUserList.hashCode());
        final Object $respondentUserList = this.getRespondentUserList();
        result = result * PRIME + ($respondentUserList == null ? 43 : $respondentUserList.hashCode());
        final Object $fileList = this.getFileList();
        result = result * PRIME + ($fileList == null ? 43 : $fileList.hashCode());
        final Object $lawCaseId = this.getLawCaseId();
        result = result * PRIME + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
        final Object $nationCode = this.getNationCode();
        result = result * PRIME + ($nationCode == null ? 43 : $nationCode.hashCode());
        final Object $nationName = this.getNationName();
        result = result * PRIME + ($nationName == null ? 43 : $nationName.hashCode());
        // Changing any field, or the contents of any of the three lists, after the object is put
        // in a HashSet or used as a HashMap key changes this value and leaves that entry
        // unreachable by lookup.
        return result;
    }

    /**
     * Concatenates every field through its getter; null fields appear as the text null and the
     * three lists are rendered by their own toString, so the output grows with the number of users
     * and attachments and carries the dispute text, appeal and address as given.
     */
    public String toString() {
        return "ThirdOdrCaseDTO(disputeId=" + this.getDisputeId() + ", mediationType=" + this.getMediationType() + ", disputeTypeCode=" + this.getDisputeTypeCode() + ", disputeType=" + this.getDisputeType() + ", provCode=" + this.getProvCode() + ", cityCode=" + this.getCityCode() + ", areaCode=" + this.getAreaCode() + ", streetCode=" + this.getStreetCode() + ", communityCode=" + this.getCommunityCode() + ", provName=" + this.getProvName() + ", cityName=" + this.getCityName() + ", areaName=" + this.getAreaName() + ", streetName=" + this.getStreetName() + ", communityName=" + this.getCommunityName() + ", disputeContent=" + this.getDisputeContent() + ", appeal=" + this.getAppeal() + ", address=" + this.getAddress() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", orgAreaCode=" + this.getOrgAreaCode() + ", mediatorId=" + this.getMediatorId() + ", applyUserList=" + this.getApplyUserList() + ", respondentUserList=" + this.getRespondentUserList() + ", fileList=" + this.getFileList() + ", lawCaseId=" + this.getLawCaseId() + ", nationCode=" + this.getNationCode() + ", nationName=" + this.getNationName() + ")";
    }
}
