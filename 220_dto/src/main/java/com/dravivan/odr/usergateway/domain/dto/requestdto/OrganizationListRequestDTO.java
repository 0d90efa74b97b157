/*
 * Bundles the filters for a paged organization list, extending PageQuery with Lombok-generated
 * accessors; no field carries a validation constraint, so any may be null.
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
 * @Description 机构列表请求参数
 **/
@Data
@ApiModel(value = "机构列表请求参数")
public class OrganizationListRequestDTO extends PageQuery implements Serializable {

    @ApiModelProperty(value = "调解类型代码")
    private MediationTypeEnum mediateCode;

    /**
     * Enum list for asking about several mediation types at once; typeCode and typeCodeList below
     * hold type values as plain strings that no enum conversion checks.
     */
    @ApiModelProperty(value = "调解类型代码集合")
    private List<MediationTypeEnum> mediateCodeList;

    @ApiModelProperty(value = "机构名称")
    private String orgName;

    @ApiModelProperty(value = "服务区域")
    private String serviceAreaCode;

    /**
     * 调解类型
     */
    private String typeCode;
    /**
     * 调解类型列表
     */
    private List<String> typeCodeList;

}
