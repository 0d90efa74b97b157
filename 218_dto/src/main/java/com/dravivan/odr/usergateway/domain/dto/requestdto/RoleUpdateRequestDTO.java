/*
 * Request body with the same five role fields as RoleAddRequestDTO; it declares no id, so this
 * type alone does not say which stored role is changed.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("RoleUpdateRequestDTO")
@Data
public class RoleUpdateRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String remark;

    private String roleAuth;

    private String roleCode;

    private String roleName;

    private String roleType;
}
