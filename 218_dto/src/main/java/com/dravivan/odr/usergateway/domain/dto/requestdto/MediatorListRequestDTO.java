/*
 * Request object carrying the filters for choosing a mediator (organisation id, ability text,
 * mediator name, mediator ids to leave out and follower name) on top of the paging parameters it
 * inherits from PageQuery. The accessors only store and return fields. equals, hashCode and
 * toString all read the five fields declared here through those getters, so the three stay
 * consistent with one another.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("选择调解员请求参数")
public class MediatorListRequestDTO extends PageQuery implements Serializable {
    @ApiModelProperty(value = "机构id")
    private Long orgId;
    @ApiModelProperty(value = "擅长领域")
    private String ability;
    @ApiModelProperty(value = "调解员名称")
    private String mediatorName;
    /**
     * The setter stores the caller's list itself rather than a copy, so later changes to that list
     * show through the getter, equals and hashCode.
     */
    @ApiModelProperty(value = "需排除的调解员id")
    private List<Long> excludeMediatorIds;
    @ApiModelProperty(value = "跟案人员名称")
    private String followerName;

    public Long getOrgId() {
        return this.orgId;
    }

    public String getAbility() {
        return this.ability;
    }

    public String getMediatorName() {
        return this.mediatorName;
    }

    public List<Long> getExcludeMediatorIds() {
        return this.excludeMediatorIds;
    }

    public String getFollowerName() {
        return this.followerName;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public void setMediatorName(String mediatorName) {
        this.mediatorName = mediatorName;
    }

    public void setExcludeMediatorIds(List<Long> excludeMediatorIds) {
        this.excludeMediatorIds = excludeMediatorIds;
    }

    public void setFollowerName(String followerName) {
        this.followerName = followerName;
    }

    /**
     * Returns true at once for the same instance, then requires the type, then asks the other
     * object's canEqual so a subclass that narrows canEqual cannot be equal in one direction only.
     * Each field is then compared null-safely, with two nulls counting as equal, and the first
     * mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MediatorListRequestDTO)) return false;
        final MediatorListRequestDTO other = (MediatorListRequestDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$ability = this.getAbility();
        final Object other$ability = other.getAbility();
        if (this$ability == null ? other$ability != null : !this$ability.equals(other$ability)) return false;
        final Object this$mediatorName = this.getMediatorName();
        final Object other$mediatorName = other.getMediatorName();
        if (this$mediatorName == null ? other$mediatorName != null : !this$mediatorName.equals(other$mediatorName))
            return false;
        final Object this$excludeMediatorIds = this.getExcludeMediatorIds();
        final Object other$excludeMediatorIds = other.getExcludeMediatorIds();
        // List equality follows the List contract, so the same ids in another order, such as [1,
        // 2] against [2, 1], make the two requests unequal.
        if (this$excludeMediatorIds == null ? other$excludeMediatorIds != null : !this$excludeMediatorIds.equals(other$excludeMediatorIds))
            return false;
        final Object this$followerName = this.getFollowerName();
        final Object other$followerName = other.getFollowerName();
        if (this$followerName == null ? other$followerName != null : !this$followerName.equals(other$followerName))
            return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to reject plain instances of this class, which
     * keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MediatorListRequestDTO;
    }

    /**
     * Folds the fields in the same order as equals as result * 59 + fieldHash, using 43 for a null
     * field. With every field null the steps give 102, 6061, 357642, 21100921 and finally
     * 1244954382.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $ability = this.getAbility();
        result = result * PRIME + ($ability == null ? 43 : $ability.hashCode());
        final Object $mediatorName = this.getMediatorName();
        result = result * PRIME + ($mediatorName == null ? 43 : $mediatorName.hashCode());
        final Object $excludeMediatorIds = this.getExcludeMediatorIds();
        result = result * PRIME + ($excludeMediatorIds == null ? 43 : $excludeMediatorIds.hashCode());
        final Object $followerName = this.getFollowerName();
        result = result * PRIME + ($followerName == null ? 43 : $followerName.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null, and the exclude list prints through the list's own
     * toString.
     */
    @Override
    public String toString() {
        return "MediatorListRequestDTO(orgId=" + this.getOrgId() + ", ability=" + this.getAbility() + ", mediatorName=" + this.getMediatorName() + ", excludeMediatorIds=" + this.getExcludeMediatorIds() + ", followerName=" + this.getFollowerName() + ")";
    }
}
