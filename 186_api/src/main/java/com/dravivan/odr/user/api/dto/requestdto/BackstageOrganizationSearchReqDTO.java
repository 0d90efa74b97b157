/*
 * Holds lookup criteria for a single back-office organization by id, code, name or role code.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BackstageOrganizationSearchReqDTO implements Serializable {

    private Long orgId;

    private String orgCode;

    private String roleCode;

    private Boolean isAllStatus;

    /**
     * Two-argument form for lookups by id; orgCode, roleCode and orgName stay null.
     */
    public BackstageOrganizationSearchReqDTO(Long orgId, Boolean isAllStatus) {
        this.orgId = orgId;
        this.isAllStatus = isAllStatus;
    }

    private String orgName;
}
