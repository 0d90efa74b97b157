/*
 * Serializable request holding one business role code, with Lombok-generated accessors.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class BizRolePermissionReqDTO implements Serializable {

    private String bizRoleCode;

}
