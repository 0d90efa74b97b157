/*
 * Response object describing one appeal transfer rule: the appeal type, the organization type
 * before transfer and a three-level event category, together with the rule code and name and the
 * organization type after transfer. Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class AppealTransferRuleResponseDTO implements Serializable {
    /**
     * Keep this value fixed, since changing it makes earlier serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -8826795401647629326L;

    private Long id;

    /**
     * Codes and display names travel in pairs, each code field followed by its matching Name
     * field.
     */
    @ApiModelProperty(value = "工单类型（MEDIATION：调解, LETTERS_VISITS：信访, COMPLAINT：投诉, OTHER：其他)")
    private String appealType;

    @ApiModelProperty(value = "工单类型名称")
    private String appealTypeName;

    @ApiModelProperty(value = "流转前机构类型")
    private String fromOrgType;

    @ApiModelProperty(value = "流转前机构类型名称")
    private String fromOrgTypeName;

    /**
     * Event category runs from broad (1) through middle (2) to narrow (3).
     */
    @ApiModelProperty(value = "事件大分类")
    private String eventType1;

    @ApiModelProperty(value = "事件大分类名称")
    private String eventTypeName1;

    @ApiModelProperty(value = "事件中分类")
    private String eventType2;

    @ApiModelProperty(value = "事件中分类名称")
    private String eventTypeName2;

    @ApiModelProperty(value = "事件小分类")
    private String eventType3;

    @ApiModelProperty(value = "事件小分类名称")
    private String eventTypeName3;

    @ApiModelProperty(value = "规则代码")
    private String ruleCode;

    @ApiModelProperty(value = "规则名称")
    private String ruleName;

    @ApiModelProperty(value = "流转后机构类型")
    private String toOrgType;

    @ApiModelProperty(value = "流转后机构类型名称")
    private String toOrgTypeName;

    @ApiModelProperty(value = "更新人")
    private String updateUser;

    @ApiModelProperty(value = "更新时间")
    private Date updateTime;
}
