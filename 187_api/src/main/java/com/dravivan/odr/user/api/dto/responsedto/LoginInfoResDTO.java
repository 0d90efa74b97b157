/*
 * Bundles what login and registration return: the user, roles, menus, logout URL, weak-password
 * flag and area info. The three-argument constructor fills only the user, roles and menus, and the
 * other fields are set afterwards through Lombok setters.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserMenuInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.dubbo.common.utils.CollectionUtils;

/**
 * 用户登录、注册所需返回信息
 */
@Data
@NoArgsConstructor
public class LoginInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1939993907517003148L;

    /**
     * 用户信息
     */
    private UserInfoDTO userInfo;

    /**
     * 用户角色信息
     */
    private List<UserRoleInfoDTO> userRoles;

    /**
     * 用户菜单信息
     */
    private List<UserMenuInfoDTO> userMenuInfo;

    /**
     * 登出地址
     */
    private String loginOutUrl;

    /**
     * 是否弱密码 true 弱密码
     */
    private Boolean isWeakPassword;

    /**
     * 区域信息
     */
    private AreasInfoDTO areasInfoDTO;

    /**
     * When userInfo is null, every field stays null and the role and menu lists are ignored.
     */
    public LoginInfoResDTO(UserInfoDTO userInfo, List<UserRoleInfoDTO> userRoles, List<UserMenuInfoDTO> userMenuInfo) {
        if (null != userInfo) {
            this.userInfo = userInfo;
            // userInfo is kept by reference, so defaulting null real-name and facial-verify flags
            // to false also changes the caller's object.
            this.userInfo.setIsRealName(null == userInfo.getIsRealName() ? false : userInfo.getIsRealName());
            this.userInfo.setIsFacialVerify(null == userInfo.getIsFacialVerify() ? false : userInfo.getIsFacialVerify());
            // Each list is copied into a new ArrayList only when it is non-empty, so a null or
            // empty list leaves the field null, not empty.
            if (!CollectionUtils.isEmpty(userMenuInfo)) {
                this.userMenuInfo = new ArrayList<>();
                this.userMenuInfo.addAll(userMenuInfo);
            }
            if (!CollectionUtils.isEmpty(userRoles)) {
                this.userRoles = new ArrayList<>();
                this.userRoles.addAll(userRoles);
            }
        }
    }
}
