/*
 * Paged query for ministry organizations, filterable by org ID, name, and an org ID to leave out.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode include the paging fields inherited from PageQuery,
 * so two queries that differ only in page are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "部委机构列表请求参数")
public class GetMinistryOrgListRequestDTO extends PageQuery implements Serializable {

    @ApiModelProperty(notes = "机构Id")
    private Long orgId;

    @ApiModelProperty(notes = "需要排除的机构id")
    private Long excludeOrgId;

    @ApiModelProperty(notes = "机构名称")
    private String orgName;
}
