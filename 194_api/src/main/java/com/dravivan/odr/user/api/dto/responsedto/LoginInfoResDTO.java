/*
 * Carries a login result made of user details, roles, menu entries, a user type and a token; the
 * type and token are set only through Lombok setters.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserMenuInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class LoginInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1939993907517003148L;
    
    /**
     * 用户信息
     */
    private UserInfoDTO userInfo;
    
    /**
     * 用户拥有的角色
     */
    private List<UserRoleInfoDTO> userRoles;
    
    /**
     * 用户登录后可以操作的菜单项
     */
    private List<UserMenuInfoDTO> userMenuInfo;
    
    /**
     * 用户类型
     */
    private String userType;
    
    /**
     * 网信登录信息
     */
    private String jnToken;
    
    /**
     * Keeps only the user details; roles, menus, type and token stay null.
     */
    public LoginInfoResDTO(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }
    
    public LoginInfoResDTO(UserInfoDTO userInfo, List<UserRoleInfoDTO> userRoles, List<UserMenuInfoDTO> userMenuInfo) {
        // A null user leaves every field null, even when role or menu lists are passed.
        if(null != userInfo) {
            this.userInfo = userInfo;
            // The caller's own object is stored, so its null real-name and facial flags become
            // false.
            this.userInfo.setIsRealName(userInfo.getIsRealName() == null ? false : userInfo.getIsRealName().booleanValue());
            this.userInfo.setIsFacialVerify(userInfo.getIsFacialVerify() == null ? false : userInfo.getIsFacialVerify().booleanValue());
            // Lists are copied only when non-empty, so a null or empty input leaves the field
            // null, not an empty list.
            if(!CollectionUtils.isEmpty(userMenuInfo)) {
                this.userMenuInfo = new ArrayList<>();
                this.userMenuInfo.addAll(userMenuInfo);
            }
            if(!CollectionUtils.isEmpty(userRoles)) {
                this.userRoles = new ArrayList<>();
                this.userRoles.addAll(userRoles);
            }
        }
    }
}
