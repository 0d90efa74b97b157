/*
 * Carries the query for choosing mediation organizations, together with the paging fields it
 * inherits from PageQuery. It holds a mediation type enum, dispute type and dispute area codes, a
 * name filter, one organization id to leave out and a list of organization ids; nothing here
 * applies them. equals, hashCode and toString use only the six fields declared here and never call
 * the superclass. Two requests that differ only in paging therefore compare equal and hash alike.
 */
package com.dravivan.odr.mastiff.domain.dto.thridparty;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("选择调解机构列表请求参数")
public class ThirdOrganizationListRequestDTO extends PageQuery implements Serializable {

    /**
     * Typed as the enum, unlike the String mediateCode in ThirdOrganizationListDTO, so only the
     * enum's constants, or null, can be held.
     */
    @ApiModelProperty(value = "调解类型代码")
    private MediationTypeEnum mediateCode;

    @ApiModelProperty(value = "纠纷类型代码")
    private String disputeTypeCode;

    @ApiModelProperty(value = "机构名称")
    private String orgName;

    @ApiModelProperty(value = "纠纷发生地代码")
    private String disputeAreaCode;

    /**
     * A single id, held separately from the orgIds list.
     */
    @ApiModelProperty(value = "需要排除的机构id")
    private Long excludeOrgId;

    /**
     * The setter keeps the caller's list itself, so later changes the caller makes to that list
     * show through this request and change its equals and hashCode.
     */
    @ApiModelProperty(value = "机构id数组")
    private List<Long> orgIds;

    public ThirdOrganizationListRequestDTO() {
    }

    public MediationTypeEnum getMediateCode() {
        return this.mediateCode;
    }

    public String getDisputeTypeCode() {
        return this.disputeTypeCode;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getDisputeAreaCode() {
        return this.disputeAreaCode;
    }

    public Long getExcludeOrgId() {
        return this.excludeOrgId;
    }

    public List<Long> getOrgIds() {
        return this.orgIds;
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

    public void setOrgIds(List<Long> orgIds) {
        this.orgIds = orgIds;
    }

    /**
     * Compares the six declared fields null-safely and in order. orgIds uses List.equals, so the
     * same ids in a different order do not match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ThirdOrganizationListRequestDTO)) return false;
        final ThirdOrganizationListRequestDTO other = (ThirdOrganizationListRequestDTO) o;
        // As in ThirdOrganizationListDTO, checking the other object's canEqual keeps equality
        // symmetric when subclasses override canEqual.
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
        if (this$orgIds == null ? other$orgIds != null : !this$orgIds.equals(other$orgIds)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ThirdOrganizationListRequestDTO;
    }

    /**
     * Uses the same 59 multiplier and 43-for-null scheme over the same six fields as equals, and
     * leaves out the inherited paging fields. A null mediateCode therefore gives 102 after the
     * first step.
     */
    @Override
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

    @Override
    public String toString() {
        // Lists only the six fields declared here, so paging values do not appear in this output.
        return "ThirdOrganizationListRequestDTO(mediateCode=" + this.getMediateCode() + ", disputeTypeCode=" + this.getDisputeTypeCode() + ", orgName=" + this.getOrgName() + ", disputeAreaCode=" + this.getDisputeAreaCode() + ", excludeOrgId=" + this.getExcludeOrgId() + ", orgIds=" + this.getOrgIds() + ")";
    }
}
