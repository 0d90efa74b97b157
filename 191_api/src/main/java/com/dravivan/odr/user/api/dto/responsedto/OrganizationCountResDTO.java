/*
 * Serializable bean with two boxed totals, one for all organisations and one for courts; either
 * may be null.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrganizationCountResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 机构总数 */
    private Integer organizationCount;

    /** 法院机构数 */
    private Integer courtCount;
}
