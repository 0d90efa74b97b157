/*
 * Organization entry carrying both its own id and a separate orgId, plus address, area code,
 * contact, telephone and type.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class GhOrgInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String name;

    private Long orgId;

    private String address;

    private String areaCode;

    private String contact;

    private String telephone;

    private String type;
}
