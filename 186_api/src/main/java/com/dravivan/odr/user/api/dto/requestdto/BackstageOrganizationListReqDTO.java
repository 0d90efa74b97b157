/*
 * Holds filter criteria for a paged back-office organization list, with paging fields inherited
 * from PageQuery.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BackstageOrganizationListReqDTO extends PageQuery implements Serializable {

    private String orgName;
    private String fullOrgName;

    private String typeCode;

    private List<Long> orgIds;

    private String keyword;

    /**
     * Starts as false rather than null, so a request that omits it still carries a definite value.
     */
    @ApiModelProperty(notes = "是否查询所有状态的机构")
    private Boolean isAllStatus = false;

    private String roleCode;
}
