/*
 * Serializable bean with no fields; Lombok @Data contributes only equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.requestdto.zwding;

import java.io.Serializable;

import lombok.Data;

@Data
public class ZwdingUserAdminConfigQueryReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
