/*
 * Serializable bean with no fields; @Data contributes only equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.responsedto.zwding;

import java.io.Serializable;

import lombok.Data;

@Data
public class ZwdingUserListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
