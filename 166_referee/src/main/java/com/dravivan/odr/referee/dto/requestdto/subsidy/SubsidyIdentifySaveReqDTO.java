/*
 * Carries the data submitted to save a subsidy identification record for a case. It holds the
 * mediator's identity, star rating and role, the dispute difficulty, the subsidy amount, and
 * details of the operating user. Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.dravivan.odr.referee.dto.requestdto.subsidy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel(description = "补贴认定保存请求参数")
public class SubsidyIdentifySaveReqDTO implements Serializable {

    /**
     * Serialized instances can be read back across builds only while this value matches.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "补贴认定记录ID", example = "33")
    private Long id;

    @ApiModelProperty(notes = "案件ID", example = "33")
    private Long caseId;

    @ApiModelProperty(notes = "调解员ID", example = "33")
    private Long mediatorId;

    @ApiModelProperty(notes = "调解员姓名", example = "33")
    private String mediatorName;

    @ApiModelProperty(notes = "调解员星级", example = "33")
    private Integer mediatorStar;

    /**
     * Difficulty travels as display text here and as a code in the next field, so callers should
     * keep the two consistent.
     */
    @ApiModelProperty(notes = "纠纷难易度", example = "33")
    private String difficultyLevel;

    @ApiModelProperty(notes = "纠纷难易度Code", example = "33")
    private String difficultyLevelCode;

    /**
     * The role is a code such as INDUSTRY_MEDIATOR, paired with its display name below.
     */
    @ApiModelProperty(notes = "角色code", example = "INDUSTRY_MEDIATOR")
    private String mediatorRoleCode;

    @ApiModelProperty(notes = "角色name", example = "33")
    private String mediatorRoleName;

    /**
     * BigDecimal keeps the money amount exact, with no floating-point rounding.
     */
    @ApiModelProperty(notes = "补贴金额", example = "33")
    private BigDecimal subsidyAmount;

    @ApiModelProperty(notes = "操作用户姓名", example = "")
    private String opUserName;

    @ApiModelProperty(notes = "操作用户机构ID", example = "33")
    private Long opOrgId;

    @ApiModelProperty(notes = "操作用户角色类型", example = "")
    private String opRoleType;

}
