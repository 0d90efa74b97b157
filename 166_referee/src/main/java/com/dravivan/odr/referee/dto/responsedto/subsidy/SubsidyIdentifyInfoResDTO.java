/*
 * Carries the detail view of one subsidy identification record back to API callers as a plain data
 * holder with no logic of its own. Lombok's @Data generates the getters, setters, equals, hashCode
 * and toString, so every field is read and written through those accessors rather than directly.
 * Several attributes come in pairs, a display text plus its code (dispute type, difficulty level,
 * role, identification status), and callers are expected to fill both sides. The subsidy amount is
 * a BigDecimal, which keeps exact decimal values. The three Date fields go through the custom
 * Date2LongSerialize serializer when Jackson writes JSON, and the Swagger examples show them as
 * long numbers such as 1541129477000 rather than formatted strings.
 */
package com.dravivan.odr.referee.dto.responsedto.subsidy;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @类名 SubsidyIdentifyInfoResDTO
 */
@Data
@ApiModel(description = "补贴认定详情返回参数")
public class SubsidyIdentifyInfoResDTO implements Serializable {
   
	/**
	 * Fixing the serialization version keeps Java-serialized instances readable across recompiles
	 * that only add or reorder fields. Changing this number makes previously serialized objects
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -7210356356116251511L;
	
	/**
     * ID
     */
    @ApiModelProperty(notes = "id", example = "33")
    private Long id;
    
    /**
     * 案件ID
     */
    @ApiModelProperty(notes = "案件ID", example = "33")
    private Long caseId;

    /**
     * 案件编号
     */
    @ApiModelProperty(notes = "案件编号", example = "33")
    private String caseNo;

    /**
     * 申请人
     */
    @ApiModelProperty(notes = "申请人", example = "33")
    private String applicantName;

    /**
     * 纠纷类型
     */
    @ApiModelProperty(notes = "纠纷类型", example = "33")
    private String disputeType;
    
    /**
     * 纠纷类型Code
     */
    @ApiModelProperty(notes = "纠纷类型Code", example = "33")
    private String disputeTypeCode;

    /**
     * 调解状态
     */
    @ApiModelProperty(notes = "调解状态", example = "33")
    private String lawCaseProgress;

    /**
     * 调解员ID
     */
    @ApiModelProperty(notes = "调解员ID", example = "33")
    private Long mediatorId;

    /**
     * 调解员
     */
    @ApiModelProperty(notes = "调解员", example = "33")
    private String mediatorName;
    
    /**
     * 调解员星级
     */
    @ApiModelProperty(notes = "调解员星级", example = "33")
    private Integer mediatorStar;
    
    /**
     * 角色name
     */
    @ApiModelProperty(notes = "角色name", example = "33")
    private String roleName;
    
    /**
     * 角色code
     */
    @ApiModelProperty(notes = "角色code", example = "33")
    private String roleCode;
    

    /**
     * 调解机构ID
     */
    @ApiModelProperty(notes = "调解机构ID", example = "33")
    private Long orgId;
    
    /**
     * 调解机构名称
     */
    @ApiModelProperty(notes = "调解机构名称", example = "33")
    private String orgName;

    /**
     * 纠纷难易度
     */
    @ApiModelProperty(notes = "纠纷难易度", example = "33")
    private String difficultyLevel;
    
    /**
     * 纠纷难易度Code
     */
    @ApiModelProperty(notes = "纠纷难易度Code", example = "33")
    private String difficultyLevelCode;
    
    /**
     * 补贴金额
     */
    @ApiModelProperty(notes = "补贴金额", example = "33")
    private BigDecimal subsidyAmount;
    
    /**
     * 审批状态
     */
    @ApiModelProperty(notes = "审批状态", example = "33")
    private String identifyStatus;
    
    /**
     * 审批状态Name
     */
    @ApiModelProperty(notes = "审批状态Name", example = "33")
    private String identifyStatusName;
    
    /**
     * 开始时间
     */
    @ApiModelProperty(notes = "开始时间", example = "1541129477000")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date startTime;

    /**
     * 结束时间
     */
    @ApiModelProperty(notes = "结束时间", example = "1541129477000")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date endTime;
    
    /**
     * 认定时间
     */
    @ApiModelProperty(notes = "认定时间", example = "1541129477000")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date identifyTime;
}
