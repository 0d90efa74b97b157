/*
 * Carries the filters and paging of a query for organization qualification applications, and
 * copies them into the user API's request type through convertToOrgApplyListReqDTO. Four string
 * filters are declared here, while the page index and size come from PageQuery. Equality, hashing
 * and the text form use only the four filters.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationApplyListReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("后端-查询机构资格申请列表请求类")
public class OrganizationApplyListRequestDTO extends PageQuery implements Serializable {

    @ApiModelProperty("机构名称")
    private String organizationName;

    /**
     * Like auditStatus and onlineStatus, this is kept as a free string. Nothing here checks it
     * against the codes named in the annotation, and a null value is passed on to the API request
     * unchanged.
     */
    @ApiModelProperty("申请方式。在线申请：ONLINE，模板申请：TEMPLATE")
    private String applyMethod;

    @ApiModelProperty("审核状态(UNAUDIT:未审核,PASS:审核通过，FAIL：审核不通过)")
    private String auditStatus;

    @ApiModelProperty("上线状态。ONLINE / OFFLINE")
    private String onlineStatus;

    /**
     * 转换为api项目的请求类
     */
    public OrganizationApplyListReqDTO convertToOrgApplyListReqDTO() {
        // Each call builds a new API request. Later setter calls on this object therefore do not
        // change a request that was already returned.
        OrganizationApplyListReqDTO reqDTO = new OrganizationApplyListReqDTO();
        // Every filter is copied as it is, null included, so an unset filter stays unset in the
        // API request.
        reqDTO.setOrganizationName(this.organizationName);
        reqDTO.setApplyMethod(this.applyMethod);
        reqDTO.setAuditStatus(this.auditStatus);
        reqDTO.setOnlineStatus(this.onlineStatus);
        // Paging has to be copied explicitly because the four declared fields are all that the
        // rest of this class handles. Without these two calls the API request would not carry the
        // caller's page choice.
        reqDTO.setPageIndex(this.getPageIndex());
        reqDTO.setPageSize(this.getPageSize());
        return reqDTO;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public String getApplyMethod() {
        return this.applyMethod;
    }

    public String getAuditStatus() {
        return this.auditStatus;
    }

    public String getOnlineStatus() {
        return this.onlineStatus;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setApplyMethod(String applyMethod) {
        this.applyMethod = applyMethod;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrganizationApplyListRequestDTO)) {
            return false;
        }
        OrganizationApplyListRequestDTO other = (OrganizationApplyListRequestDTO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to accept only its own kind.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each filter is compared null-safely: two nulls match, and a null against a value does
        // not. Page index and size are never compared, so two requests for different pages with
        // the same filters are equal.
        Object this$organizationName = this.getOrganizationName();
        Object other$organizationName = other.getOrganizationName();
        if (this$organizationName == null ? other$organizationName != null
                : !this$organizationName.equals(other$organizationName)) {
            return false;
        }
        Object this$applyMethod = this.getApplyMethod();
        Object other$applyMethod = other.getApplyMethod();
        if (this$applyMethod == null ? other$applyMethod != null : !this$applyMethod.equals(other$applyMethod)) {
            return false;
        }
        Object this$auditStatus = this.getAuditStatus();
        Object other$auditStatus = other.getAuditStatus();
        if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus)) {
            return false;
        }
        Object this$onlineStatus = this.getOnlineStatus();
        Object other$onlineStatus = other.getOnlineStatus();
        if (this$onlineStatus == null ? other$onlineStatus != null : !this$onlineStatus.equals(other$onlineStatus)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof OrganizationApplyListRequestDTO;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the field's hash, or 43 for a null field. With all
        // four filters null the result runs 1, 102, 6061, 357642, 21100921.
        int PRIME = 59;
        int result = 1;
        Object $organizationName = this.getOrganizationName();
        result = result * PRIME + ($organizationName == null ? 43 : $organizationName.hashCode());
        Object $applyMethod = this.getApplyMethod();
        result = result * PRIME + ($applyMethod == null ? 43 : $applyMethod.hashCode());
        Object $auditStatus = this.getAuditStatus();
        result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
        Object $onlineStatus = this.getOnlineStatus();
        result = result * PRIME + ($onlineStatus == null ? 43 : $onlineStatus.hashCode());
        return result;
    }

    public String toString() {
        // Only the four filters appear in the text. Page index and size are left out.
        return "OrganizationApplyListRequestDTO(organizationName=" + this.getOrganizationName() + ", applyMethod="
                + this.getApplyMethod() + ", auditStatus=" + this.getAuditStatus() + ", onlineStatus="
                + this.getOnlineStatus() + ")";
    }
}
