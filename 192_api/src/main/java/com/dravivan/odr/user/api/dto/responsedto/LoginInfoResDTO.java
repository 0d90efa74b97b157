/*
 * Carries a user's login result for serialization: profile, role list, menu list and a
 * reset-password tip. The three-argument constructor sets nullable real-name and facial-verify
 * flags to false, copies the menus into a new list, and sorts the roles by the weight RoleTypeEnum
 * gives each role type. If userInfo is null, that constructor sets nothing. The no-argument
 * constructor plus setters build it field by field, and equals, hashCode and toString all cover
 * the same four fields.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserMenuInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 用户登录信息返回DTO
 */
public class LoginInfoResDTO implements Serializable {

    /**
     * Fixed value; changing it makes instances serialized under the current value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1939993907517003148L;

    /**
     * 用户信息DTO
     */
    private UserInfoDTO userInfo;

    /**
     * 角色role DTOList
     */
    private List<UserRoleInfoDTO> userRoles;

    /**
     * 角色MenuInfo DTOList
     */
    private List<UserMenuInfoDTO> userMenuInfo;

    /**
     * 重置密码提示语
     */
    private String resetPwdTip;

    /**
     * The userInfo object is stored by reference, so normalizing its flags also changes the
     * caller's object; resetPwdTip is never set here and must come through its setter.
     */
    public LoginInfoResDTO(UserInfoDTO userInfo, List<UserRoleInfoDTO> userRoles, List<UserMenuInfoDTO> userMenuInfo) {
        if (userInfo != null) {
            this.userInfo = userInfo;
            // A null flag becomes false, while true or false passes through unchanged.
            this.userInfo.setIsRealName(userInfo.getIsRealName() == null ? false : userInfo.getIsRealName());
            this.userInfo.setIsFacialVerify(userInfo.getIsFacialVerify() == null ? false : userInfo.getIsFacialVerify());

            // A null or empty menu list leaves the field null rather than an empty list; the same
            // holds for roles below.
            if (!CollectionUtils.isEmpty(userMenuInfo)) {
                this.userMenuInfo = new ArrayList<>();
                this.userMenuInfo.addAll(userMenuInfo);
            }

            if (!CollectionUtils.isEmpty(userRoles)) {
                // Sorting yields a new list, and the stream sort is stable, so roles with equal
                // weight keep their input order.
                userRoles = this.sortRoles(userRoles);
                this.userRoles = new ArrayList<>();
                this.userRoles.addAll(userRoles);
            }
        }
    }


    /**
     * 对用户的角色进行排序 根据角色的权重进行排序
     */
    private List<UserRoleInfoDTO> sortRoles(List<UserRoleInfoDTO> userRoles) {
        // Ascending by weight: roles with weights 2 and 1 come out as the weight-1 role first.
        // Relies on getSortByEnumName returning a non-null Integer for every role type present,
        // since compareTo unboxes both values.
        return userRoles.stream().sorted((o1, o2) -> {
            Integer sort1 = RoleTypeEnum.getSortByEnumName(o1.getRoleType());
            Integer sort2 = RoleTypeEnum.getSortByEnumName(o2.getRoleType());
            return sort1.compareTo(sort2);
        }).collect(Collectors.toList());
    }

    /**
     * Instantiates a new login info res DTO.
     */
    public LoginInfoResDTO() {
    }

    /**
     * Gets user info.
     *
     * @return the user info
     */
    public UserInfoDTO getUserInfo() {
        return this.userInfo;
    }

    /**
     * Gets user roles.
     *
     * @return the user roles
     */
    public List<UserRoleInfoDTO> getUserRoles() {
        return this.userRoles;
    }

    /**
     * Gets user menu info.
     *
     * @return the user menu info
     */
    public List<UserMenuInfoDTO> getUserMenuInfo() {
        return this.userMenuInfo;
    }

    /**
     * Get reset pwd tip
     *
     * @return get reset pwd tip
     */
    public String getResetPwdTip() {
        return this.resetPwdTip;
    }

    /**
     * Sets user info.
     *
     * @param userInfo the user info
     */
    public void setUserInfo(final UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Sets user roles.
     *
     * @param userRoles the user roles
     */
    public void setUserRoles(final List<UserRoleInfoDTO> userRoles) {
        // Unlike the constructor, this stores the given list as is, with no sorting or copying.
        this.userRoles = userRoles;
    }

    /**
     * Sets user menu info.
     *
     * @param userMenuInfo the user menu info
     */
    public void setUserMenuInfo(final List<UserMenuInfoDTO> userMenuInfo) {
        this.userMenuInfo = userMenuInfo;
    }

    /**
     * set reset pwd tip
     */
    public void setResetPwdTip(String resetPwdTip) {
        this.resetPwdTip = resetPwdTip;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LoginInfoResDTO)) {
            return false;
        }
        final LoginInfoResDTO other = (LoginInfoResDTO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain LoginInfoResDTO, keeping equals symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$userInfo = this.getUserInfo();
        Object other$userInfo = other.getUserInfo();
        if (this$userInfo == null ? other$userInfo != null : !this$userInfo.equals(other$userInfo)) {
            return false;
        }
        Object this$userRoles = this.getUserRoles();
        Object other$userRoles = other.getUserRoles();
        if (this$userRoles == null ? other$userRoles != null : !this$userRoles.equals(other$userRoles)) {
            return false;
        }
        Object this$userMenuInfo = this.getUserMenuInfo();
        Object other$userMenuInfo = other.getUserMenuInfo();
        if (this$userMenuInfo == null ? other$userMenuInfo != null : !this$userMenuInfo.equals(other$userMenuInfo)) {
            return false;
        }
        Object this$resetPwdTip = this.getResetPwdTip();
        Object other$resetPwdTip = other.getResetPwdTip();
        if (this$resetPwdTip == null ? other$resetPwdTip != null : !this$resetPwdTip.equals(other$resetPwdTip)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LoginInfoResDTO;
    }

    /**
     * Combines the same four fields that equals compares, so equal objects get equal hashes. A
     * null field adds 43; with all four null the result is 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $userInfo = this.getUserInfo();
        result = result * PRIME + ($userInfo == null ? 43 : $userInfo.hashCode());
        Object $userRoles = this.getUserRoles();
        result = result * PRIME + ($userRoles == null ? 43 : $userRoles.hashCode());
        Object $userMenuInfo = this.getUserMenuInfo();
        result = result * PRIME + ($userMenuInfo == null ? 43 : $userMenuInfo.hashCode());
        Object $resetPwdTip = this.getResetPwdTip();
        result = result * PRIME + ($resetPwdTip == null ? 43 : $resetPwdTip.hashCode());
        return result;
    }

    /**
     * Each part is printed with the field's own toString, so nested DTOs and lists appear in
     * whatever form their classes define.
     */
    @Override
    public String toString() {
        return "LoginInfoResDTO(userInfo=" + this.getUserInfo() + ", userRoles=" + this.getUserRoles() + ", userMenuInfo=" + this.getUserMenuInfo() + ", resetPwdTip=" + this.getResetPwdTip() + ")";
    }
}
