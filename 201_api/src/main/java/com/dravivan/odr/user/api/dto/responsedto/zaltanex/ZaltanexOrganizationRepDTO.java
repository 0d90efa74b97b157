/*
 * Serializable bean with no fields; Lombok @Data generates only equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.responsedto.zaltanex;

import java.io.Serializable;

import lombok.Data;

@Data
public class ZaltanexOrganizationRepDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
