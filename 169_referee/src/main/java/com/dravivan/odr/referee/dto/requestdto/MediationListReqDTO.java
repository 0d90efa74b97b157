/*
 * Carries the paging and filter criteria of a case-list query and turns them into a
 * MediationListDTO for the code that runs the query. Page index and size live in PageQuery, while
 * the filters (user and organisation, dispute code and number, region codes, keywords, time
 * ranges, card fields) are plain fields here with getters and setters. convertMediationListDTO
 * copies most filters one to one and takes the status list from its argument. It does not read
 * caseProgress, followName or followMobile. equals, hashCode and toString cover the 26 fields
 * declared here but none of PageQuery's paging values.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.dto.MediationListDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;
import java.util.List;

/**
 * Extends PageQuery for page index and size. No constructor is declared, so the implicit
 * no-argument one leaves every filter null until a setter runs; callers fill the request and then
 * call convertMediationListDTO.
 */
public class MediationListReqDTO extends PageQuery implements Serializable {

    /**
     * Fixed version id, so serialized instances stay readable after recompiling as long as the
     * fields stay compatible; changing it makes previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    /**
     * Has no source comment of its own; convertMediationListDTO copies it unchanged into
     * MediationListDTO under the same name, as it does userId, userType, orgId and disputeTypeCode
     * below.
     */
    private String roleType;

    private Long userId;

    private String userType;

    private Long orgId;

    private String disputeTypeCode;

    /**
     * 案件编号
     */
    private String disputeNo;

    /**
     * 审批状态：退案状态，0=未退案1=审批中2=审批通过3=审批被否
     */
    private Integer approvalType;

    /**
     * 案件进度
     */
    private List<CaseProgressEnum> caseProgress;

    /**
     * 当事人所在省份
     */
    private String provCode;

    /**
     * 当事人所在城市
     */
    private String cityCode;

    /**
     * 当事人所在区域
     */
    private String areaCode;

    /**
     * 当事人所在街道
     */
    private String streetCode;

    /**
     * 关键字搜索
     */
    private List<String> keyWord;

    /**
     * 申请创建开始时间
     */
    private String startTime;

    /**
     * 申请创建结束时间
     */
    private String endTime;

    /**
     * 查询组织Id
     */
    private Long queryOrgId;

    /**
     * 表单建立路径 0 = (默认值)立设页面起诉的文书建立方式 1 = 调解组织官网申请的文书建立方式
     */
    private String mediationType;

    /**
     * 原告名称
     */
    private String partyName;

    /**
     * Has no source comment; it is forwarded into MediationListDTO and included in equals,
     * hashCode and toString, but nothing here gives meaning to its values.
     */
    private Integer actionType;

    /**
     * 来源
     */
    private String origin;

    /**
     * 回访人
     */
    private String followName;

    /**
     * 回访人号码
     */
    private String followMobile;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 入卡开始时间
     */
    private String startCardTime;

    /**
     * 入卡结束时间
     */
    private String endCardTime;

    /**
     * 一键点亮
     */
    private List<Integer> cardColor;

    /**
     * Builds a new MediationListDTO on every call and fills it through its setters, leaving this
     * request unchanged. The caseStatus argument is the only source of the status filter.
     * caseProgress, followName and followMobile are never read, so they do not reach the returned
     * object. A null caseStatus simply becomes a null status list.
     */
    public MediationListDTO convertMediationListDTO(List<String> caseStatus) {
        MediationListDTO listDTO = new MediationListDTO();
        listDTO.setRoleType(this.roleType);
        listDTO.setUserId(this.userId);
        listDTO.setUserType(this.userType);
        listDTO.setOrgId(this.orgId);
        listDTO.setDisputeTypeCode(this.disputeTypeCode);
        listDTO.setDisputeNo(this.disputeNo);
        listDTO.setApprovalType(this.approvalType);
        // Status comes from the argument, not from any field of this request, so the same request
        // can be converted with different status lists.
        listDTO.setCaseStatus(caseStatus);
        // Region codes are copied independently; nothing checks that the city, area or street
        // codes belong to the given province code.
        listDTO.setProvCode(this.provCode);
        listDTO.setCityCode(this.cityCode);
        listDTO.setAreaCode(this.areaCode);
        listDTO.setStreetCode(this.streetCode);
        listDTO.setKeyWord(this.keyWord);
        // Time bounds stay strings; nothing in this class parses them or checks their format or
        // order, so an end earlier than the start passes through unchanged.
        listDTO.setStartTime(this.startTime);
        listDTO.setEndTime(this.endTime);
        listDTO.setMediationType(this.mediationType);
        listDTO.setPartyName(this.partyName);
        listDTO.setQueryOrgId(this.queryOrgId);
        // Paging values are read through the PageQuery getters because the superclass keeps them;
        // these are the only inherited values carried over.
        listDTO.setPageIndex(this.getPageIndex());
        listDTO.setPageSize(this.getPageSize());
        // Reads actionType through its getter rather than the field, unlike the other filters; the
        // result is the same unless a subclass overrides getActionType.
        listDTO.setActionType(this.getActionType());
        listDTO.setOrigin(this.origin);
        listDTO.setStatus(this.status);
        listDTO.setCardColor(this.cardColor);
        listDTO.setStartCardTime(this.startCardTime);
        listDTO.setEndCardTime(this.endCardTime);
        // Returns the filled DTO; any filter still null on this request stays null in it, so the
        // consumer can tell unset filters from empty ones.
        return listDTO;
    }

    public String getRoleType() {
        return this.roleType;
    }

    public Long getUserId() {
        return this.userId;
    }

    public String getUserType() {
        return this.userType;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public String getDisputeTypeCode() {
        return this.disputeTypeCode;
    }

    public String getDisputeNo() {
        return this.disputeNo;
    }

    public Integer getApprovalType() {
        return this.approvalType;
    }

    /**
     * The only way to read the progress enums, since convertMediationListDTO does not carry them
     * into MediationListDTO.
     */
    public List<CaseProgressEnum> getCaseProgress() {
        return this.caseProgress;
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

    /**
     * Returns the held list itself, so a caller that adds or removes keywords changes this
     * request's filters and its hashCode.
     */
    public List<String> getKeyWord() {
        return this.keyWord;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public Long getQueryOrgId() {
        return this.queryOrgId;
    }

    public String getMediationType() {
        return this.mediationType;
    }

    public String getPartyName() {
        return this.partyName;
    }

    public Integer getActionType() {
        return this.actionType;
    }

    public String getOrigin() {
        return this.origin;
    }

    /**
     * followName and followMobile are reachable only through their getters; they take part in
     * equality and toString but are not passed on by convertMediationListDTO.
     */
    public String getFollowName() {
        return this.followName;
    }

    public String getFollowMobile() {
        return this.followMobile;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getStartCardTime() {
        return this.startCardTime;
    }

    public String getEndCardTime() {
        return this.endCardTime;
    }

    public List<Integer> getCardColor() {
        return this.cardColor;
    }

    /**
     * Setters store the given value as is, with no validation; a list passed in is kept by
     * reference, so later changes to it show up in this request.
     */
    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setDisputeTypeCode(String disputeTypeCode) {
        this.disputeTypeCode = disputeTypeCode;
    }

    public void setDisputeNo(String disputeNo) {
        this.disputeNo = disputeNo;
    }

    public void setApprovalType(Integer approvalType) {
        this.approvalType = approvalType;
    }

    public void setCaseProgress(List<CaseProgressEnum> caseProgress) {
        this.caseProgress = caseProgress;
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

    public void setKeyWord(List<String> keyWord) {
        this.keyWord = keyWord;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setQueryOrgId(Long queryOrgId) {
        this.queryOrgId = queryOrgId;
    }

    public void setMediationType(String mediationType) {
        this.mediationType = mediationType;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setFollowName(String followName) {
        this.followName = followName;
    }

    public void setFollowMobile(String followMobile) {
        this.followMobile = followMobile;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStartCardTime(String startCardTime) {
        this.startCardTime = startCardTime;
    }

    public void setEndCardTime(String endCardTime) {
        this.endCardTime = endCardTime;
    }

    public void setCardColor(List<Integer> cardColor) {
        this.cardColor = cardColor;
    }

    /**
     * Builds the text through the getters in declaration order, covering the 26 own fields and no
     * PageQuery value. Null fields print as null through string concatenation, and lists print
     * through their own toString.
     */
    public String toString() {
        return "MediationListReqDTO(roleType=" + this.getRoleType() + ", userId=" + this.getUserId() + ", userType=" +
                this.getUserType() + ", orgId=" + this.getOrgId() + ", disputeTypeCode=" + this.getDisputeTypeCode() +
                ", disputeNo=" + this.getDisputeNo() + ", approvalType=" + this.getApprovalType() + ", caseProgress="
                + this.getCaseProgress() + ", provCode=" + this.getProvCode() + ", cityCode=" + this.getCityCode() +
                ", areaCode=" + this.getAreaCode() + ", streetCode=" + this.getStreetCode() + ", keyWord=" + this
                .getKeyWord() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() +
                ", queryOrgId=" + this.getQueryOrgId() + ", mediationType=" + this.getMediationType() + ", partyName="
                + this.getPartyName() + ", actionType=" + this.getActionType() + ", origin=" + this
                .getOrigin() + ", followName=" + this.getFollowName() + ", followMobile=" + this.getFollowMobile() +
                ", status=" + this.getStatus() + ", startCardTime=" + this.getStartCardTime() + ", endCardTime=" + this
                .getEndCardTime() + ", cardColor=" + this.getCardColor() + ")";
    }

    /**
     * Two requests are equal when every one of the 26 own fields matches, with two nulls counting
     * as a match. Page index and size are not compared, so requests for different pages with the
     * same filters are equal.
     */
    public boolean equals(final Object o) {
        // The same instance is equal at once, without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(o instanceof MediationListReqDTO)) return false;
        final MediationListReqDTO other = (MediationListReqDTO) o;
        // Asks the other object as well, so a subclass whose canEqual rejects this class makes
        // both a.equals(b) and b.equals(a) false, keeping equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$roleType = this.getRoleType();
        final Object other$roleType = other.getRoleType();
        // The null-safe check repeated for each field: null matches only null, otherwise the
        // field's own equals decides. The first mismatch returns false without examining later
        // fields.
        if (this$roleType == null ? other$roleType != null : !this$roleType.equals(other$roleType)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$userType = this.getUserType();
        final Object other$userType = other.getUserType();
        if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$disputeTypeCode = this.getDisputeTypeCode();
        final Object other$disputeTypeCode = other.getDisputeTypeCode();
        if (this$disputeTypeCode == null ? other$disputeTypeCode != null : !this$disputeTypeCode.equals
                (other$disputeTypeCode)) return false;
        final Object this$disputeNo = this.getDisputeNo();
        final Object other$disputeNo = other.getDisputeNo();
        if (this$disputeNo == null ? other$disputeNo != null : !this$disputeNo.equals(other$disputeNo)) return false;
        final Object this$approvalType = this.getApprovalType();
        final Object other$approvalType = other.getApprovalType();
        if (this$approvalType == null ? other$approvalType != null : !this$approvalType.equals(other$approvalType))
            return false;
        // Lists compare with List.equals, so order matters: a caseProgress of [A, B] does not
        // equal [B, A], even with the same elements.
        final Object this$caseProgress = this.getCaseProgress();
        final Object other$caseProgress = other.getCaseProgress();
        if (this$caseProgress == null ? other$caseProgress != null : !this$caseProgress.equals(other$caseProgress))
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
        final Object this$keyWord = this.getKeyWord();
        final Object other$keyWord = other.getKeyWord();
        if (this$keyWord == null ? other$keyWord != null : !this$keyWord.equals(other$keyWord)) return false;
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$queryOrgId = this.getQueryOrgId();
        final Object other$queryOrgId = other.getQueryOrgId();
        if (this$queryOrgId == null ? other$queryOrgId != null : !this$queryOrgId.equals(other$queryOrgId))
            return false;
        final Object this$mediationType = this.getMediationType();
        final Object other$mediationType = other.getMediationType();
        if (this$mediationType == null ? other$mediationType != null : !this$mediationType.equals(other$mediationType))
            return false;
        final Object this$partyName = this.getPartyName();
        final Object other$partyName = other.getPartyName();
        if (this$partyName == null ? other$partyName != null : !this$partyName.equals(other$partyName)) return false;
        final Object this$actionType = this.getActionType();
        final Object other$actionType = other.getActionType();
        if (this$actionType == null ? other$actionType != null : !this$actionType.equals(other$actionType))
            return false;
        final Object this$origin = this.getOrigin();
        final Object other$origin = other.getOrigin();
        if (this$origin == null ? other$origin != null : !this$origin.equals(other$origin)) return false;
        final Object this$followName = this.getFollowName();
        final Object other$followName = other.getFollowName();
        if (this$followName == null ? other$followName != null : !this$followName.equals(other$followName))
            return false;
        final Object this$followMobile = this.getFollowMobile();
        final Object other$followMobile = other.getFollowMobile();
        if (this$followMobile == null ? other$followMobile != null : !this$followMobile.equals(other$followMobile))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$startCardTime = this.getStartCardTime();
        final Object other$startCardTime = other.getStartCardTime();
        if (this$startCardTime == null ? other$startCardTime != null : !this$startCardTime.equals(other$startCardTime))
            return false;
        final Object this$endCardTime = this.getEndCardTime();
        final Object other$endCardTime = other.getEndCardTime();
        if (this$endCardTime == null ? other$endCardTime != null : !this$endCardTime.equals(other$endCardTime))
            return false;
        final Object this$cardColor = this.getCardColor();
        final Object other$cardColor = other.getCardColor();
        if (this$cardColor == null ? other$cardColor != null : !this$cardColor.equals(other$cardColor)) return false;
        // Reached only when all 26 fields matched.
        return true;
    }

    /**
     * A subclass that adds fields can override this to refuse plain MediationListReqDTO instances,
     * and the check in equals then honours that refusal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MediationListReqDTO;
    }

    /**
     * Consistent with equals: it hashes the same 26 fields and leaves out the page values in both,
     * so equal requests always get equal hashes.
     */
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null,
        // and int overflow wraps silently. With every field null, roleType gives 1*59+43 = 102,
        // and userId then gives 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $roleType = this.getRoleType();
        result = result * PRIME + ($roleType == null ? 43 : $roleType.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $userType = this.getUserType();
        result = result * PRIME + ($userType == null ? 43 : $userType.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $disputeTypeCode = this.getDisputeTypeCode();
        result = result * PRIME + ($disputeTypeCode == null ? 43 : $disputeTypeCode.hashCode());
        final Object $disputeNo = this.getDisputeNo();
        result = result * PRIME + ($disputeNo == null ? 43 : $disputeNo.hashCode());
        final Object $approvalType = this.getApprovalType();
        result = result * PRIME + ($approvalType == null ? 43 : $approvalType.hashCode());
        final Object $caseProgress = this.getCaseProgress();
        // List hashCode depends on element order, matching the order-sensitive List.equals used in
        // equals.
        result = result * PRIME + ($caseProgress == null ? 43 : $caseProgress.hashCode());
        final Object $provCode = this.getProvCode();
        result = result * PRIME + ($provCode == null ? 43 : $provCode.hashCode());
        final Object $cityCode = this.getCityCode();
        result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
        final Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        final Object $streetCode = this.getStreetCode();
        result = result * PRIME + ($streetCode == null ? 43 : $streetCode.hashCode());
        final Object $keyWord = this.getKeyWord();
        result = result * PRIME + ($keyWord == null ? 43 : $keyWord.hashCode());
        final Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $queryOrgId = this.getQueryOrgId();
        result = result * PRIME + ($queryOrgId == null ? 43 : $queryOrgId.hashCode());
        final Object $mediationType = this.getMediationType();
        result = result * PRIME + ($mediationType == null ? 43 : $mediationType.hashCode());
        final Object $partyName = this.getPartyName();
        result = result * PRIME + ($partyName == null ? 43 : $partyName.hashCode());
        final Object $actionType = this.getActionType();
        result = result * PRIME + ($actionType == null ? 43 : $actionType.hashCode());
        final Object $origin = this.getOrigin();
        result = result * PRIME + ($origin == null ? 43 : $origin.hashCode());
        final Object $followName = this.getFollowName();
        result = result * PRIME + ($followName == null ? 43 : $followName.hashCode());
        final Object $followMobile = this.getFollowMobile();
        result = result * PRIME + ($followMobile == null ? 43 : $followMobile.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $startCardTime = this.getStartCardTime();
        result = result * PRIME + ($startCardTime == null ? 43 : $startCardTime.hashCode());
        final Object $endCardTime = this.getEndCardTime();
        result = result * PRIME + ($endCardTime == null ? 43 : $endCardTime.hashCode());
        final Object $cardColor = this.getCardColor();
        result = result * PRIME + ($cardColor == null ? 43 : $cardColor.hashCode());
        return result;
    }
}
