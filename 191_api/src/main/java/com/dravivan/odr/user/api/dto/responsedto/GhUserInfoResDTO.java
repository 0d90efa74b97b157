/*
 * Minimal entry with an id, a name, an address and the Long orgId it belongs to.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class GhUserInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;

    private String name;

    private String address;

    private Long id;
}
