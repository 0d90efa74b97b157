/*
 * Holds the filter criteria a caller sends when asking for a paged list of mediation
 * organizations, adding search fields to whatever PageQuery carries. Clients fill it through the
 * setters and readers pull values back through the getters. equals, hashCode and toString all work
 * only over the eleven fields declared here. Every field may be null, apart from onlyCourt, which
 * starts as false. State inherited from PageQuery plays no part in equality, hashing or the string
 * form.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable lets an instance cross a process boundary as long as its field values also
 * serialize; MediationTypeEnum is an enum, so it serializes by name.
 */
@ApiModel("选择调解机构列表请求参数")
public class MediateOrganizationListRequestDTO extends PageQuery implements Serializable {

    /**
     * Typed as an enum rather than a code string, so only the constants of MediationTypeEnum, or
     * null, can be held here.
     */
    @ApiModelProperty(value = "调解类型代码")
    private MediationTypeEnum mediateCode;

    @ApiModelProperty(value = "纠纷类型代码")
    private String disputeTypeCode;

    @ApiModelProperty(value = "机构名称")
    private String orgName;

    @ApiModelProperty(value = "纠纷发生地代码")
    private String disputeAreaCode;

    @ApiModelProperty(value = "纠纷发生地代码")
    private String typeCode;


    @ApiModelProperty(value = "需要排除的机构id")
    private Long excludeOrgId;

    /**
     * Kept as a List, so order and duplicates are significant to equals and hashCode: [1, 2] and
     * [2, 1] make different requests.
     */
    @ApiModelProperty(value = "机构id数组")
    private List<Long> orgIds;

    @ApiModelProperty(value = "父级机构id")
    private Long parentId;

    /**
     * Starts as Boolean false, so a request that never calls the setter still reports false; the
     * setter can still store null, and the getter then returns null.
     */
    @ApiModelProperty(value = "是否只筛选法院的机构")
    private Boolean onlyCourt = false;

    @ApiModelProperty(value = "诉源治理下级分类")
    private String inviteOrg;

    @ApiModelProperty(value = "诉源治理下级分类")
    private Integer gradeLevel;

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

    public String getTypeCode() {
        return this.typeCode;
    }

    public Long getExcludeOrgId() {
        return this.excludeOrgId;
    }

    public List<Long> getOrgIds() {
        return this.orgIds;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public Boolean getOnlyCourt() {
        return this.onlyCourt;
    }

    public String getInviteOrg() {
        return this.inviteOrg;
    }

    public Integer getGradeLevel() {
        return this.gradeLevel;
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

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setExcludeOrgId(Long excludeOrgId) {
        this.excludeOrgId = excludeOrgId;
    }

    /**
     * Stores the caller's list reference itself, with no copy, so later changes the caller makes
     * to that list show up in this object and shift its hashCode.
     */
    public void setOrgIds(List<Long> orgIds) {
        this.orgIds = orgIds;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    /**
     * Accepts null as well as true or false, which replaces the false default set at construction.
     */
    public void setOnlyCourt(Boolean onlyCourt) {
        this.onlyCourt = onlyCourt;
    }

    public void setInviteOrg(String inviteOrg) {
        this.inviteOrg = inviteOrg;
    }

    public void setGradeLevel(Integer gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    /**
     * Returns true only when the other object is of this type, agrees through canEqual, and
     * matches on each of the eleven declared fields, where two nulls count as a match.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MediateOrganizationListRequestDTO)) {
            return false;
        } else {
            MediateOrganizationListRequestDTO other = (MediateOrganizationListRequestDTO) o;
            // Asking the other object rather than this one keeps equals symmetric when a subclass
            // overrides canEqual to reject plain instances of this class.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each field follows the same pattern: if this side is null, the other side must
                // also be null; otherwise the field's own equals decides. For the enum that comes
                // down to identity.
                Object this$mediateCode = this.getMediateCode();
                Object other$mediateCode = other.getMediateCode();
                if (this$mediateCode == null) {
                    if (other$mediateCode != null) {
                        return false;
                    }
                } else if (!this$mediateCode.equals(other$mediateCode)) {
                    return false;
                }

                Object this$disputeTypeCode = this.getDisputeTypeCode();
                Object other$disputeTypeCode = other.getDisputeTypeCode();
                if (this$disputeTypeCode == null) {
                    if (other$disputeTypeCode != null) {
                        return false;
                    }
                } else if (!this$disputeTypeCode.equals(other$disputeTypeCode)) {
                    return false;
                }

                Object this$orgName = this.getOrgName();
                Object other$orgName = other.getOrgName();
                if (this$orgName == null) {
                    if (other$orgName != null) {
                        return false;
                    }
                } else if (!this$orgName.equals(other$orgName)) {
                    return false;
                }

                Object this$disputeAreaCode = this.getDisputeAreaCode();
                Object other$disputeAreaCode = other.getDisputeAreaCode();
                if (this$disputeAreaCode == null) {
                    if (other$disputeAreaCode != null) {
                        return false;
                    }
                } else if (!this$disputeAreaCode.equals(other$disputeAreaCode)) {
                    return false;
                }

                Object this$typeCode = this.getTypeCode();
                Object other$typeCode = other.getTypeCode();
                if (this$typeCode == null) {
                    if (other$typeCode != null) {
                        return false;
                    }
                } else if (!this$typeCode.equals(other$typeCode)) {
                    return false;
                }

                Object this$excludeOrgId = this.getExcludeOrgId();
                Object other$excludeOrgId = other.getExcludeOrgId();
                if (this$excludeOrgId == null) {
                    if (other$excludeOrgId != null) {
                        return false;
                    }
                } else if (!this$excludeOrgId.equals(other$excludeOrgId)) {
                    return false;
                }

                // List equality compares element by element in order, so two distinct list objects
                // with equal Long values in the same order still match.
                Object this$orgIds = this.getOrgIds();
                Object other$orgIds = other.getOrgIds();
                if (this$orgIds == null) {
                    if (other$orgIds != null) {
                        return false;
                    }
                } else if (!this$orgIds.equals(other$orgIds)) {
                    return false;
                }

                Object this$parentId = this.getParentId();
                Object other$parentId = other.getParentId();
                if (this$parentId == null) {
                    if (other$parentId != null) {
                        return false;
                    }
                } else if (!this$parentId.equals(other$parentId)) {
                    return false;
                }

                // Boolean.FALSE and a null onlyCourt do not match, so a request built with the
                // default and one whose flag was set to null are unequal.
                Object this$onlyCourt = this.getOnlyCourt();
                Object other$onlyCourt = other.getOnlyCourt();
                if (this$onlyCourt == null) {
                    if (other$onlyCourt != null) {
                        return false;
                    }
                } else if (!this$onlyCourt.equals(other$onlyCourt)) {
                    return false;
                }

                Object this$inviteOrg = this.getInviteOrg();
                Object other$inviteOrg = other.getInviteOrg();
                if (this$inviteOrg == null) {
                    if (other$inviteOrg != null) {
                        return false;
                    }
                } else if (!this$inviteOrg.equals(other$inviteOrg)) {
                    return false;
                }

                Object this$gradeLevel = this.getGradeLevel();
                Object other$gradeLevel = other.getGradeLevel();
                if (this$gradeLevel == null) {
                    if (other$gradeLevel != null) {
                        return false;
                    }
                } else if (!this$gradeLevel.equals(other$gradeLevel)) {
                    return false;
                }

                // Reached only after every field comparison above has passed. Nothing from
                // PageQuery is checked, so two requests that differ only in inherited state still
                // compare equal.
                return true;
            }
        }
    }

    /**
     * Subclasses can override this to stop instances of the base class from being treated as equal
     * to them.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MediateOrganizationListRequestDTO;
    }

    /**
     * Folds the same eleven fields, in the same order equals checks them, so equal objects always
     * produce equal hashes. Int overflow wraps silently and does no harm.
     */
    public int hashCode() {
        // PRIME is never read; the multiplier 59 is written out as a literal on each line below.
        int PRIME = 59;
        int result = 1;
        Object $mediateCode = this.getMediateCode();
        // A null field adds 43 in place of a hash. With a null mediateCode the result goes from 1
        // to 1*59+43 = 102, and a null disputeTypeCode then gives 102*59+43 = 6061.
        result = result * 59 + ($mediateCode == null ? 43 : $mediateCode.hashCode());
        Object $disputeTypeCode = this.getDisputeTypeCode();
        result = result * 59 + ($disputeTypeCode == null ? 43 : $disputeTypeCode.hashCode());
        Object $orgName = this.getOrgName();
        result = result * 59 + ($orgName == null ? 43 : $orgName.hashCode());
        Object $disputeAreaCode = this.getDisputeAreaCode();
        result = result * 59 + ($disputeAreaCode == null ? 43 : $disputeAreaCode.hashCode());
        Object $typeCode = this.getTypeCode();
        result = result * 59 + ($typeCode == null ? 43 : $typeCode.hashCode());
        Object $excludeOrgId = this.getExcludeOrgId();
        result = result * 59 + ($excludeOrgId == null ? 43 : $excludeOrgId.hashCode());
        Object $orgIds = this.getOrgIds();
        // Uses List.hashCode, which depends on the order of the elements, in step with the
        // order-sensitive List.equals used above.
        result = result * 59 + ($orgIds == null ? 43 : $orgIds.hashCode());
        Object $parentId = this.getParentId();
        result = result * 59 + ($parentId == null ? 43 : $parentId.hashCode());
        Object $onlyCourt = this.getOnlyCourt();
        // When the default false is left in place, this adds Boolean.FALSE.hashCode(), which is
        // 1237, not the 43 used for null, so the two states hash differently.
        result = result * 59 + ($onlyCourt == null ? 43 : $onlyCourt.hashCode());
        Object $inviteOrg = this.getInviteOrg();
        result = result * 59 + ($inviteOrg == null ? 43 : $inviteOrg.hashCode());
        Object $gradeLevel = this.getGradeLevel();
        result = result * 59 + ($gradeLevel == null ? 43 : $gradeLevel.hashCode());
        return result;
    }

    /**
     * Lists each declared field as name=value in declaration order, with null printed as "null"
     * and orgIds printed through the list's own toString. Inherited fields are left out.
     */
    public String toString() {
        return "MediateOrganizationListRequestDTO(mediateCode=" + this.getMediateCode() + ", disputeTypeCode=" + this.getDisputeTypeCode() + ", orgName=" + this.getOrgName() + ", disputeAreaCode=" + this.getDisputeAreaCode() + ", typeCode=" + this.getTypeCode() + ", excludeOrgId=" + this.getExcludeOrgId() + ", orgIds=" + this.getOrgIds() + ", parentId=" + this.getParentId() + ", onlyCourt=" + this.getOnlyCourt() + ", inviteOrg=" + this.getInviteOrg() + ", gradeLevel=" + this.getGradeLevel() + ")";
    }
}
