/*
 * Request passed to the ACL and role queries, carrying user, route, org, area and role filters. It
 * behaves as a value: equals, hashCode and toString each read all nine fields through their
 * getters in the same order. So two requests with equal field values compare equal, hash alike and
 * print alike.
 */
package com.dravivan.odr.user.api.auth.dto.requestdto;

import java.io.Serializable;
import java.util.List;

public class UserRouteAclReqDTO implements Serializable {

    /**
     * Kept fixed so a recompiled class still reads serialized streams written under the same
     * value.
     */
    private static final long serialVersionUID = -2222268998429112207L;

    //用户id
    private Long userId;

    //权限路由
    private String aclRouter;

    //机构id
    private Long orgId;

    //机构id list
    private List<Long> orgIds;

    //区域编码
    private String areaCode;

    //用户当前根角色id
    private String rootRoleCode;

    //用户当前角色id
    private String roleCode;

    //机构类型
    private String cType;

    //角色类型（同ProxUserRole）
    private List<String> roleTypes;

    public Long getUserId() {
        return userId;
    }

    public String getAclRouter() {
        return aclRouter;
    }

    public Long getOrgId() {
        return orgId;
    }

    public List<Long> getOrgIds() {
        return orgIds;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getRootRoleCode() {
        return rootRoleCode;
    }

    public String getRoleCode() {
        return roleCode;
    }

    /**
     * JavaBeans introspection names this property CType, not cType, because its first two letters
     * are upper case.
     */
    public String getCType() {
        return cType;
    }

    public List<String> getRoleTypes() {
        return roleTypes;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setAclRouter(String aclRouter) {
        this.aclRouter = aclRouter;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show up here and
     * change equals and hashCode.
     */
    public void setOrgIds(List<Long> orgIds) {
        this.orgIds = orgIds;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setRootRoleCode(String rootRoleCode) {
        this.rootRoleCode = rootRoleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setCType(String cType) {
        this.cType = cType;
    }

    public void setRoleTypes(List<String> roleTypes) {
        this.roleTypes = roleTypes;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UserRouteAclReqDTO)) return false;
        final UserRouteAclReqDTO other = (UserRouteAclReqDTO) o;
        // Asks the other object whether it accepts this class, so equality stays symmetric when a
        // subclass overrides canEqual to demand its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        // Null-safe comparison: two nulls match, a null against a value does not, and otherwise
        // the field's own equals decides.
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$aclRouter = this.getAclRouter();
        final Object other$aclRouter = other.getAclRouter();
        if (this$aclRouter == null ? other$aclRouter != null : !this$aclRouter.equals(other$aclRouter)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgIds = this.getOrgIds();
        final Object other$orgIds = other.getOrgIds();
        // List.equals compares elements in order, so orgIds of [1, 2] and [2, 1] make the requests
        // unequal.
        if (this$orgIds == null ? other$orgIds != null : !this$orgIds.equals(other$orgIds)) return false;
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
        final Object this$rootRoleCode = this.getRootRoleCode();
        final Object other$rootRoleCode = other.getRootRoleCode();
        if (this$rootRoleCode == null ? other$rootRoleCode != null : !this$rootRoleCode.equals(other$rootRoleCode))
            return false;
        final Object this$roleCode = this.getRoleCode();
        final Object other$roleCode = other.getRoleCode();
        if (this$roleCode == null ? other$roleCode != null : !this$roleCode.equals(other$roleCode)) return false;
        final Object this$cType = this.getCType();
        final Object other$cType = other.getCType();
        if (this$cType == null ? other$cType != null : !this$cType.equals(other$cType)) return false;
        final Object this$roleTypes = this.getRoleTypes();
        final Object other$roleTypes = other.getRoleTypes();
        if (this$roleTypes == null ? other$roleTypes != null : !this$roleTypes.equals(other$roleTypes)) return false;
        return true;
    }

    /**
     * If a subclass overrides this to test for its own type, its instances and plain instances
     * become unequal in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UserRouteAclReqDTO;
    }

    /**
     * Built from the same nine fields as equals, so equal requests always hash alike.
     */
    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. With every field
        // null, the first two steps give 1*59+43 = 102 and 102*59+43 = 6061, and int overflow
        // simply wraps.
        final int PRIME = 59;
        int result = 1;
        final Object $userId = this.getUserId();
        // A userId of 5L hashes to 5, so this step yields 1*59+5 = 64.
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $aclRouter = this.getAclRouter();
        result = result * PRIME + ($aclRouter == null ? 43 : $aclRouter.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgIds = this.getOrgIds();
        // List.hashCode depends on element order, which matches the order-sensitive equals above.
        result = result * PRIME + ($orgIds == null ? 43 : $orgIds.hashCode());
        final Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        final Object $rootRoleCode = this.getRootRoleCode();
        result = result * PRIME + ($rootRoleCode == null ? 43 : $rootRoleCode.hashCode());
        final Object $roleCode = this.getRoleCode();
        result = result * PRIME + ($roleCode == null ? 43 : $roleCode.hashCode());
        final Object $cType = this.getCType();
        result = result * PRIME + ($cType == null ? 43 : $cType.hashCode());
        final Object $roleTypes = this.getRoleTypes();
        result = result * PRIME + ($roleTypes == null ? 43 : $roleTypes.hashCode());
        return result;
    }

    /**
     * Overrides Object.toString. Null fields print as null through string concatenation, and lists
     * print through their own toString.
     */
    public String toString() {
        return "UserRouteAclReqDTO(userId=" + this.getUserId() + ", aclRouter=" + this.getAclRouter() + ", orgId=" + this.getOrgId() + ", orgIds=" + this.getOrgIds() + ", areaCode=" + this.getAreaCode() + ", rootRoleCode=" + this.getRootRoleCode() + ", roleCode=" + this.getRoleCode() + ", cType=" + this.getCType() + ", roleTypes=" + this.getRoleTypes() + ")";
    }
}
