/*
 * Staged user row for an import, tagged with a batchCode and tied to an organization by orgId and
 * orgName and to a role by roleCode and roleName.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UserImportTempReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String mobilePhone;

    private String roleCode;

    private String userName;

    private String idCard;

    private String batchCode;

    private String sex;

    private String roleName;

    private String orgName;

    private Long orgId;
}
