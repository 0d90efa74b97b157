/*
 * Serializable staff record of phone, organization id and name, user name, role code and a free
 * remark. Lombok @Data generates the accessors and value-based equality over all six fields.
 */
package com.dravivan.odr.user.api.auth.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class GetStaffUserResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mobilePhone;

    private Long orgId;

    private String userName;

    private String roleCode;

    private String orgName;

    private String remark;
}
