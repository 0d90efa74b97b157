/*
 * Holds the filters for a paged search of service persons by person, organisation, region and
 * account status, with paging fields inherited from PageQuery. Lombok's @Data supplies accessors,
 * equals, hashCode and toString, so a maintainer adds a field simply by declaring it.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@ApiModel(value = "服务人员列表请求参数")
@Data
public class ServicePersonListRequestDTO extends PageQuery implements Serializable {

    /**
     * 人名称
     */
    @ApiModelProperty(value = "人员名称")
    private String name;

    /**
     * 机构id
     */
    @ApiModelProperty(value = "机构id")
    private Long orgId;

    /**
     * 组织id
     */
    private List<Long> queryOrgIds;

    /**
     * 擅长领域
     */
    @ApiModelProperty(value = "擅长领域")
    private String ability;

    /**
     * Typed as MediationTypeEnum, so incoming text must name one of its constants, unlike
     * userType, which is a free string.
     */
    @ApiModelProperty(value = "调解方式")
    private MediationTypeEnum mediateCode;

    /**
     * 人员类型：（调解员:'MEDIATOR'、咨询师:'CONSELOR'、法官:'JUDGE'、公益律师:'PUBLIC_LAWYER'）
     */
    @ApiModelProperty(value = "人员类型（调解员:'MEDIATOR'、咨询师:'CONSELOR'、法官:'JUDGE'、公益律师:'PUBLIC_LAWYER'）", required = true)
    private RoleTypeEnum personType;

    /**
     * 区域code
     */
    @ApiModelProperty(value = "区域代码")
    private String areaCode;


    @ApiModelProperty(value = "机构id", notes = "通过传递的组织id，查询该机构和下面的所有机构信息")
    private Long fatherOrgId;

    /**
     * Nullable Integer whose documented values are 0 and 1, but nothing here limits the range; the
     * allStatus flag below it starts false and stays false unless the caller sets it.
     */
    @ApiModelProperty(value = "账号状态，0或1", notes = "账号状态，0或1")
    private Integer status;

    /**
     * 是否查询所有账号，默认是false
     */
    @ApiModelProperty(value = "是否查看所有账号，默认为false", notes = "是否查看所有账号，默认为false")
    private Boolean allStatus = false;

    /**
     * Although the documented codes are fixed, this is a plain String; required appears only in
     * the Swagger metadata and no constraint annotation backs it, so a null value passes
     * validation.
     */
    @ApiModelProperty(value = "人员类型（调解员:'MEDIATOR'、仲裁员:'ARBITRATOR'、专家:'SPECIALIST'、其他机构人员:'OTHER'）", required = true)
    private String userType;

    @ApiModelProperty(value = "机构类型", required = true)
    private String orgNewTypeCode;

    /**
     * Like orgNewTypeCode above, marked required only for the API docs, with no validation
     * annotation enforcing it.
     */
    @ApiModelProperty(value = "所属国家", required = true)
    private String country;
}
