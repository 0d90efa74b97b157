/*
 * Holds one mediation record as a mutable bean that a JSON layer fills through setters and reads
 * through getters, with Swagger annotations describing each property for generated API docs. It
 * covers the case's identity and status, the handling organisation, the dispute itself, the place
 * it happened as parallel code and name strings at five levels, and a list of involved personnel.
 * No field is validated or defaulted, so any value may be null until a setter runs. equals,
 * hashCode and toString each walk the same twenty-seven properties in declaration order through
 * the getters, so adding a field means updating all three to keep them consistent.
 */
package com.dravivan.odr.bridge.api.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The ApiModel and ApiModelProperty notes and examples only feed API documentation; they take no
 * part in JSON conversion, equality or hashing.
 */
@ApiModel(description = "调解记录信息")
public class MediationResponseDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization matching across builds; changing it makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    /**
     * Boxed Boolean, so it has three states: null when never set, true and false; equals and
     * hashCode treat null as a distinct value rather than as false.
     */
    @ApiModelProperty(notes = "是否已在法院立案：0为否，1为是", example = "1")
    private Boolean docket;

    /**
     * Boxed Long that may be null; equality goes through Long.equals, so two separately boxed ids
     * with the same numeric value compare equal.
     */
    @ApiModelProperty(notes = "案件ID", example = "484")
    private Long caseId;

    /**
     * Held independently of caseId; nothing in this class derives one from the other or checks
     * that they belong to the same case.
     */
    @ApiModelProperty(notes = "案件号", example = "166C2CF751B55")
    private String caseNo;

    /**
     * Jackson writes this Date as text in the given pattern, rendered in the UTC+8 zone, instead
     * of as a number, and parses incoming text with the same pattern and zone, so input in another
     * layout fails to deserialize.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty(notes = "登记时间", example = "1541129477000")
    private Date createTime;

    /**
     * Display text for the status; it is set separately from lawCaseStatusCode and nothing keeps
     * the two in agreement, yet both take part in equals.
     */
    @ApiModelProperty(notes = "案件状态", example = "开始调解")
    private String lawCaseStatus;

    @ApiModelProperty(notes = "案件状态Code", example = "START")
    private String lawCaseStatusCode;

    /**
     * orgId and thirdOrgId are independent strings; either, both or neither may be filled, and
     * each is compared exactly in equals.
     */
    @ApiModelProperty(notes = "调解机构Id", example = "")
    private String orgId;

    @ApiModelProperty(notes = "第三方调解机构Id", example = "")
    private String thirdOrgId;

    @ApiModelProperty(notes = "调解机构", example = "老山街道东里南社区调解委员会")
    private String orgName;

    /**
     * This area code belongs to the organisation and is separate from the five place-of-occurrence
     * codes below; nothing links them.
     */
    @ApiModelProperty(notes = "调解机构区域Code", example = "110107002015")
    private String orgAreaCode;

    @ApiModelProperty(notes = "申请人诉求", example = "水电费")
    private String appeal;

    /**
     * Kept as plain strings rather than enums, so any value is accepted on input and compared by
     * exact text, including letter case.
     */
    @ApiModelProperty(notes = "调解类型", example = "PEOPLE_MEDIATION")
    private String mediationType;

    @ApiModelProperty(notes = "纠纷类型", example = "ADJACENCY_RELATION")
    private String disputeType;

    /**
     * disputeTypeCode is set separately from disputeType; the class does not map one to the other.
     */
    @ApiModelProperty(notes = "纠纷类型Code", example = "4110100000000")
    private String disputeTypeCode;

    @ApiModelProperty(notes = "纠纷描述", example = "打的")
    private String disputeContent;

    /**
     * The five region codes are strings, which keeps leading zeros and digit length intact;
     * equality is exact text, so a shortened or padded form of the same code compares unequal.
     */
    @ApiModelProperty(notes = "发生地代号：省", example = "1100000000")
    private String provCode;

    @ApiModelProperty(notes = "发生地代号：市", example = "110100000000")
    private String cityCode;

    @ApiModelProperty(notes = "发生地代号：区", example = "110107000000")
    private String areaCode;

    @ApiModelProperty(notes = "发生地代号：街道", example = "110107002000")
    private String streetCode;

    @ApiModelProperty(notes = "发生地代号：社区", example = "110107002000")
    private String communityCode;

    /**
     * The names run parallel to the codes above, but no code here derives a name from its code or
     * checks that a name and its code match.
     */
    @ApiModelProperty(notes = "发生地名称：省", example = "北京市")
    private String provName;

    @ApiModelProperty(notes = "发生地名称：市", example = "市辖区")
    private String cityName;

    @ApiModelProperty(notes = "发生地名称：区", example = "石景山区")
    private String areaName;

    @ApiModelProperty(notes = "发生地名称：街道", example = "老山街道")
    private String streetName;

    @ApiModelProperty(notes = "发生地名称：社区", example = "金山社区")
    private String communityName;

    @ApiModelProperty(notes = "详细地址", example = "厦门市")
    private String address;

    /**
     * May be null, empty or filled; null and an empty list are not equal in equals, and they hash
     * differently (43 for null versus 1 for an empty list under the List contract).
     */
    @ApiModelProperty(notes = "当事人和代理人、调解员")
    private List<MeidationPersonnelResponseDTO> personnelList;

    public Boolean getDocket() {
        return this.docket;
    }

    public Long getCaseId() {
        return this.caseId;
    }

    public String getCaseNo() {
        return this.caseNo;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this record and
     * its hash code.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public String getLawCaseStatus() {
        return this.lawCaseStatus;
    }

    public String getLawCaseStatusCode() {
        return this.lawCaseStatusCode;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public String getThirdOrgId() {
        return this.thirdOrgId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getOrgAreaCode() {
        return this.orgAreaCode;
    }

    public String getAppeal() {
        return this.appeal;
    }

    public String getMediationType() {
        return this.mediationType;
    }

    public String getDisputeType() {
        return this.disputeType;
    }

    public String getDisputeTypeCode() {
        return this.disputeTypeCode;
    }

    public String getDisputeContent() {
        return this.disputeContent;
    }

    public String getProvCode() {
        return this.provCode;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getStreetCode() {
        return this.streetCode;
    }

    public String getCommunityCode() {
        return this.communityCode;
    }

    public String getProvName() {
        return this.provName;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getStreetName() {
        return this.streetName;
    }

    public String getCommunityName() {
        return this.communityName;
    }

    public String getAddress() {
        return this.address;
    }

    /**
     * Returns the stored list itself; adding or removing entries through it changes this record's
     * equality and hash code.
     */
    public List<MeidationPersonnelResponseDTO> getPersonnelList() {
        return this.personnelList;
    }

    public void setDocket(final Boolean docket) {
        this.docket = docket;
    }

    public void setCaseId(final Long caseId) {
        this.caseId = caseId;
    }

    public void setCaseNo(final String caseNo) {
        this.caseNo = caseNo;
    }

    /**
     * Keeps a reference to the caller's Date rather than a copy, so later changes to that Date
     * show up here.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setLawCaseStatus(final String lawCaseStatus) {
        this.lawCaseStatus = lawCaseStatus;
    }

    public void setLawCaseStatusCode(final String lawCaseStatusCode) {
        this.lawCaseStatusCode = lawCaseStatusCode;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    public void setThirdOrgId(final String thirdOrgId) {
        this.thirdOrgId = thirdOrgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setOrgAreaCode(final String orgAreaCode) {
        this.orgAreaCode = orgAreaCode;
    }

    public void setAppeal(final String appeal) {
        this.appeal = appeal;
    }

    public void setMediationType(final String mediationType) {
        this.mediationType = mediationType;
    }

    public void setDisputeType(final String disputeType) {
        this.disputeType = disputeType;
    }

    public void setDisputeTypeCode(final String disputeTypeCode) {
        this.disputeTypeCode = disputeTypeCode;
    }

    public void setDisputeContent(final String disputeContent) {
        this.disputeContent = disputeContent;
    }

    public void setProvCode(final String provCode) {
        this.provCode = provCode;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAreaCode(final String areaCode) {
        this.areaCode = areaCode;
    }

    public void setStreetCode(final String streetCode) {
        this.streetCode = streetCode;
    }

    public void setCommunityCode(final String communityCode) {
        this.communityCode = communityCode;
    }

    public void setProvName(final String provName) {
        this.provName = provName;
    }

    public void setCityName(final String cityName) {
        this.cityName = cityName;
    }

    public void setAreaName(final String areaName) {
        this.areaName = areaName;
    }

    public void setStreetName(final String streetName) {
        this.streetName = streetName;
    }

    public void setCommunityName(final String communityName) {
        this.communityName = communityName;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    /**
     * Stores the given list reference as is; whoever still holds that list can change this record
     * afterwards.
     */
    public void setPersonnelList(final List<MeidationPersonnelResponseDTO> personnelList) {
        this.personnelList = personnelList;
    }

    /**
     * Compares every property through the getters, so a subclass that overrides a getter changes
     * what gets compared.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same instance is always equal to itself without comparing any
        // fields.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof MediationResponseDTO)) {
            return false;
        }
        final MediationResponseDTO other = (MediationResponseDTO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain instance, keeping the relation symmetric: a.equals(b) and
        // b.equals(a) give the same answer.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each property uses the same null-safe test: two nulls match, null against a value fails,
        // otherwise the value's own equals decides; the first mismatch returns false, and the
        // order only affects how soon that happens.
        final Object this$docket = this.getDocket();
        final Object other$docket = other.getDocket();
        if (this$docket == null ? other$docket != null : !this$docket.equals(other$docket)) {
            return false;
        }
        final Object this$caseId = this.getCaseId();
        final Object other$caseId = other.getCaseId();
        if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) {
            return false;
        }
        final Object this$caseNo = this.getCaseNo();
        final Object other$caseNo = other.getCaseNo();
        if (this$caseNo == null ? other$caseNo != null : !this$caseNo.equals(other$caseNo)) {
            return false;
        }
        // Date.equals compares the millisecond instant, so two dates that print the same to the
        // second but differ in milliseconds are unequal.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$lawCaseStatus = this.getLawCaseStatus();
        final Object other$lawCaseStatus = other.getLawCaseStatus();
        if (this$lawCaseStatus == null ? other$lawCaseStatus != null
                                       : !this$lawCaseStatus.equals(other$lawCaseStatus)) {
            return false;
        }
        final Object this$lawCaseStatusCode = this.getLawCaseStatusCode();
        final Object other$lawCaseStatusCode = other.getLawCaseStatusCode();
        if (this$lawCaseStatusCode == null ? other$lawCaseStatusCode != null
                                           : !this$lawCaseStatusCode.equals(other$lawCaseStatusCode)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$thirdOrgId = this.getThirdOrgId();
        final Object other$thirdOrgId = other.getThirdOrgId();
        if (this$thirdOrgId == null ? other$thirdOrgId != null : !this$thirdOrgId.equals(other$thirdOrgId)) {
            return false;
        }
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) {
            return false;
        }
        final Object this$orgAreaCode = this.getOrgAreaCode();
        final Object other$orgAreaCode = other.getOrgAreaCode();
        if (this$orgAreaCode == null ? other$orgAreaCode != null : !this$orgAreaCode.equals(other$orgAreaCode)) {
            return false;
        }
        final Object this$appeal = this.getAppeal();
        final Object other$appeal = other.getAppeal();
        if (this$appeal == null ? other$appeal != null : !this$appeal.equals(other$appeal)) {
            return false;
        }
        final Object this$mediationType = this.getMediationType();
        final Object other$mediationType = other.getMediationType();
        if (this$mediationType == null ? other$mediationType != null
                                       : !this$mediationType.equals(other$mediationType)) {
            return false;
        }
        final Object this$disputeType = this.getDisputeType();
        final Object other$disputeType = other.getDisputeType();
        if (this$disputeType == null ? other$disputeType != null : !this$disputeType.equals(other$disputeType)) {
            return false;
        }
        final Object this$disputeTypeCode = this.getDisputeTypeCode();
        final Object other$disputeTypeCode = other.getDisputeTypeCode();
        if (this$disputeTypeCode == null ? other$disputeTypeCode != null
                                         : !this$disputeTypeCode.equals(other$disputeTypeCode)) {
            return false;
        }
        final Object this$disputeContent = this.getDisputeContent();
        final Object other$disputeContent = other.getDisputeContent();
        if (this$disputeContent == null ? other$disputeContent != null
                                        : !this$disputeContent.equals(other$disputeContent)) {
            return false;
        }
        final Object this$provCode = this.getProvCode();
        final Object other$provCode = other.getProvCode();
        if (this$provCode == null ? other$provCode != null : !this$provCode.equals(other$provCode)) {
            return false;
        }
        final Object this$cityCode = this.getCityCode();
        final Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) {
            return false;
        }
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) {
            return false;
        }
        final Object this$streetCode = this.getStreetCode();
        final Object other$streetCode = other.getStreetCode();
        if (this$streetCode == null ? other$streetCode != null : !this$streetCode.equals(other$streetCode)) {
            return false;
        }
        final Object this$communityCode = this.getCommunityCode();
        final Object other$communityCode = other.getCommunityCode();
        if (this$communityCode == null ? other$communityCode != null
                                       : !this$communityCode.equals(other$communityCode)) {
            return false;
        }
        final Object this$provName = this.getProvName();
        final Object other$provName = other.getProvName();
        if (this$provName == null ? other$provName != null : !this$provName.equals(other$provName)) {
            return false;
        }
        final Object this$cityName = this.getCityName();
        final Object other$cityName = other.getCityName();
        if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName)) {
            return false;
        }
        final Object this$areaName = this.getAreaName();
        final Object other$areaName = other.getAreaName();
        if (this$areaName == null ? other$areaName != null : !this$areaName.equals(other$areaName)) {
            return false;
        }
        final Object this$streetName = this.getStreetName();
        final Object other$streetName = other.getStreetName();
        if (this$streetName == null ? other$streetName != null : !this$streetName.equals(other$streetName)) {
            return false;
        }
        final Object this$communityName = this.getCommunityName();
        final Object other$communityName = other.getCommunityName();
        if (this$communityName == null ? other$communityName != null
                                       : !this$communityName.equals(other$communityName)) {
            return false;
        }
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) {
            return false;
        }
        // List.equals compares size and then elements pairwise in order, so the same people listed
        // in a different order make two records unequal.
        final Object this$personnelList = this.getPersonnelList();
        final Object other$personnelList = other.getPersonnelList();
        if (this$personnelList == null ? other$personnelList != null
                                       : !this$personnelList.equals(other$personnelList)) {
            return false;
        }
        // Reached only when all twenty-seven properties have matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds state can override this
     * to return instanceof its own type so that equals stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MediationResponseDTO;
    }

    /**
     * Mixes the same twenty-seven properties that equals compares, so equal records always produce
     * equal hash codes; mutating a field after storing the object in a HashSet or as a HashMap key
     * leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the property's hash, or 43 when
        // the property is null, so null and a value whose hash is 0 contribute differently.
        final int PRIME = 59;
        // Worked example with everything null: start at 1, after docket 1*59+43 = 102, after
        // caseId 102*59+43 = 6061, and so on through all properties.
        int result = 1;
        final Object $docket = this.getDocket();
        // The int arithmetic silently wraps on overflow after a few steps; that is harmless
        // because only consistency with equals matters, not the size of the number.
        result = result * PRIME + ($docket == null ? 43 : $docket.hashCode());
        final Object $caseId = this.getCaseId();
        result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
        final Object $caseNo = this.getCaseNo();
        result = result * PRIME + ($caseNo == null ? 43 : $caseNo.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $lawCaseStatus = this.getLawCaseStatus();
        result = result * PRIME + ($lawCaseStatus == null ? 43 : $lawCaseStatus.hashCode());
        final Object $lawCaseStatusCode = this.getLawCaseStatusCode();
        result = result * PRIME + ($lawCaseStatusCode == null ? 43 : $lawCaseStatusCode.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $thirdOrgId = this.getThirdOrgId();
        result = result * PRIME + ($thirdOrgId == null ? 43 : $thirdOrgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $orgAreaCode = this.getOrgAreaCode();
        result = result * PRIME + ($orgAreaCode == null ? 43 : $orgAreaCode.hashCode());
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
        final Object $personnelList = this.getPersonnelList();
        // The list's hash comes from its elements in order, matching the order-sensitive
        // List.equals used above.
        result = result * PRIME + ($personnelList == null ? 43 : $personnelList.hashCode());
        return result;
    }

    /**
     * Lists every property in declaration order; null values print as "null", createTime prints
     * via Date.toString and not the JSON pattern, and the personnel list prints through its
     * elements' own toString.
     */
    @Override
    public String toString() {
        // The output includes free-text fields such as appeal, disputeContent and address
        // verbatim, so anything that logs this record writes those texts out in full.
        return "MediationResponseDTO(docket=" + this.getDocket() + ", caseId=" + this.getCaseId() + ", caseNo=" + this
                .getCaseNo() + ", createTime=" + this.getCreateTime() + ", lawCaseStatus=" + this
                .getLawCaseStatus() + ", lawCaseStatusCode=" + this.getLawCaseStatusCode() + ", orgId=" + this
                .getOrgId() + ", thirdOrgId=" + this.getThirdOrgId() + ", orgName=" + this
                .getOrgName() + ", orgAreaCode=" + this.getOrgAreaCode() + ", appeal=" + this
                .getAppeal() + ", mediationType=" + this.getMediationType() + ", disputeType=" + this
                .getDisputeType() + ", disputeTypeCode=" + this.getDisputeTypeCode() + ", disputeContent=" + this
                .getDisputeContent() + ", provCode=" + this.getProvCode() + ", cityCode=" + this
                .getCityCode() + ", areaCode=" + this.getAreaCode() + ", streetCode=" + this
                .getStreetCode() + ", communityCode=" + this.getCommunityCode() + ", provName=" + this
                .getProvName() + ", cityName=" + this.getCityName() + ", areaName=" + this
                .getAreaName() + ", streetName=" + this.getStreetName() + ", communityName=" + this
                .getCommunityName() + ", address=" + this.getAddress() + ", personnelList=" + this
                .getPersonnelList() + ")";
    }
}
