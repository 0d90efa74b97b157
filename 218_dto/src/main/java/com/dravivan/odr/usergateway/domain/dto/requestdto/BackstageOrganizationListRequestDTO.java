/*
 * Carries the filters for a paged back-office organization list query, inheriting paging fields
 * from PageQuery; Lombok generates accessors and equality, and Swagger annotations label the
 * fields.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("后端-查询机构信息列表")
public class BackstageOrganizationListRequestDTO extends PageQuery implements Serializable {

    @ApiModelProperty("机构名称")
    private String orgName;

    @ApiModelProperty("机构类型")
    private String typeCode;

    @ApiModelProperty("机构类型")
    private String orgNewTypeCode;

    private String typeParentCode;

    @ApiModelProperty("是否查询所有的机构")
    private boolean allOrganization = false;

    @ApiModelProperty("父亲机构id")
    private Long parentId;

    @ApiModelProperty("是否公开显示")
    private Boolean isPublicOrg;
    
    /**
     * Kept as plain strings; no date format is checked here.
     */
    private String startDate;
    
    private String endDate;
}
