/*
 * Collects the optional filters of an organization list query on top of the paging inherited from
 * PageQuery. The filters cover mediation type, name, service area, a test-organization flag,
 * parent and current organization, role types, transfer type, an id list, a user id and a type
 * code. The class only stores these values: getters and setters pass them straight through.
 * Equals, hashCode and toString walk the twelve declared fields in one fixed order, and paging
 * takes no part in any of the three.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("机构列表请求参数")
public class OrganizationListRequestDTO extends PageQuery implements Serializable {

    /**
     * Because the field is enum-typed, it can hold only MediationTypeEnum constants or null.
     * Unlike orgNewTypeCode, an unknown code cannot sit here as text.
     */
    @ApiModelProperty("调解类型代码")
    private MediationTypeEnum mediateCode;

    @ApiModelProperty("机构名称")
    private String orgName;

    // 服务区域
    @ApiModelProperty("服务区域")
    private String serviceAreaCode;

    // 是否为 非测试机构
    @ApiModelProperty("是否包含测试机构")
    private Boolean isNotTestOrg;

    /**
     * Boxed Long, so null stands for "not given" and is distinct from any numeric id.
     */
    @ApiModelProperty(value = "父亲机构id", notes = "通过传递的组织id，查询该机构和下面的所有机构信息")
    private Long fatherOrgId;

    /**
     * 机构的角色类型
     */
    @ApiModelProperty(value = "机构的角色类型", notes = "机构的角色类型")
    private String orgRoleType;
    
    /**
     * 机构的角色类型列表
     */
    @ApiModelProperty(value = "机构的角色类型列表", notes = "机构的角色类型")
    private List<String> orgRoleTypeList;

    /**
     * 转移类型
     * 同级转移
     * 上报
     * 下报
     */
    @ApiModelProperty(value = "转移类型", notes = "同级转移，上报，下报")
    private String transferType;

    /**
     * Boxed like fatherOrgId, so an unset value stays null rather than zero.
     */
    @ApiModelProperty("当前机构id")
    private Long currentOrgId;
    
    /**
     * The setter stores the caller's list itself and the getter hands back that same list. A
     * change made through either reference is therefore seen by the other and by later equals or
     * hashCode calls.
     */
    @ApiModelProperty(value = "机构id数组", notes = "机构id数组")
    private List<Long> orgIds;

    /**
     * Held as a string, unlike the organization ids, which are Long.
     */
    @ApiModelProperty("当前登录用户id")
    private String userId;

    /**
     * A plain string, so nothing checks the value against the listed codes, and null means no
     * value was set.
     */
    @ApiModelProperty(value = "机构类型code", notes = "调解机构:MEDIATION，仲裁机构:ARBITRATE,其他机构：OTHER")
    private String orgNewTypeCode;

    
    public MediationTypeEnum getMediateCode() {
        return mediateCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getServiceAreaCode() {
        return serviceAreaCode;
    }

    /**
     * Returns a boxed Boolean that may be null. A caller that unboxes it into a boolean gets a
     * NullPointerException when the flag was never set.
     */
    public Boolean getIsNotTestOrg() {
        return isNotTestOrg;
    }

    public Long getFatherOrgId() {
        return fatherOrgId;
    }

    public String getOrgRoleType() {
        return orgRoleType;
    }

    /**
     * Returns the stored list, not a copy. Code that edits the result changes this request.
     */
    public List<String> getOrgRoleTypeList() {
        return orgRoleTypeList;
    }

    public String getTransferType() {
        return transferType;
    }

    public Long getCurrentOrgId() {
        return currentOrgId;
    }

    public List<Long> getOrgIds() {
        return orgIds;
    }

    public String getUserId() {
        return userId;
    }

    public String getOrgNewTypeCode() {
        return orgNewTypeCode;
    }

    public void setMediateCode(MediationTypeEnum mediateCode) {
        this.mediateCode = mediateCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setServiceAreaCode(String serviceAreaCode) {
        this.serviceAreaCode = serviceAreaCode;
    }

    public void setIsNotTestOrg(Boolean isNotTestOrg) {
        this.isNotTestOrg = isNotTestOrg;
    }

    public void setFatherOrgId(Long fatherOrgId) {
        this.fatherOrgId = fatherOrgId;
    }

    public void setOrgRoleType(String orgRoleType) {
        this.orgRoleType = orgRoleType;
    }

    public void setOrgRoleTypeList(List<String> orgRoleTypeList) {
        this.orgRoleTypeList = orgRoleTypeList;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public void setCurrentOrgId(Long currentOrgId) {
        this.currentOrgId = currentOrgId;
    }

    public void setOrgIds(List<Long> orgIds) {
        this.orgIds = orgIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrgNewTypeCode(String orgNewTypeCode) {
        this.orgNewTypeCode = orgNewTypeCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrganizationListRequestDTO)) {
            return false;
        }
        OrganizationListRequestDTO other = (OrganizationListRequestDTO) o;
        // Lets a subclass that overrides canEqual refuse equality with a plain instance, so the
        // comparison gives the same answer in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        // Enum constants compare by identity through equals. Both sides null counts as a match,
        // and only one side null counts as a mismatch.
        Object this$mediateCode = this.getMediateCode();
        Object other$mediateCode = other.getMediateCode();
        if (this$mediateCode == null ? other$mediateCode != null : !this$mediateCode.equals(other$mediateCode)) {
            return false;
        }
        Object this$orgName = this.getOrgName();
        Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) {
            return false;
        }
        Object this$serviceAreaCode = this.getServiceAreaCode();
        Object other$serviceAreaCode = other.getServiceAreaCode();
        if (this$serviceAreaCode == null ? other$serviceAreaCode != null
                : !this$serviceAreaCode.equals(other$serviceAreaCode)) {
            return false;
        }
        // Boolean.TRUE, Boolean.FALSE and null are three distinct states here. An unset flag is
        // not equal to false.
        Object this$isNotTestOrg = this.getIsNotTestOrg();
        Object other$isNotTestOrg = other.getIsNotTestOrg();
        if (this$isNotTestOrg == null ? other$isNotTestOrg != null : !this$isNotTestOrg.equals(other$isNotTestOrg)) {
            return false;
        }
        Object this$fatherOrgId = this.getFatherOrgId();
        Object other$fatherOrgId = other.getFatherOrgId();
        if (this$fatherOrgId == null ? other$fatherOrgId != null : !this$fatherOrgId.equals(other$fatherOrgId)) {
            return false;
        }
        Object this$orgRoleType = this.getOrgRoleType();
        Object other$orgRoleType = other.getOrgRoleType();
        if (this$orgRoleType == null ? other$orgRoleType != null : !this$orgRoleType.equals(other$orgRoleType)) {
            return false;
        }
        // List.equals needs the same size and pairwise equal elements in order. ["A","B"] and
        // ["B","A"] therefore differ, and an empty list differs from null.
        Object this$orgRoleTypeList = this.getOrgRoleTypeList();
        Object other$orgRoleTypeList = other.getOrgRoleTypeList();
        if (this$orgRoleTypeList == null ? other$orgRoleTypeList != null
                : !this$orgRoleTypeList.equals(other$orgRoleTypeList)) {
            return false;
        }
        Object this$transferType = this.getTransferType();
        Object other$transferType = other.getTransferType();
        if (this$transferType == null ? other$transferType != null : !this$transferType.equals(other$transferType)) {
            return false;
        }
        Object this$currentOrgId = this.getCurrentOrgId();
        Object other$currentOrgId = other.getCurrentOrgId();
        if (this$currentOrgId == null ? other$currentOrgId != null : !this$currentOrgId.equals(other$currentOrgId)) {
            return false;
        }
        // Under the List contract the list class does not matter: an ArrayList and a LinkedList
        // holding the same ids in the same order are equal.
        Object this$orgIds = this.getOrgIds();
        Object other$orgIds = other.getOrgIds();
        if (this$orgIds == null ? other$orgIds != null : !this$orgIds.equals(other$orgIds)) {
            return false;
        }
        Object this$userId = this.getUserId();
        Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) {
            return false;
        }
        Object this$orgNewTypeCode = this.getOrgNewTypeCode();
        Object other$orgNewTypeCode = other.getOrgNewTypeCode();
        if (this$orgNewTypeCode == null ? other$orgNewTypeCode != null
                : !this$orgNewTypeCode.equals(other$orgNewTypeCode)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof OrganizationListRequestDTO;
    }

    @Override
    public int hashCode() {
        // Twelve multiply-and-add steps run in int arithmetic, and any overflow wraps around
        // silently. With all fields null the first steps give 1, 102, 6061, and each later step is
        // result*59+43.
        int PRIME = 59;
        int result = 1;
        // Enum.hashCode is identity-based, so this hash can differ between JVM runs even for equal
        // requests.
        Object $mediateCode = this.getMediateCode();
        result = result * PRIME + ($mediateCode == null ? 43 : $mediateCode.hashCode());
        Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        Object $serviceAreaCode = this.getServiceAreaCode();
        result = result * PRIME + ($serviceAreaCode == null ? 43 : $serviceAreaCode.hashCode());
        Object $isNotTestOrg = this.getIsNotTestOrg();
        result = result * PRIME + ($isNotTestOrg == null ? 43 : $isNotTestOrg.hashCode());
        Object $fatherOrgId = this.getFatherOrgId();
        result = result * PRIME + ($fatherOrgId == null ? 43 : $fatherOrgId.hashCode());
        Object $orgRoleType = this.getOrgRoleType();
        result = result * PRIME + ($orgRoleType == null ? 43 : $orgRoleType.hashCode());
        // List.hashCode depends on element order, which matches the order-sensitive comparison in
        // equals.
        Object $orgRoleTypeList = this.getOrgRoleTypeList();
        result = result * PRIME + ($orgRoleTypeList == null ? 43 : $orgRoleTypeList.hashCode());
        Object $transferType = this.getTransferType();
        result = result * PRIME + ($transferType == null ? 43 : $transferType.hashCode());
        Object $currentOrgId = this.getCurrentOrgId();
        result = result * PRIME + ($currentOrgId == null ? 43 : $currentOrgId.hashCode());
        Object $orgIds = this.getOrgIds();
        result = result * PRIME + ($orgIds == null ? 43 : $orgIds.hashCode());
        Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        Object $orgNewTypeCode = this.getOrgNewTypeCode();
        result = result * PRIME + ($orgNewTypeCode == null ? 43 : $orgNewTypeCode.hashCode());
        return result;
    }

    public String toString() {
        // Lists are printed through their own toString and the enum through its toString. Paging
        // fields are not included.
        return "OrganizationListRequestDTO(mediateCode=" + this.getMediateCode() + ", orgName=" + this.getOrgName()
                + ", serviceAreaCode=" + this.getServiceAreaCode() + ", isNotTestOrg=" + this.getIsNotTestOrg()
                + ", fatherOrgId=" + this.getFatherOrgId() + ", orgRoleType=" + this.getOrgRoleType()
                + ", orgRoleTypeList=" + this.getOrgRoleTypeList() + ", transferType=" + this.getTransferType()
                + ", currentOrgId=" + this.getCurrentOrgId() + ", orgIds=" + this.getOrgIds() + ", userId="
                + this.getUserId() + ", orgNewTypeCode=" + this.getOrgNewTypeCode() + ")";
    }
}
