/*
 * Request for setHelpMeditiatorRole with five String fields. The user id is also a String here,
 * not a Long as in UserRouteAclReqDTO, and Lombok @Data supplies the accessors, equals and
 * hashCode.
 */
package com.dravivan.odr.user.api.auth.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserRoleSetHelpMediatorReqDTO implements Serializable {

    private static final long serialVersionUID = -1222268998429112207L;

    //用户id
    private String userId;
    //机构类型
    private String cType;
    //用户当前根角色id
    private String rootRoleCode;
    //用户当前角色id
    private String roleCode;
    //用户角色类型
    private String roleType;


    public UserRoleSetHelpMediatorReqDTO() {
    }

    /**
     * Arguments bind to the fields in declaration order.
     */
    public UserRoleSetHelpMediatorReqDTO(String userId, String cType, String rootRoleCode, String roleCode, String roleType) {
        this.userId = userId;
        this.cType = cType;
        this.rootRoleCode = rootRoleCode;
        this.roleCode = roleCode;
        this.roleType = roleType;
    }
}
