/*
 * Carries one case's statistics row out to API callers. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString over the fields below. Serializable lets the object go through
 * Java serialization. The Swagger annotations give each field a label and a position for generated
 * API documentation, and every example value is a single space.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class CaseStaticResDTO implements Serializable {
	
	
	/**
	 * Kept at 1L so serialized objects stay readable; changing it makes earlier serialized forms
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
    
    /**
     * caseNo and caseId both use position 1, so position alone does not order them in the
     * documentation.
     */
    @ApiModelProperty(value = "案件编号", example = " ", position = 1)
    private String caseNo;
    
    @ApiModelProperty(value = "案件Id", example = " ", position = 1)
    private String caseId;
    
    @ApiModelProperty(value = "状态", example = " ", position = 2)
    private String status;

    /**
     * The deadline and all date fields below are plain Strings, so no date format is checked here.
     */
    @ApiModelProperty(value = "期限", example = " ", position = 3)
    private String deadLine;

    @ApiModelProperty(value = "委托类型", example = " ", position = 4)
    private String consignationType;
    
    @ApiModelProperty(value = "纠纷类型", example = " ", position = 5)
    private String disputeType;
    
    @ApiModelProperty(value = "纠纷类型CODE", example = " ", position = 6)
    private String disputeTypeCode;
    
    @ApiModelProperty(value = "法院code", example = " ", position = 7)
    private String courtCode;
    
    @ApiModelProperty(value = "调解机构", example = " ", position = 8)
    private String mediationOrg;
    
    @ApiModelProperty(value = "调解员", example = " ", position = 9)
    private String mediator;
    
    @ApiModelProperty(value = "委托日期", example = " ", position = 10)
    private String trustDate;
    
    @ApiModelProperty(value = "机构id", example = " ", position = 11)
    private String orgId;
    
    @ApiModelProperty(value = "收案人", example = " ", position = 12)
    private String recipient;
    
    @ApiModelProperty(value = "审查人", example = " ", position = 13)
    private String examinant;
    
    /**
     * From here to the end, every field shares position 13 with examinant.
     */
    @ApiModelProperty(value = "调解组织接受人", example = " ", position = 13)
    private String meditationManager;
    
    /**
     * Amounts are Double, a binary floating type, so decimal values such as 0.1 are not held
     * exactly.
     */
    @ApiModelProperty(value = "起诉标的金额", example = " ", position = 13)
    private Double amountCharged;
    
    /**
     * Both day counts are Integer rather than int, so a missing value stays null instead of
     * reading as 0.
     */
    @ApiModelProperty(value = "规定的天数", example = " ", position = 13)
    private Integer prescriptiveDays;
    
    @ApiModelProperty(value = "实际的天数", example = " ", position = 13)
    private Integer factDays;
    
    @ApiModelProperty(value = "结案日期", example = " ", position = 13)
    private String endTime;

    @ApiModelProperty(value = "案件结果", example = " ", position = 13)
    private String caseResult;

    @ApiModelProperty(value = "调解成功标的金额", example = " ", position = 13)
    private Double successAmountCharged;

    @ApiModelProperty(value = "当事人", example = " ", position = 13)
    private String privy;

    @ApiModelProperty(value = "调解日期", example = " ", position = 13)
    private String meditationDays;

}
