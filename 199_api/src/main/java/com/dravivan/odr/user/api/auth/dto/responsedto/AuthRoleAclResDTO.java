package com.dravivan.odr.user.api.auth.dto.responsedto;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/** 
 * @Description: 角色对应菜单/按钮树的dto
 */
@Data
@ToString
@EqualsAndHashCode
public class AuthRoleAclResDTO implements Serializable {
    
    /**
     * 名字
     */
    private String aclName;
    /**
     * 路由url
     */
    private String aclRouter;
    /**
     * 按钮url
     */
    private String aclUrl;
    /**
     * 具体类型
     */
    private String aclType;
    /**
     * id
     */
    private Long id;
    /**
     * 父id
     */
    private Long aclParentId;
}
