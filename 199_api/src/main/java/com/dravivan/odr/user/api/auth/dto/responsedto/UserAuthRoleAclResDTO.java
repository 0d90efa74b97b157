/*
 * Response that pairs the roles a user holds with the menu and button entries of those roles.
 * Lombok generates the accessors, equality, toString and both constructors.
 */
package com.dravivan.odr.user.api.auth.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/** 
 * @Description: 用户的资源菜单树和拥有的角色的响应dto 
 */
@Data
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class UserAuthRoleAclResDTO implements Serializable{
    /**
     * Java serialization compares this value on read, so changing it rejects data written with the
     * old value.
     */
    private static final long serialVersionUID = -5757772126995329463L;
    /**
     * 用户拥有的角色的集合
     */
    private List<UserAuthRoleResDTO> userAuthRoles;
    /**
     * 角色对应的菜单/按钮集合
     */
    private List<AuthRoleAclResDTO> authRoleAcls;
}
