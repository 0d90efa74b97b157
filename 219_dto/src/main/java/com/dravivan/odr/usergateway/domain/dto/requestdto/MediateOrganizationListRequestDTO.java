/*
 * Request body holding the filters for a paged mediation-organization list. The paging fields come
 * from PageQuery, and Lombok @Data generates the getters, setters, equals and hashCode.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(value = "选择调解机构列表请求参数")
public class MediateOrganizationListRequestDTO extends PageQuery implements Serializable {


    @ApiModelProperty(value = "调解类型代码")
    private MediationTypeEnum mediateCode;

    @ApiModelProperty(value = "纠纷类型代码")
    private String disputeTypeCode;

    @ApiModelProperty(value = "机构名称")
    private String orgName;

    @ApiModelProperty(value = "纠纷发生地代码")
    private String disputeAreaCode;

    @ApiModelProperty(value = "需要排除的机构id")
    private Long excludeOrgId;

    @ApiModelProperty(value = "机构id数组")
    private List<Long> orgIds;
    
    private boolean intelligence;
}
