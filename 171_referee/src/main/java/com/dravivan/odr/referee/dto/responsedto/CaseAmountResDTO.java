/*
 * Returns one fee setting of an organization: its type, its name in five languages and the amount
 * charged. The @ApiModel and @ApiModelProperty notes feed the Swagger API docs, and Lombok
 * generates the accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 
 * Description: <费用设置参数>
 */
@Data
@ApiModel(description = "费用设置参数")
public class CaseAmountResDTO implements Serializable {

    private static final long serialVersionUID = -6023894934663057785L;

    @ApiModelProperty(notes = "费用设置id")
    private Long settingId;

    @ApiModelProperty(notes = "机构id")
    private Long orgId;

    @ApiModelProperty(notes = "费用类型")
    private String feeType;

    @ApiModelProperty(notes = "费用名称（中文）")
    private String feeName;

    /**
     * Each language has its own name field, so a client reads the one that matches its locale.
     */
    @ApiModelProperty(notes = "费用名称（英文）")
    private String feeNameEn;

    @ApiModelProperty(notes = "费用名称（繁体）")
    private String feeNameTw;

    @ApiModelProperty(notes = "费用名称（葡萄牙语）")
    private String feeNamePo;

    @ApiModelProperty(notes = "费用名称（法语）")
    private String feeNameFr;

    /**
     * BigDecimal keeps the amount exact in decimal, so a value such as 0.10 is not rounded the way
     * a double would round it.
     */
    @ApiModelProperty(notes = "收款金额")
    private BigDecimal caseAmount;

}
