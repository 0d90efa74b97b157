/*
 * Serializable response bean for a single organisation: its id, name, area code and name, and two
 * role codes.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgInfoSingleResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String areaCode;

    private String name;

    private String orgRoleType;

    private String roleCode;

    private String areaName;
}
