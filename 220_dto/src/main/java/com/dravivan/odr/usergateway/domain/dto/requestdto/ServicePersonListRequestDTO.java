/*
 * Carries the filter criteria for listing service personnel. It inherits its query fields from
 * PageQuery, and Lombok @Data generates the accessors, equals, hashCode and toString. Only
 * personType carries a validation constraint, so every other field is an optional filter. Ability
 * and mediation type are each offered in both a single-value form and a list form.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.InviteOrgEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 功能描述:查询服务人员信息
 */
@Data
@ApiModel(value = "服务人员列表请求参数")
public class ServicePersonListRequestDTO extends PageQuery implements Serializable {

    @ApiModelProperty(value = "人员名称")
    private String name;
    @ApiModelProperty(value="机构id")
    private Long orgId;
    @ApiModelProperty(value = "擅长领域")
    private String ability;
    @ApiModelProperty(value = "擅长领域")
    private List<String> abilityList;
    @ApiModelProperty(value = "调解方式")
    private MediationTypeEnum mediateCode;
    @ApiModelProperty(value = "调解方式集合")
    private List<MediationTypeEnum> mediateCodeList;
    @NotNull(message = "人员类型不能为空")
    @ApiModelProperty(value = "人员类型（调解员:'MEDIATOR'、咨询师:'CONSELOR'、法官:'JUDGE'、公益律师:'PUBLIC_LAWYER'、网格员:'GRID_OPERATOR'）", required = true)
    private RoleTypeEnum personType;
    @ApiModelProperty(value = "区域代码")
    private String areaCode;
    private String roleCode;
    /**
     * 调解员的调解类型
     */
    private String mediatorTypes;
    /**
     * 邀请机构
     */
    private InviteOrgEnum inviteOrg;
    private String typeCode;

    /**
     * The field starts as false, so a request that omits it keeps false after setter-based
     * binding, but an explicit null overrides it.
     */
    @ApiModelProperty(value = "是否查看所有账号，默认为false", notes = "是否查看所有账号，默认为false")
    private Boolean allStatus= false;
    /**
     * Here required = true only marks the field in the generated Swagger documentation, and no
     * constraint enforces it, unlike personType.
     */
    @ApiModelProperty(value = "所属国家", required = true)
    private String country;
    @ApiModelProperty(value = "机构id", notes = "通过传递的组织id，查询该机构和下面的所有机构信息")
    private Long fatherOrgId;
    @ApiModelProperty(value = "机构类型", required = true)
    private String orgNewTypeCode;
    private List<Long> queryOrgIds;
    @ApiModelProperty(value = "账号状态，0或1", notes = "账号状态，0或1")
    private Integer status;
    @ApiModelProperty(value = "人员类型（调解员:'MEDIATOR'、仲裁员:'ARBITRATOR'、专家:'SPECIALIST'、其他机构人员:'OTHER'）", required = true)
    private String userType;
}
