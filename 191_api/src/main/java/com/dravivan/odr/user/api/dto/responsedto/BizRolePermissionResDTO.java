/*
 * One menu permission of a role: display name, flag, type, URL and an Integer order number.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class BizRolePermissionResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String menuName;

    private String menuFlag;

    private Integer menuOrderNo;

    private String menuType;

    private String menuUrl;
}
