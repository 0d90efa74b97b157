/*
 * Request parameters for choosing a mediation organization from a paged list. Paging fields come
 * from the inherited PageQuery, and Lombok's @Data generates the accessors. The fields below add
 * the mediation type, dispute type, name, dispute area and organization-id filters.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 选择调解机构列表请求参数
 */
@Data
@ApiModel("选择调解机构列表请求参数")
public class MediateOrganizationListRequestDTO extends PageQuery implements Serializable {

    @ApiModelProperty("调解类型代码")
    private MediationTypeEnum mediateCode;

    @ApiModelProperty("纠纷类型代码")
    private String disputeTypeCode;

    @ApiModelProperty("机构名称")
    private String orgName;

    @ApiModelProperty("纠纷发生地代码")
    private String disputeAreaCode;

    /**
     * A single Long that can be null, unlike the list of organization ids at the end of the class.
     */
    @ApiModelProperty("需要排除的机构id")
    private Long excludeOrgId;

    @ApiModelProperty("机构id数组")
    private List<Long> orgIds;
}
