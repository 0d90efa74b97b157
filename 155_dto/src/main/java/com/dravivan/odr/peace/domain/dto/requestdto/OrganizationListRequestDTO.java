/*
 * Paged request for listing organizations by mediation type, organization name and service area.
 * Paging fields come from PageQuery.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("机构列表请求参数")
public class OrganizationListRequestDTO extends PageQuery implements Serializable {

    @ApiModelProperty("调解类型代码")
    private MediationTypeEnum mediateCode;

    @ApiModelProperty("机构名称")
    private String orgName;

    /**
     * Filters by service area, whereas the mediation-organization request filters by dispute area.
     */
    @ApiModelProperty("服务区域")
    private String serviceAreaCode;
}
