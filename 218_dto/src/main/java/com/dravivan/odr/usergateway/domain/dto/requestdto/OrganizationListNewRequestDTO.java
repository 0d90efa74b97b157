/*
 * Holds an organization type code and an organization name as filters, plus the paging inherited
 * from PageQuery, for an organization list query. Equality, hashing and the text form are built
 * from these two filters alone.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("机构列表New请求参数")
public class OrganizationListNewRequestDTO extends PageQuery implements Serializable {

    /**
     * Stored as given, with no check against any list of type codes.
     */
    @ApiModelProperty(value = "机构类型代码",example = "INTERNET_ENTERPRISE")
    private String orgTypeCode;

    @ApiModelProperty(value = "机构名称",example = "互联网平台企业")
    private String orgName;
    
    public String getOrgTypeCode() {
        return orgTypeCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgTypeCode(String orgTypeCode) {
        this.orgTypeCode = orgTypeCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrganizationListNewRequestDTO)) {
            return false;
        }
        OrganizationListNewRequestDTO other = (OrganizationListNewRequestDTO) o;
        // Rejects a subclass instance whose canEqual does not accept this type, which keeps
        // a.equals(b) and b.equals(a) consistent.
        if (!other.canEqual(this)) {
            return false;
        }
        // Both fields are compared null-safely. Inherited paging is ignored, so requests for
        // different pages with the same filters are equal and hash alike.
        Object this$orgTypeCode = this.getOrgTypeCode();
        Object other$orgTypeCode = other.getOrgTypeCode();
        if (this$orgTypeCode == null ? other$orgTypeCode != null : !this$orgTypeCode.equals(other$orgTypeCode)) {
            return false;
        }
        Object this$orgName = this.getOrgName();
        Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof OrganizationListNewRequestDTO;
    }

    @Override
    public int hashCode() {
        // With both fields null the result is 1*59+43 = 102, then 102*59+43 = 6061. A non-null
        // field adds its own hash in place of 43.
        int PRIME = 59;
        int result = 1;
        Object $orgTypeCode = this.getOrgTypeCode();
        result = result * PRIME + ($orgTypeCode == null ? 43 : $orgTypeCode.hashCode());
        Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        return result;
    }

    public String toString() {
        // Only the two filters are printed, not the page settings.
        return "OrganizationListNewRequestDTO(orgTypeCode=" + this.getOrgTypeCode() + ", orgName=" + this.getOrgName()
                + ")";
    }
}
