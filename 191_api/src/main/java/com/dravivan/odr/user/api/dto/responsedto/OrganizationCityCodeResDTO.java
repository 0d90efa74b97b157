/*
 * Serializable bean that maps an organisation id to its city code.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrganizationCityCodeResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;

    private String cityCode;
}
