/*
 * Serializable role view: name, code, type code and type label, an auth string, a remark, and who
 * created and last updated the role and when.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class RoleInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String roleName;

    private String roleCode;

    private String roleTypeCode;

    private String roleType;

    private String createUser;

    private Date createTime;

    private String updateUser;

    private Date updateTime;

    private String remark;

    private String roleAuth;
}
