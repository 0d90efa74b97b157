/*
 * Carries one case follow-up visit record as a serializable request body: the case id, visit flag,
 * registration time, and each party's name, id, phone, visit notes and agreement-performance
 * notes. Lombok's @Data supplies accessors, equals, hashCode and toString. Unknown JSON properties
 * are ignored rather than failing deserialization.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(description = "案件回访记录请求参数")
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class CaseVisitRequestDTO implements Serializable {

    private static final long serialVersionUID = -2500437064151955513L;
    
    /**
     * The required flags here only mark the Swagger documentation; no validation annotation in
     * this class rejects a missing value.
     */
    @ApiModelProperty(notes = "案件id",required = true,example = "666")
    private Long caseId;
    
    @ApiModelProperty(notes = "是否回访",required = true)
    private Integer visitStatus;
    
    /**
     * Held as a String, so its date format is not checked when the body is bound.
     */
    @ApiModelProperty(notes = "登记时间",required = true)
    private String registerDate;
    
    @ApiModelProperty(notes = "申请人")
    private String applicant;
    
    @ApiModelProperty(notes = "申请人id")
    private String applicantId;
    
    @ApiModelProperty(notes = "申请人电话")
    private String applicantPhone;
    
    @ApiModelProperty(notes = "被申请人")
    private String respondent;
    
    @ApiModelProperty(notes = "被申请人id")
    private String respondentId;
    
    @ApiModelProperty(notes = "被申请人电话")
    private String respondentPhone;
    
    @ApiModelProperty(notes = "申请人回访情况记录")
    private String applicantVisitContent;
    
    @ApiModelProperty(notes = "被申请人回访情况记录")
    private String respondentVisitContent;
    
    @ApiModelProperty(notes = "申请人协议履行情况")
    private String applicantPerformance;
    
    @ApiModelProperty(notes = "被申请人协议履行情况")
    private String respondentPerformance;
}
