/*
 * Carries one judicial confirmation case's summary back to the caller as ids and strings. Lombok
 * @Data generates getters, setters, equals, hashCode and toString. The Swagger annotations give
 * each field an example and a display position from -1 to 18, with 6 and 7 skipped, so the table
 * id is listed first in the generated docs. Amount and filing time are plain strings. Applicants
 * and respondents hold comma-joined names. caseProgress holds a status value such as SUCCESS,
 * while caseStatusStr carries its Chinese label for display.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * describe: 司法确认案件请求返回DTO
 *
 */
@Data
@ApiModel(value = "司法确认案件")
public class JudConfSuitResDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps older serialized instances readable after recompiling with
     * compatible field changes. Changing it makes those instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 7975447709888570164L;

    /*立案表id*/
    @ApiModelProperty(value = "立案表ID",example = "1",position = -1)
    private Long id;

    /*案件id*/
    @ApiModelProperty(value = "案件ID",example = "1",position = 0)
    private Long lawCaseId;

    /*案件编号*/
    @ApiModelProperty(value = "案件编号",example = "（2020）多元化解383号",position = 1)
    private String caseNo;

    /* 案件类型*/
    @ApiModelProperty(value = "案件类型",example = "司法确认",position = 2)
    private String caseType;

    /*诉讼请求*/
    @ApiModelProperty(value = "诉讼请求",example = "xxxxx",position = 3)
    private String claims;

    /*诉讼金额*/
    @ApiModelProperty(value = "诉讼金额",example = "1000",position = 4)
    private String cprmAmount;

    /*案件状态*/
    @ApiModelProperty(value = "案件状态",example = "SUCCESS",position = 5)
    private String caseProgress;

    /*调解员id*/
    @ApiModelProperty(value = "调解员id",example = "100025",position = 8)
    private Long mediatorId;

    /*调解员名称*/
    @ApiModelProperty(value = "调解员名称",example = "张三",position = 9)
    private String mediatorName;

    /*调解机构名称*/
    @ApiModelProperty(value = "调解机构名称",example = "黄埔法院",position = 10)
    private String orgName;

    /*立案身份*/
    @ApiModelProperty(value = "立案身份",example = "执行律师",position = 11)
    private String filingIdentity;
    /*送达地址*/
    @ApiModelProperty(value = "送达地址",example = "xxxx",position = 12)
    private String deliverAddress;

    /*立案时间*/
    @ApiModelProperty(value = "立案时间",example = "xxxx",position = 13)
    private String createCaseTime;

    /*受理法院*/
    @ApiModelProperty(value = "受理法院",example = "xxx法院",position = 14)
    private String courtName;

    /*申请人姓名，逗号分隔*/
    @ApiModelProperty(value = "申请人姓名合集",example = "zs,ls",position = 15)
    private String applicants;

    /*被申请人姓名，逗号分隔*/
    @ApiModelProperty(value = "被申请人姓名合集",example = "ww,zl",position = 16)
    private String respondents;

    /*纠纷类型*/
    @ApiModelProperty(value = "纠纷类型",example = "其他",position = 17)
    private String disputeType;

    /*案件状态中文，用来返回*/
    @ApiModelProperty(value = "案件状态中文，用来返回",position = 18)
    private String caseStatusStr;



}
