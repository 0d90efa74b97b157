/*
 * Carries one row of an allowance detail listing, with case and party details kept as display
 * strings, the allowance as a Double, and hidden ids and codes. Lombok generates accessors,
 * equals, hashCode, toString and both constructors. The all-args constructor takes its parameters
 * in field declaration order, so reordering fields silently reorders its arguments; since most of
 * them are Strings, existing calls would still compile.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("津贴明细项")
public class AllowanceItemResDTO implements Serializable {

    /**
     * Fixed explicitly so Java serialization does not use the default computed from the class
     * shape; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -783226368215965665L;

    /**
     * Kept as a String, like disputeAmount, so callers supply display text; only allowance is
     * numeric.
     */
    @ApiModelProperty(value = "序号", example = "1", position = 0)
    private String serialNo;

    @ApiModelProperty(value = "消费者", example = "zs", position = 1)
    private String customer;

    @ApiModelProperty(value = "案件来源", example = "引调", position = 2)
    private String origin;

    @ApiModelProperty(value = "案件编号", example = "粤金调(2020) 00004号", position = 3)
    private String caseNo;

    @ApiModelProperty(value = "涉及银行及类型", example = "金融机构+纠纷类型", position = 4)
    private String disputeTypeFollowOrgName;

    @ApiModelProperty(value = "涉案金额", example = "200", position = 5)
    private String disputeAmount;

    @ApiModelProperty(value = "办案秘书", example = "zs", position = 6)
    private String caseSecretaryName;

    @ApiModelProperty(value = "调解员", example = "ls", position = 7)
    private String mediatorName;

    @ApiModelProperty(value = "调解方式", example = "电调", position = 8)
    private String mediationMode;

    @ApiModelProperty(value = "调解结果", example = "成功", position = 9)
    private String mediationResult;

    @ApiModelProperty(value = "津贴", example = "1000", position = 10)
    private Double allowance;

    /**
     * Fields from here on are hidden only in the Swagger model documentation; the annotation does
     * not stop Lombok accessors or serialization.
     */
    @ApiModelProperty(value = "机构ID", example = "1", position = 11, hidden = true)
    private Long orgId;

    @ApiModelProperty(value = "案由code", example = "OTHERS", position = 12, hidden = true)
    private String disputeTypeCode;

    @ApiModelProperty(value = "用户ID", example = "1", position = 13, hidden = true)
    private Long userId;

    @ApiModelProperty(value = "用户名", example = "zs", position = 14, hidden = true)
    private String userName;

    @ApiModelProperty(value = "用户案件角色", example = "MEDIATOR", position = 15, hidden = true)
    private String caseUserType;

    @ApiModelProperty(value = "案件ID", example = "1", position = 16, hidden = true)
    private Long id;

}
