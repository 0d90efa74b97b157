/*
 * Carries the data of one mediation case filing as a mutable, serializable bean. It holds
 * identifiers, the dispute classification, a five-level region given as both codes and names,
 * organization and mediator references, the parties list, a nested agent object and several dates.
 * Every field has a plain getter and setter that store and return values without checks or copies,
 * so any field may be null. The one derived query, getCurrentAreaCode, scans the five region codes
 * from finest to coarsest using the private isNotBlank helper. equals, hashCode and toString each
 * visit every field through its getter in declaration order, and canEqual keeps equality symmetric
 * across subclasses.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import com.dravivan.odr.referee.reborn.enums.CaseNatureEnum;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 立案信息
 */
public class MediationCaseReqDTO implements Serializable {


    /**
     * Java serialization compares this value with the one recorded in a stream, so changing it
     * makes instances serialized before the change fail to deserialize with InvalidClassException.
     * Serializing an instance also needs the list and the objects held in personnelList and
     * petitionAgentReqDTO to be serializable, or writing fails with NotSerializableException.
     */
    private static final long serialVersionUID = -6625063532079830540L;
    /**
     * 主键id
     */
    private Long id;
    /**
     * 是否纳入统计
     */
    private Boolean docket;
    /**
     * 调解类型
     */
    private String mediationType;
    /**
     * 创建人
     */
    private Long creatorId;
    /**
     * 创建人类型
     */
    private String creatorType;
    /**
     * 司法案件类型(字典1)
     */
    private CaseNatureEnum caseNature;
    /**
     * 案号
     */
    private String caseNo;
    /**
     * ODR系统生成的案号
     */
    private String sysCaseNo;
    /**
     * 第三方系统案件编号
     */
    private String thirdCaseNo;
    /**
     * 立案/案件状态
     */
    private String lawCaseStatus;
    /**
     * 案件进展
     */
    private String caseProgress;
    /**
     * 司法纠纷类型(真实)data中
     */
    private Long disputesId;
    /**
     * 纠纷小类code
     */
    private String disputeTypeCode;
    /**
     * 纠纷小类name
     */
    private String disputeType;
    /**
     * 纠纷省code
     */
    private String provCode;
    /**
     * 纠纷市code
     */
    private String cityCode;
    /**
     * 纠纷区code
     */
    private String areaCode;
    /**
     * 纠纷街道code
     */
    private String streetCode;
    /**
     * 纠纷社区code
     */
    private String communityCode;

    /**
     * 发生&受理地省市
     */
    private String provName;
    /**
     * 发生&受理地市州
     */
    private String cityName;
    /**
     * 发生&受理地区域
     */
    private String areaName;
    /**
     * 发生&受理地街道
     */
    private String streetName;
    /**
     * 发生&受理地社区
     */
    private String communityName;
    /**
     * 纠纷发生具体地点
     */
    private String address;
    /**
     * 机构id
     */
    private Long orgId;
    /**
     * 机构名称
     */
    private String orgName;
    /**
     * 机构区域code
     */
    private String orgAreaCode;
    /**
     * 调解员id
     */
    private Long mediatorId;
    /**
     * 调解员名称
     */
    private String mediatorName;
    /**
     * 案件来源
     */
    private String origin;
    /**
     * 非法字符标记(短信)
     */
    private Integer smsOff;
    /**
     * 诉求(请求)
     */
    private String appeal;
    /**
     * 内容(描述)
     */
    private String disputeContent;

    /**
     * 申请人/被申请人列表
     */
    private List<MediationCaseUserReqDTO> personnelList;

    /**
     * 操作人
     */
    private String createUser;
    /**
     * 操作人
     */
    private String updateUser;

    /**
     * 申请人代表人
     */
    private PetitionAgentReqDTO petitionAgentReqDTO;
    /**
     * 重点疑难纠纷code
     */
    private String difficultyDisputeCode;
    /**
     * 重点疑难纠纷name
     */
    private String difficultyDisputeName;

    /**
     * 行政调解行政案件类型code
     */
    private String istrativeActCode;
    /**
     * 行政调解行政案件类型name
     */
    private String istrativeActName;

    /**
     * 行政调解行政管理主体code
     */
    private String istrativeManageSubjectCode;
    /**
     * 行政调解行政管理主体name
     */
    private String istrativeManageSubjectName;

    /**
     * 行政调解行政管理具体行为code
     */
    private String istrativeManageSpecificCode;
    /**
     * 行政调解行政管理具体行为name
     */
    private String istrativeManageSpecificName;

    /**
     * 是否有过刑事补偿：0无,1有
     */
    private Integer isCompensation;

    /**
     * 案件类型
     */
    private String caseType;

    //案件登记时间
    private Date registrationTime;

    /**
     * 案件开始时间
     */
    private Date startTime;
    /**
     * 案件结束时间
     */
    private Date endTime;
    /**
     * 案件设备id
     */
    private String deviceId;
    /**
     * （统计）案件结案方式
     */
    private String endType;
    /**
     * 案件唯一编号
     */
    private String uniqueNo;
    /**
     * 是否是银政案件
     */
    private Boolean isYzby;
    /**
     * 获取当前地区code，从省、市、区、街道、社区中取最底层
     */
    public String getCurrentAreaCode() {
        // The five codes are checked from the finest level (community) to the coarsest (province),
        // and the first non-blank one wins, so a filled lower level always hides the levels above
        // it. For example, communityCode "  ", streetCode null, areaCode "A1" and cityCode "C1"
        // give "A1", and the city and province codes are never read. The winner is returned
        // untrimmed, exactly as stored, and nothing is cached, so each call reads the fields
        // afresh.
        if (isNotBlank(communityCode)) {
            return communityCode;
        }
        // Reached only when the community code is null or whitespace only, which makes the street
        // code the next candidate.
        if (isNotBlank(streetCode)) {
            return streetCode;
        }
        // District-level fallback, used when both the community and street codes are blank.
        if (isNotBlank(areaCode)) {
            return areaCode;
        }
        // City-level fallback, used only after the three finer levels have all proved blank.
        if (isNotBlank(cityCode)) {
            return cityCode;
        }
        // Province is the last candidate, so a request that carries only a province code still
        // yields a code.
        if (isNotBlank(provCode)) {
            return provCode;
        }
        // Reached when all five codes are null or whitespace only. Callers get null rather than an
        // empty string and must check for it before using the result.
        return null;
    }

    /**
     * Treats null, the empty string and strings made only of characters up to U+0020 (spaces,
     * tabs, newlines) as blank, because String.trim strips exactly those characters. A string made
     * only of ideographic spaces (U+3000) survives trim, so it counts as not blank and
     * getCurrentAreaCode would return it.
     */
    private boolean isNotBlank(String str) {
        // The null test has to come first: && short-circuits, so trim is never called on null,
        // which would throw NullPointerException.
        return str != null && !"".equals(str.trim());
    }
    /**
     * Returns the boxed id, which is null when never set. equals compares it like any other field,
     * so two requests with the same id still differ if any other field differs.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Boxed Boolean with no default, so it is null when unset. Unboxing it directly, as in if
     * (dto.getDocket()), then throws NullPointerException; Boolean.TRUE.equals(dto.getDocket())
     * treats null as false.
     */
    public Boolean getDocket() {
        return this.docket;
    }

    public String getMediationType() {
        return this.mediationType;
    }

    public Long getCreatorId() {
        return this.creatorId;
    }

    public String getCreatorType() {
        return this.creatorType;
    }

    public CaseNatureEnum getCaseNature() {
        return this.caseNature;
    }

    public String getCaseNo() {
        return this.caseNo;
    }

    public String getSysCaseNo() {
        return this.sysCaseNo;
    }

    public String getThirdCaseNo() {
        return this.thirdCaseNo;
    }

    public String getLawCaseStatus() {
        return this.lawCaseStatus;
    }

    public String getCaseProgress() {
        return this.caseProgress;
    }

    public Long getDisputesId() {
        return this.disputesId;
    }

    public String getDisputeTypeCode() {
        return this.disputeTypeCode;
    }

    public String getDisputeType() {
        return this.disputeType;
    }

    public String getProvCode() {
        return this.provCode;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    /**
     * Returns only the district-level code as stored. getCurrentAreaCode gives the finest
     * non-blank code across all five levels instead.
     */
    public String getAreaCode() {
        return this.areaCode;
    }

    public String getStreetCode() {
        return this.streetCode;
    }

    /**
     * Raw community code, which may be blank. getCurrentAreaCode skips it when it is null or
     * whitespace only, but this getter returns it unchanged.
     */
    public String getCommunityCode() {
        return this.communityCode;
    }

    /**
     * The region names are kept apart from the codes. Nothing keeps a name in step with its code,
     * and getCurrentAreaCode reads only the codes.
     */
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

    public Long getOrgId() {
        return this.orgId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    /**
     * A separate field from the five dispute region codes; getCurrentAreaCode never reads it.
     */
    public String getOrgAreaCode() {
        return this.orgAreaCode;
    }

    public Long getMediatorId() {
        return this.mediatorId;
    }

    public String getMediatorName() {
        return this.mediatorName;
    }

    public String getOrigin() {
        return this.origin;
    }

    /**
     * Boxed Integer returned as stored, null when unset. Unboxing it into an int throws
     * NullPointerException in that case.
     */
    public Integer getSmsOff() {
        return this.smsOff;
    }

    public String getAppeal() {
        return this.appeal;
    }

    public String getDisputeContent() {
        return this.disputeContent;
    }

    /**
     * Returns the same list object that was set, not a copy, so adding or removing entries through
     * it changes this request and its hash code. It is null when never set.
     */
    public List<MediationCaseUserReqDTO> getPersonnelList() {
        return this.personnelList;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public String getUpdateUser() {
        return this.updateUser;
    }

    /**
     * Returns the nested object itself, so changes made through it show up here and in equals,
     * hashCode and toString.
     */
    public PetitionAgentReqDTO getPetitionAgentReqDTO() {
        return this.petitionAgentReqDTO;
    }

    public String getDifficultyDisputeCode() {
        return this.difficultyDisputeCode;
    }

    public String getDifficultyDisputeName() {
        return this.difficultyDisputeName;
    }

    public String getIstrativeActCode() {
        return this.istrativeActCode;
    }

    public String getIstrativeActName() {
        return this.istrativeActName;
    }

    public String getIstrativeManageSubjectCode() {
        return this.istrativeManageSubjectCode;
    }

    public String getIstrativeManageSubjectName() {
        return this.istrativeManageSubjectName;
    }

    public String getIstrativeManageSpecificCode() {
        return this.istrativeManageSpecificCode;
    }

    public String getIstrativeManageSpecificName() {
        return this.istrativeManageSpecificName;
    }

    /**
     * Boxed and unchecked: it returns whatever Integer was set, including null.
     */
    public Integer getIsCompensation() {
        return this.isCompensation;
    }

    public String getCaseType() {
        return this.caseType;
    }

    /**
     * Returns the stored java.util.Date itself, so calling setTime on the result changes this
     * request's registration time.
     */
    public Date getRegistrationTime() {
        return this.registrationTime;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    /**
     * As with startTime, the stored Date is returned as is. No ordering between startTime and
     * endTime is enforced here.
     */
    public Date getEndTime() {
        return this.endTime;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getEndType() {
        return this.endType;
    }

    public String getUniqueNo() {
        return this.uniqueNo;
    }

    /**
     * Boxed Boolean, null when unset; the same unboxing caution as for getDocket applies.
     */
    public Boolean getIsYzby() {
        return this.isYzby;
    }

    /**
     * Setters assign the argument as is, with no null check, trimming or validation. Whatever a
     * caller passes is what equals, hashCode and toString see.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setDocket(Boolean docket) {
        this.docket = docket;
    }

    public void setMediationType(String mediationType) {
        this.mediationType = mediationType;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public void setCaseNature(CaseNatureEnum caseNature) {
        this.caseNature = caseNature;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setSysCaseNo(String sysCaseNo) {
        this.sysCaseNo = sysCaseNo;
    }

    public void setThirdCaseNo(String thirdCaseNo) {
        this.thirdCaseNo = thirdCaseNo;
    }

    public void setLawCaseStatus(String lawCaseStatus) {
        this.lawCaseStatus = lawCaseStatus;
    }

    public void setCaseProgress(String caseProgress) {
        this.caseProgress = caseProgress;
    }

    public void setDisputesId(Long disputesId) {
        this.disputesId = disputesId;
    }

    public void setDisputeTypeCode(String disputeTypeCode) {
        this.disputeTypeCode = disputeTypeCode;
    }

    public void setDisputeType(String disputeType) {
        this.disputeType = disputeType;
    }

    /**
     * Region code setters take effect on the next getCurrentAreaCode call, since that method reads
     * the fields each time.
     */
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

    /**
     * A non-blank community code becomes the result of getCurrentAreaCode whatever the other four
     * codes hold. Setting it to null or blank lets the street code, or a coarser one, through.
     */
    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    /**
     * Name setters leave the matching code fields alone, so they never change what
     * getCurrentAreaCode returns.
     */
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

    public void setMediatorName(String mediatorName) {
        this.mediatorName = mediatorName;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setSmsOff(Integer smsOff) {
        this.smsOff = smsOff;
    }

    public void setAppeal(String appeal) {
        this.appeal = appeal;
    }

    public void setDisputeContent(String disputeContent) {
        this.disputeContent = disputeContent;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * in this request. Passing null leaves the request with no list rather than an empty one.
     */
    public void setPersonnelList(List<MediationCaseUserReqDTO> personnelList) {
        this.personnelList = personnelList;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * Stores the reference as given, so the object stays shared with the caller.
     */
    public void setPetitionAgentReqDTO(PetitionAgentReqDTO petitionAgentReqDTO) {
        this.petitionAgentReqDTO = petitionAgentReqDTO;
    }

    public void setDifficultyDisputeCode(String difficultyDisputeCode) {
        this.difficultyDisputeCode = difficultyDisputeCode;
    }

    public void setDifficultyDisputeName(String difficultyDisputeName) {
        this.difficultyDisputeName = difficultyDisputeName;
    }

    public void setIstrativeActCode(String istrativeActCode) {
        this.istrativeActCode = istrativeActCode;
    }

    public void setIstrativeActName(String istrativeActName) {
        this.istrativeActName = istrativeActName;
    }

    public void setIstrativeManageSubjectCode(String istrativeManageSubjectCode) {
        this.istrativeManageSubjectCode = istrativeManageSubjectCode;
    }

    public void setIstrativeManageSubjectName(String istrativeManageSubjectName) {
        this.istrativeManageSubjectName = istrativeManageSubjectName;
    }

    public void setIstrativeManageSpecificCode(String istrativeManageSpecificCode) {
        this.istrativeManageSpecificCode = istrativeManageSpecificCode;
    }

    public void setIstrativeManageSpecificName(String istrativeManageSpecificName) {
        this.istrativeManageSpecificName = istrativeManageSpecificName;
    }

    public void setIsCompensation(Integer isCompensation) {
        this.isCompensation = isCompensation;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    /**
     * Keeps the caller's Date object, so a later setTime on it by the caller alters this request.
     */
    public void setRegistrationTime(Date registrationTime) {
        this.registrationTime = registrationTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Accepts any end time, or null, without comparing it to the start time.
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEndType(String endType) {
        this.endType = endType;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public void setIsYzby(Boolean isYzby) {
        this.isYzby = isYzby;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once, which skips the field-by-field walk.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof MediationCaseReqDTO)) {
            return false;
        }
        final MediationCaseReqDTO other = (MediationCaseReqDTO) o;
        // A subclass that overrides canEqual can refuse to equal a plain instance of this class,
        // which keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Fields are read through getters, so a subclass that overrides a getter changes what is
        // compared.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The null-safe pattern used for every field: both null counts as equal, exactly one null
        // as unequal, and otherwise the value's own equals decides. For example, this id null and
        // other id 5 gives false, while both 5 matches and the walk moves on.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        // Boolean.equals compares the wrapped values, so two distinct Boolean objects that both
        // hold true match.
        final Object this$docket = this.getDocket();
        final Object other$docket = other.getDocket();
        if (this$docket == null ? other$docket != null : !this$docket.equals(other$docket)) {
            return false;
        }
        final Object this$mediationType = this.getMediationType();
        final Object other$mediationType = other.getMediationType();
        if (this$mediationType == null ? other$mediationType != null : !this$mediationType.equals(other$mediationType)) {
            return false;
        }
        final Object this$creatorId = this.getCreatorId();
        final Object other$creatorId = other.getCreatorId();
        if (this$creatorId == null ? other$creatorId != null : !this$creatorId.equals(other$creatorId)) {
            return false;
        }
        final Object this$creatorType = this.getCreatorType();
        final Object other$creatorType = other.getCreatorType();
        if (this$creatorType == null ? other$creatorType != null : !this$creatorType.equals(other$creatorType)) {
            return false;
        }
        final Object this$caseNature = this.getCaseNature();
        final Object other$caseNature = other.getCaseNature();
        if (this$caseNature == null ? other$caseNature != null : !this$caseNature.equals(other$caseNature)) {
            return false;
        }
        final Object this$caseNo = this.getCaseNo();
        final Object other$caseNo = other.getCaseNo();
        if (this$caseNo == null ? other$caseNo != null : !this$caseNo.equals(other$caseNo)) {
            return false;
        }
        final Object this$sysCaseNo = this.getSysCaseNo();
        final Object other$sysCaseNo = other.getSysCaseNo();
        if (this$sysCaseNo == null ? other$sysCaseNo != null : !this$sysCaseNo.equals(other$sysCaseNo)) {
            return false;
        }
        final Object this$thirdCaseNo = this.getThirdCaseNo();
        final Object other$thirdCaseNo = other.getThirdCaseNo();
        if (this$thirdCaseNo == null ? other$thirdCaseNo != null : !this$thirdCaseNo.equals(other$thirdCaseNo)) {
            return false;
        }
        final Object this$lawCaseStatus = this.getLawCaseStatus();
        final Object other$lawCaseStatus = other.getLawCaseStatus();
        if (this$lawCaseStatus == null ? other$lawCaseStatus != null : !this$lawCaseStatus.equals(other$lawCaseStatus)) {
            return false;
        }
        final Object this$caseProgress = this.getCaseProgress();
        final Object other$caseProgress = other.getCaseProgress();
        if (this$caseProgress == null ? other$caseProgress != null : !this$caseProgress.equals(other$caseProgress)) {
            return false;
        }
        final Object this$disputesId = this.getDisputesId();
        final Object other$disputesId = other.getDisputesId();
        if (this$disputesId == null ? other$disputesId != null : !this$disputesId.equals(other$disputesId)) {
            return false;
        }
        final Object this$disputeTypeCode = this.getDisputeTypeCode();
        final Object other$disputeTypeCode = other.getDisputeTypeCode();
        if (this$disputeTypeCode == null ? other$disputeTypeCode != null : !this$disputeTypeCode.equals(other$disputeTypeCode)) {
            return false;
        }
        final Object this$disputeType = this.getDisputeType();
        final Object other$disputeType = other.getDisputeType();
        if (this$disputeType == null ? other$disputeType != null : !this$disputeType.equals(other$disputeType)) {
            return false;
        }
        // Codes are compared as exact strings, so "110" and "110 " differ here even though
        // getCurrentAreaCode treats both as non-blank.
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
        if (this$communityCode == null ? other$communityCode != null : !this$communityCode.equals(other$communityCode)) {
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
        if (this$communityName == null ? other$communityName != null : !this$communityName.equals(other$communityName)) {
            return false;
        }
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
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
        final Object this$mediatorId = this.getMediatorId();
        final Object other$mediatorId = other.getMediatorId();
        if (this$mediatorId == null ? other$mediatorId != null : !this$mediatorId.equals(other$mediatorId)) {
            return false;
        }
        final Object this$mediatorName = this.getMediatorName();
        final Object other$mediatorName = other.getMediatorName();
        if (this$mediatorName == null ? other$mediatorName != null : !this$mediatorName.equals(other$mediatorName)) {
            return false;
        }
        final Object this$origin = this.getOrigin();
        final Object other$origin = other.getOrigin();
        if (this$origin == null ? other$origin != null : !this$origin.equals(other$origin)) {
            return false;
        }
        final Object this$smsOff = this.getSmsOff();
        final Object other$smsOff = other.getSmsOff();
        if (this$smsOff == null ? other$smsOff != null : !this$smsOff.equals(other$smsOff)) {
            return false;
        }
        final Object this$appeal = this.getAppeal();
        final Object other$appeal = other.getAppeal();
        if (this$appeal == null ? other$appeal != null : !this$appeal.equals(other$appeal)) {
            return false;
        }
        final Object this$disputeContent = this.getDisputeContent();
        final Object other$disputeContent = other.getDisputeContent();
        if (this$disputeContent == null ? other$disputeContent != null : !this$disputeContent.equals(other$disputeContent)) {
            return false;
        }
        // List.equals compares size and then elements pairwise in order, so the same parties
        // listed in a different order make the requests unequal. Each pair is judged by the
        // element type's own equals.
        final Object this$personnelList = this.getPersonnelList();
        final Object other$personnelList = other.getPersonnelList();
        if (this$personnelList == null ? other$personnelList != null : !this$personnelList.equals(other$personnelList)) {
            return false;
        }
        // The operator fields take part too, so the same case data recorded by two different users
        // compares unequal.
        final Object this$createUser = this.getCreateUser();
        final Object other$createUser = other.getCreateUser();
        if (this$createUser == null ? other$createUser != null : !this$createUser.equals(other$createUser)) {
            return false;
        }
        final Object this$updateUser = this.getUpdateUser();
        final Object other$updateUser = other.getUpdateUser();
        if (this$updateUser == null ? other$updateUser != null : !this$updateUser.equals(other$updateUser)) {
            return false;
        }
        // Delegates to the nested object's own equals; two null references count as equal.
        final Object this$petitionAgentReqDTO = this.getPetitionAgentReqDTO();
        final Object other$petitionAgentReqDTO = other.getPetitionAgentReqDTO();
        if (this$petitionAgentReqDTO == null ? other$petitionAgentReqDTO != null : !this$petitionAgentReqDTO.equals(other$petitionAgentReqDTO)) {
            return false;
        }
        final Object this$difficultyDisputeCode = this.getDifficultyDisputeCode();
        final Object other$difficultyDisputeCode = other.getDifficultyDisputeCode();
        if (this$difficultyDisputeCode == null ? other$difficultyDisputeCode != null : !this$difficultyDisputeCode.equals(other$difficultyDisputeCode)) {
            return false;
        }
        final Object this$difficultyDisputeName = this.getDifficultyDisputeName();
        final Object other$difficultyDisputeName = other.getDifficultyDisputeName();
        if (this$difficultyDisputeName == null ? other$difficultyDisputeName != null : !this$difficultyDisputeName.equals(other$difficultyDisputeName)) {
            return false;
        }
        final Object this$istrativeActCode = this.getIstrativeActCode();
        final Object other$istrativeActCode = other.getIstrativeActCode();
        if (this$istrativeActCode == null ? other$istrativeActCode != null : !this$istrativeActCode.equals(other$istrativeActCode)) {
            return false;
        }
        final Object this$istrativeActName = this.getIstrativeActName();
        final Object other$istrativeActName = other.getIstrativeActName();
        if (this$istrativeActName == null ? other$istrativeActName != null : !this$istrativeActName.equals(other$istrativeActName)) {
            return false;
        }
        final Object this$istrativeManageSubjectCode = this.getIstrativeManageSubjectCode();
        final Object other$istrativeManageSubjectCode = other.getIstrativeManageSubjectCode();
        if (this$istrativeManageSubjectCode == null ? other$istrativeManageSubjectCode != null : !this$istrativeManageSubjectCode.equals(other$istrativeManageSubjectCode)) {
            return false;
        }
        final Object this$istrativeManageSubjectName = this.getIstrativeManageSubjectName();
        final Object other$istrativeManageSubjectName = other.getIstrativeManageSubjectName();
        if (this$istrativeManageSubjectName == null ? other$istrativeManageSubjectName != null : !this$istrativeManageSubjectName.equals(other$istrativeManageSubjectName)) {
            return false;
        }
        final Object this$istrativeManageSpecificCode = this.getIstrativeManageSpecificCode();
        final Object other$istrativeManageSpecificCode = other.getIstrativeManageSpecificCode();
        if (this$istrativeManageSpecificCode == null ? other$istrativeManageSpecificCode != null : !this$istrativeManageSpecificCode.equals(other$istrativeManageSpecificCode)) {
            return false;
        }
        final Object this$istrativeManageSpecificName = this.getIstrativeManageSpecificName();
        final Object other$istrativeManageSpecificName = other.getIstrativeManageSpecificName();
        if (this$istrativeManageSpecificName == null ? other$istrativeManageSpecificName != null : !this$istrativeManageSpecificName.equals(other$istrativeManageSpecificName)) {
            return false;
        }
        final Object this$isCompensation = this.getIsCompensation();
        final Object other$isCompensation = other.getIsCompensation();
        if (this$isCompensation == null ? other$isCompensation != null : !this$isCompensation.equals(other$isCompensation)) {
            return false;
        }
        final Object this$caseType = this.getCaseType();
        final Object other$caseType = other.getCaseType();
        if (this$caseType == null ? other$caseType != null : !this$caseType.equals(other$caseType)) {
            return false;
        }
        // Date.equals compares the millisecond values from getTime, so two distinct Date objects
        // for the same instant match.
        final Object this$registrationTime = this.getRegistrationTime();
        final Object other$registrationTime = other.getRegistrationTime();
        if (this$registrationTime == null ? other$registrationTime != null : !this$registrationTime.equals(other$registrationTime)) {
            return false;
        }
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) {
            return false;
        }
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) {
            return false;
        }
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) {
            return false;
        }
        final Object this$endType = this.getEndType();
        final Object other$endType = other.getEndType();
        if (this$endType == null ? other$endType != null : !this$endType.equals(other$endType)) {
            return false;
        }
        final Object this$uniqueNo = this.getUniqueNo();
        final Object other$uniqueNo = other.getUniqueNo();
        if (this$uniqueNo == null ? other$uniqueNo != null : !this$uniqueNo.equals(other$uniqueNo)) {
            return false;
        }
        // The last field checked; a mismatch in any earlier field has already returned false.
        final Object this$isYzby = this.getIsYzby();
        final Object other$isYzby = other.getIsYzby();
        if (this$isYzby == null ? other$isYzby != null : !this$isYzby.equals(other$isYzby)) {
            return false;
        }
        // Reached only when every field matched under the null-safe rule above.
        return true;
    }

    /**
     * Counterpart of the check inside equals. A subclass that adds fields should override this and
     * equals together, so that its instances never compare equal to plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MediationCaseReqDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 and folds in each field as result * 59 plus the field's hash, using 43 for a
        // null field. The fields go in the same order equals uses, so equal requests always hash
        // alike. For example, with id and docket both null the running value goes 1*59+43 = 102,
        // then 102*59+43 = 6061.
        int result = 1;
        final Object $id = this.getId();
        // int arithmetic wraps silently on overflow, which does no harm to a hash; after a few
        // dozen fields the running value has long since wrapped.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        final Object $docket = this.getDocket();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a docket of true adds 1231
        // at this step instead of 43.
        result = result * 59 + ($docket == null ? 43 : $docket.hashCode());
        final Object $mediationType = this.getMediationType();
        result = result * 59 + ($mediationType == null ? 43 : $mediationType.hashCode());
        final Object $creatorId = this.getCreatorId();
        result = result * 59 + ($creatorId == null ? 43 : $creatorId.hashCode());
        final Object $creatorType = this.getCreatorType();
        result = result * 59 + ($creatorType == null ? 43 : $creatorType.hashCode());
        final Object $caseNature = this.getCaseNature();
        result = result * 59 + ($caseNature == null ? 43 : $caseNature.hashCode());
        final Object $caseNo = this.getCaseNo();
        result = result * 59 + ($caseNo == null ? 43 : $caseNo.hashCode());
        final Object $sysCaseNo = this.getSysCaseNo();
        result = result * 59 + ($sysCaseNo == null ? 43 : $sysCaseNo.hashCode());
        final Object $thirdCaseNo = this.getThirdCaseNo();
        result = result * 59 + ($thirdCaseNo == null ? 43 : $thirdCaseNo.hashCode());
        final Object $lawCaseStatus = this.getLawCaseStatus();
        result = result * 59 + ($lawCaseStatus == null ? 43 : $lawCaseStatus.hashCode());
        final Object $caseProgress = this.getCaseProgress();
        result = result * 59 + ($caseProgress == null ? 43 : $caseProgress.hashCode());
        final Object $disputesId = this.getDisputesId();
        result = result * 59 + ($disputesId == null ? 43 : $disputesId.hashCode());
        final Object $disputeTypeCode = this.getDisputeTypeCode();
        result = result * 59 + ($disputeTypeCode == null ? 43 : $disputeTypeCode.hashCode());
        final Object $disputeType = this.getDisputeType();
        result = result * 59 + ($disputeType == null ? 43 : $disputeType.hashCode());
        final Object $provCode = this.getProvCode();
        result = result * 59 + ($provCode == null ? 43 : $provCode.hashCode());
        final Object $cityCode = this.getCityCode();
        result = result * 59 + ($cityCode == null ? 43 : $cityCode.hashCode());
        final Object $areaCode = this.getAreaCode();
        result = result * 59 + ($areaCode == null ? 43 : $areaCode.hashCode());
        final Object $streetCode = this.getStreetCode();
        result = result * 59 + ($streetCode == null ? 43 : $streetCode.hashCode());
        final Object $communityCode = this.getCommunityCode();
        result = result * 59 + ($communityCode == null ? 43 : $communityCode.hashCode());
        final Object $provName = this.getProvName();
        result = result * 59 + ($provName == null ? 43 : $provName.hashCode());
        final Object $cityName = this.getCityName();
        result = result * 59 + ($cityName == null ? 43 : $cityName.hashCode());
        final Object $areaName = this.getAreaName();
        result = result * 59 + ($areaName == null ? 43 : $areaName.hashCode());
        final Object $streetName = this.getStreetName();
        result = result * 59 + ($streetName == null ? 43 : $streetName.hashCode());
        final Object $communityName = this.getCommunityName();
        result = result * 59 + ($communityName == null ? 43 : $communityName.hashCode());
        final Object $address = this.getAddress();
        result = result * 59 + ($address == null ? 43 : $address.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * 59 + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * 59 + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $orgAreaCode = this.getOrgAreaCode();
        result = result * 59 + ($orgAreaCode == null ? 43 : $orgAreaCode.hashCode());
        final Object $mediatorId = this.getMediatorId();
        result = result * 59 + ($mediatorId == null ? 43 : $mediatorId.hashCode());
        final Object $mediatorName = this.getMediatorName();
        result = result * 59 + ($mediatorName == null ? 43 : $mediatorName.hashCode());
        final Object $origin = this.getOrigin();
        result = result * 59 + ($origin == null ? 43 : $origin.hashCode());
        final Object $smsOff = this.getSmsOff();
        result = result * 59 + ($smsOff == null ? 43 : $smsOff.hashCode());
        final Object $appeal = this.getAppeal();
        result = result * 59 + ($appeal == null ? 43 : $appeal.hashCode());
        final Object $disputeContent = this.getDisputeContent();
        result = result * 59 + ($disputeContent == null ? 43 : $disputeContent.hashCode());
        final Object $personnelList = this.getPersonnelList();
        // List.hashCode depends on element order, which matches the order-sensitive List.equals
        // comparison above.
        result = result * 59 + ($personnelList == null ? 43 : $personnelList.hashCode());
        final Object $createUser = this.getCreateUser();
        result = result * 59 + ($createUser == null ? 43 : $createUser.hashCode());
        final Object $updateUser = this.getUpdateUser();
        result = result * 59 + ($updateUser == null ? 43 : $updateUser.hashCode());
        final Object $petitionAgentReqDTO = this.getPetitionAgentReqDTO();
        result = result * 59 + ($petitionAgentReqDTO == null ? 43 : $petitionAgentReqDTO.hashCode());
        final Object $difficultyDisputeCode = this.getDifficultyDisputeCode();
        result = result * 59 + ($difficultyDisputeCode == null ? 43 : $difficultyDisputeCode.hashCode());
        final Object $difficultyDisputeName = this.getDifficultyDisputeName();
        result = result * 59 + ($difficultyDisputeName == null ? 43 : $difficultyDisputeName.hashCode());
        final Object $istrativeActCode = this.getIstrativeActCode();
        result = result * 59 + ($istrativeActCode == null ? 43 : $istrativeActCode.hashCode());
        final Object $istrativeActName = this.getIstrativeActName();
        result = result * 59 + ($istrativeActName == null ? 43 : $istrativeActName.hashCode());
        final Object $istrativeManageSubjectCode = this.getIstrativeManageSubjectCode();
        result = result * 59 + ($istrativeManageSubjectCode == null ? 43 : $istrativeManageSubjectCode.hashCode());
        final Object $istrativeManageSubjectName = this.getIstrativeManageSubjectName();
        result = result * 59 + ($istrativeManageSubjectName == null ? 43 : $istrativeManageSubjectName.hashCode());
        final Object $istrativeManageSpecificCode = this.getIstrativeManageSpecificCode();
        result = result * 59 + ($istrativeManageSpecificCode == null ? 43 : $istrativeManageSpecificCode.hashCode());
        final Object $istrativeManageSpecificName = this.getIstrativeManageSpecificName();
        result = result * 59 + ($istrativeManageSpecificName == null ? 43 : $istrativeManageSpecificName.hashCode());
        final Object $isCompensation = this.getIsCompensation();
        result = result * 59 + ($isCompensation == null ? 43 : $isCompensation.hashCode());
        final Object $caseType = this.getCaseType();
        result = result * 59 + ($caseType == null ? 43 : $caseType.hashCode());
        final Object $registrationTime = this.getRegistrationTime();
        // Date.hashCode is derived from the millisecond value, so equal Dates hash alike.
        result = result * 59 + ($registrationTime == null ? 43 : $registrationTime.hashCode());
        final Object $startTime = this.getStartTime();
        result = result * 59 + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * 59 + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * 59 + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $endType = this.getEndType();
        result = result * 59 + ($endType == null ? 43 : $endType.hashCode());
        final Object $uniqueNo = this.getUniqueNo();
        result = result * 59 + ($uniqueNo == null ? 43 : $uniqueNo.hashCode());
        final Object $isYzby = this.getIsYzby();
        // Every mutable field feeds the hash. Changing any field after the request is put in a
        // HashSet, or used as a HashMap key, leaves it filed under the old hash, where lookups no
        // longer find it.
        result = result * 59 + ($isYzby == null ? 43 : $isYzby.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order. Null fields print as "null", Dates use
        // Date.toString in the JVM's default time zone, and personnelList and petitionAgentReqDTO
        // print through their own toString. Free-text fields such as appeal, disputeContent and
        // address appear in full, so the output can be long.
        return "MediationCaseReqDTO(id=" + this.getId() + ", docket=" + this.getDocket() + ", mediationType=" + this.getMediationType() + ", creatorId=" + this.getCreatorId() + ", creatorType=" + this.getCreatorType() + ", caseNature=" + this.getCaseNature() + ", caseNo=" + this.getCaseNo() + ", sysCaseNo=" + this.getSysCaseNo() + ", thirdCaseNo=" + this.getThirdCaseNo() + ", lawCaseStatus=" + this.getLawCaseStatus() + ", caseProgress=" + this.getCaseProgress() + ", disputesId=" + this.getDisputesId() + ", disputeTypeCode=" + this.getDisputeTypeCode() + ", disputeType=" + this.getDisputeType() + ", provCode=" + this.getProvCode() + ", cityCode=" + this.getCityCode() + ", areaCode=" + this.getAreaCode() + ", streetCode=" + this.getStreetCode() + ", communityCode=" + this.getCommunityCode() + ", provName=" + this.getProvName() + ", cityName=" + this.getCityName() + ", areaName=" + this.getAreaName() + ", streetName=" + this.getStreetName() + ", communityName=" + this.getCommunityName() + ", address=" + this.getAddress() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", orgAreaCode=" + this.getOrgAreaCode() + ", mediatorId=" + this.getMediatorId() + ", mediatorName=" + this.getMediatorName() + ", origin=" + this.getOrigin() + ", smsOff=" + this.getSmsOff() + ", appeal=" + this.getAppeal() + ", disputeContent=" + this.getDisputeContent() + ", personnelList=" + this.getPersonnelList() + ", createUser=" + this.getCreateUser() + ", updateUser=" + this.getUpdateUser() + ", petitionAgentReqDTO=" + this.getPetitionAgentReqDTO() + ", difficultyDisputeCode=" + this.getDifficultyDisputeCode() + ", difficultyDisputeName=" + this.getDifficultyDisputeName() + ", istrativeActCode=" + this.getIstrativeActCode() + ", istrativeActName=" + this.getIstrativeActName() + ", istrativeManageSubjectCode=" + this.getIstrativeManageSubjectCode() + ", istrativeManageSubjectName=" + this.getIstrativeManageSubjectName() + ", istrativeManageSpecificCode=" + this.getIstrativeManageSpecificCode() + ", istrativeManageSpecificName=" + this.getIstrativeManageSpecificName() + ", isCompensation=" + this.getIsCompensation() + ", caseType=" + this.getCaseType() + ", registrationTime=" + this.getRegistrationTime() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", deviceId=" + this.getDeviceId() + ", endType=" + this.getEndType() + ", uniqueNo=" + this.getUniqueNo() + ", isYzby=" + this.getIsYzby() + ")";
    }
}
