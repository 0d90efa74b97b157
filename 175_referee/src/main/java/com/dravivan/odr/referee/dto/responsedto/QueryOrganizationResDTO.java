/*
 * Serializable organization lookup result holding an ID, a name and an area code.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class QueryOrganizationResDTO implements Serializable {

    private static final long serialVersionUID = -1650420066925458433L;

    //机构ID
    private Long orgId;

    //机构名称
    private String orgName;

    //机构区域ID
    private String areaCode;

    public QueryOrganizationResDTO(Long orgId, String orgName, String areaCode) {
        this.orgId = orgId;
        this.orgName = orgName;
        this.areaCode = areaCode;
    }
}
