/*
 * Carries the filters for a paged organization search: a mediation type, a dispute type code, an
 * organization name, a dispute area code, one organization id to leave out and a list of ids to
 * look up, with paging handled by the PageQuery superclass. Its own six fields are set and read
 * through plain accessors, and equals, hashCode and toString cover only those six, in declared
 * order.
 */
package com.dravivan.odr.referee.dto.third;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import java.io.Serializable;
import java.util.List;

/**
 *调解组织查询请求DTO
 **/
public class ThirdOrganizationListRequestDTO extends PageQuery implements Serializable {
    /**
     * 调解方式
     */
    private MediationTypeEnum mediateCode;

    /**
     * 纠纷类型code
     */
    private String disputeTypeCode;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 纠纷发生区域
     */
    private String disputeAreaCode;

    /**
     * 需要排除的组织id
     */
    private Long excludeOrgId;

    /**
     * 查询组织id列表
     */
    private List<Long> orgIds;

    /**
     * Getters return the stored values as they are, null when a filter was never set.
     */
    public MediationTypeEnum getMediateCode() {
        return mediateCode;
    }

    public String getDisputeTypeCode() {
        return disputeTypeCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getDisputeAreaCode() {
        return disputeAreaCode;
    }

    public Long getExcludeOrgId() {
        return excludeOrgId;
    }

    public List<Long> getOrgIds() {
        return orgIds;
    }

    public void setMediateCode(MediationTypeEnum mediateCode) {
        this.mediateCode = mediateCode;
    }

    public void setDisputeTypeCode(String disputeTypeCode) {
        this.disputeTypeCode = disputeTypeCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setDisputeAreaCode(String disputeAreaCode) {
        this.disputeAreaCode = disputeAreaCode;
    }

    public void setExcludeOrgId(Long excludeOrgId) {
        this.excludeOrgId = excludeOrgId;
    }

    /**
     * Stores the caller's list as is; an empty list and null stay distinct values, and equals
     * treats them as different.
     */
    public void setOrgIds(List<Long> orgIds) {
        this.orgIds = orgIds;
    }

    /**
     * Compares the six declared fields null-safely in order and never calls super.equals, so two
     * requests that differ only in what PageQuery holds still count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ThirdOrganizationListRequestDTO)) return false;
        final ThirdOrganizationListRequestDTO other = (ThirdOrganizationListRequestDTO) o;
        // The reverse canEqual check keeps equality symmetric when a subclass narrows which
        // objects it accepts.
        if (!other.canEqual((Object) this)) return false;
        final Object this$mediateCode = this.getMediateCode();
        final Object other$mediateCode = other.getMediateCode();
        if (this$mediateCode == null ? other$mediateCode != null : !this$mediateCode.equals(other$mediateCode))
            return false;
        final Object this$disputeTypeCode = this.getDisputeTypeCode();
        final Object other$disputeTypeCode = other.getDisputeTypeCode();
        if (this$disputeTypeCode == null ? other$disputeTypeCode != null : !this$disputeTypeCode.equals(other$disputeTypeCode))
            return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$disputeAreaCode = this.getDisputeAreaCode();
        final Object other$disputeAreaCode = other.getDisputeAreaCode();
        if (this$disputeAreaCode == null ? other$disputeAreaCode != null : !this$disputeAreaCode.equals(other$disputeAreaCode))
            return false;
        final Object this$excludeOrgId = this.getExcludeOrgId();
        final Object other$excludeOrgId = other.getExcludeOrgId();
        if (this$excludeOrgId == null ? other$excludeOrgId != null : !this$excludeOrgId.equals(other$excludeOrgId))
            return false;
        final Object this$orgIds = this.getOrgIds();
        final Object other$orgIds = other.getOrgIds();
        // orgIds compare by List.equals, so the same ids in another order make the requests
        // unequal.
        if (this$orgIds == null ? other$orgIds != null : !this$orgIds.equals(other$orgIds)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ThirdOrganizationListRequestDTO;
    }

    /**
     * With every field null the result is fixed: 1 becomes 102, 6061, 357642, 21100921,
     * 1244954382, and the last step wraps past the int range to 437864549. mediateCode is an enum
     * with an identity-based hash, so the value can change between JVM runs.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $mediateCode = this.getMediateCode();
        result = result * PRIME + ($mediateCode == null ? 43 : $mediateCode.hashCode());
        final Object $disputeTypeCode = this.getDisputeTypeCode();
        result = result * PRIME + ($disputeTypeCode == null ? 43 : $disputeTypeCode.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $disputeAreaCode = this.getDisputeAreaCode();
        result = result * PRIME + ($disputeAreaCode == null ? 43 : $disputeAreaCode.hashCode());
        final Object $excludeOrgId = this.getExcludeOrgId();
        result = result * PRIME + ($excludeOrgId == null ? 43 : $excludeOrgId.hashCode());
        final Object $orgIds = this.getOrgIds();
        result = result * PRIME + ($orgIds == null ? 43 : $orgIds.hashCode());
        return result;
    }

    /**
     * Prints only the six declared fields; nothing from PageQuery appears in the text.
     */
    public String toString() {
        return "ThirdOrganizationListRequestDTO(mediateCode=" + this.getMediateCode() + ", disputeTypeCode=" + this.getDisputeTypeCode() + ", orgName=" + this.getOrgName() + ", disputeAreaCode=" + this.getDisputeAreaCode() + ", excludeOrgId=" + this.getExcludeOrgId() + ", orgIds=" + this.getOrgIds() + ")";
    }
}
