/*
 * One user row: the user's name and role, with the organization's name and type name, all strings.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class StatisticsOrgUserResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;

    private String userRole;

    private String orgName;

    private String orgTypeName;
}
