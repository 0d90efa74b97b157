/*
 * Carries paged filter criteria for a mediator query: institution, mediator, dispute type, role
 * filters and court code. Paging fields come from PageQuery, and Lombok's @Data generates the
 * accessors, equals and hashCode.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class MediatorIntegrationReqDTO extends PageQuery {


    @ApiModelProperty(value = "机构(法院)ID")
    private Long orgId;

    @ApiModelProperty(value = "机构名称")
    private String orgName;

    @ApiModelProperty(value = "调解员ID")
    private Long mediatorId;

    @ApiModelProperty(value = "调解员名称")
    private String mediatorName;

    @ApiModelProperty(value = "纠纷类型Code")
    private String disputeTypeCode;

    @ApiModelProperty(value = "角色类型列表（多角色时使用）")
    private List<RoleTypeEnum> roleTypeEnumList;

    /**
     * Role codes are plain strings kept beside the enum list above; the two lists are set
     * independently.
     */
    @ApiModelProperty(value = "角色编号，区分市领导(MUNICIPAL_LEADER)、区领导(DISTRICT_LEADER)")
    private List<String> roleCodeList;

    private String courtCode;

}
