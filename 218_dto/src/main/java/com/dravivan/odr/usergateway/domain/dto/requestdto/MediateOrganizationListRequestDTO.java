/*
 * Carries the filters and paging for a request that lists mediation organizations to pick from.
 * Paging comes from the inherited PageQuery fields. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString for the fields declared here.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 选择调解机构列表请求参数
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
    
    @ApiModelProperty("需要排除的机构id")
    private Long excludeOrgId;
    
    @ApiModelProperty("机构id数组")
    private List<Long> orgIds;
    
    @ApiModelProperty("服务区域编码")
    private String serviceAreaCode;
    
    @ApiModelProperty("是否是申请案子")
    private Boolean applyCase;
    
    /**
     * Starts as true, so a request that leaves this field out still asks for ordering by
     * organization level.
     */
    @ApiModelProperty("是否按机构等级排序")
    private Boolean orderByOrgRoleType = true;
    
    /**
     * Starts as false, so a request is treated as ordinary business unless it sets this flag.
     */
    @ApiModelProperty("是否是特殊业务，默认是否")
    private Boolean isSpecial = false;
    

    /**
     * These four fields have no ApiModelProperty annotation, so they appear in the Swagger model
     * without a description.
     */
    private Long lawCaseId;
    private String orgAreaCode;
    private String orgTypeCode;
    private String specializationCode;
}
