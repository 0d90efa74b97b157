/*
 * Carries one judicial-confirmation case's filing record back to API callers as a plain
 * serializable data holder. Lombok generates the accessors, equals, hashCode, toString, a
 * no-argument constructor and an all-arguments constructor whose parameters follow the field
 * declaration order, so reordering fields changes that constructor's signature. The Swagger
 * annotations only document each field, with position setting its order in the generated API docs.
 * The amount and filing time are strings, so no numeric or date handling happens here.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 司法确认案件返回
 *
 */
@ApiModel(value = "司法确认案件")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class JudConfCaseResDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling; changing it
     * makes earlier serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2580704963924534651L;

    /**
     * 立案表ID
     */
    @ApiModelProperty(value="立案表ID",example = "1",position = -1)
    private Long id;

    /**
     * 案件ID
     */
    @ApiModelProperty(value="案件ID",example = "1",position = 0)
    private Long lawCaseId;

    /**
     * 案件编号
     */
    @ApiModelProperty(value="案件编号",example = "（2020）多元化解383号",position = 1)
    private String caseNo;

    /**
     * 案件类型
     */
    @ApiModelProperty(value="案件类型",example = "司法确认",position = 2)
    private String caseType;

    /**
     * 诉讼请求
     */
    @ApiModelProperty(value="诉讼请求",example = "xxxxx",position = 3)
    private String claim;

    /**
     * 诉讼金额
     */
    @ApiModelProperty(value="诉讼金额",example = "1000",position = 4)
    private String cprmAmount;

    /**
     * 案件状态
     */
    @ApiModelProperty(value="案件状态",example = "SUCCESS",position = 5)
    private String caseProgress;

    /**
     * 调解员id
     */
    @ApiModelProperty(value="调解员id",example = "100025",position = 8)
    private Long mediatorId;

    /**
     * 调解员名称
     */
    @ApiModelProperty(value="调解员名称",example = "张三",position = 9)
    private String mediatorName;

    /**
     * 调解机构名称
     */
    @ApiModelProperty(value="调解机构名称",example = "黄埔法院",position = 10)
    private String orgName;

    /**
     * 立案身份
     */
    @ApiModelProperty(value="立案身份",example = "执行律师",position = 11)
    private String fillStatus;

    /**
     * 送达地址
     */
    @ApiModelProperty(value="送达地址",example = "xxxx",position = 12)
    private String address;

    /**
     * 立案时间
     */
    @ApiModelProperty(value="立案时间",example = "xxxx",position = 13)
    private String createCaseTime;

}
