/*
 * Holds one row read from a case-import Excel sheet. EasyExcel binds each cell to a field by its
 * zero-based column position in @ExcelProperty(index), so columns 0 to 8 carry the case and its
 * mediator, 9 to 20 one party, and 21 to 23 that party's agent. Every field is a String, so cell
 * contents arrive as text and this class does no parsing of types, codes or places. The Swagger
 * annotations only document the model: required = true there does not reject an empty cell, and no
 * validation annotation is present.
 */
package com.dravivan.odr.mastiff.domain.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(description = "excel导入案件接收类")
public class ExcelCaseDTO {

    /**
     * 案号
     */
    @ExcelProperty(index = 0)
    @ApiModelProperty(notes = "案号", required = true, example = "ADJACENCY_RELATION")
    private String caseNo;
    /**
     * 纠纷类型
     */
    @ExcelProperty(index = 1)
    @ApiModelProperty(notes = "纠纷类型", required = true, example = "ADJACENCY_RELATION")
    private String disputeType;

    /**
     * 纠纷描述
     */
    @ExcelProperty(index = 2)
    @ApiModelProperty(notes = "纠纷描述", required = true, example = "看看看")
    private String disputeContent;

    /**
     * 申请诉求
     */
    @ExcelProperty(index = 3)
    @ApiModelProperty(notes = "申请诉求", required = true, example = "看看看")
    private String appeal;

    /**
     * 纠纷发生地,填市级
     */
    @ExcelProperty(index = 4)
    @ApiModelProperty(notes = "纠纷发生地,填市级", required = true, example = "广州市")
    private String cityName;

    /**
     * 详细地址
     */
    @ExcelProperty(index = 5)
    @ApiModelProperty(notes = "详细地址", example = "老山街道东里南社区")
    private String address;

    /**
     * 案件状态
     */
    @ExcelProperty(index = 6)
    @ApiModelProperty(notes = "案件状态", example = "成功")
    private String caseProgress;

    /**
     * 调解员联系方式
     */
    @ExcelProperty(index = 7)
    @ApiModelProperty(notes = "调解员联系方式", example = "成功")
    private String mediatorPhoneOrEmail;

    /**
     * 调解员姓名
     */
    @ExcelProperty(index = 8)
    @ApiModelProperty(notes = "调解员姓名", example = "成功")
    private String mediatorName;

    /**
     * 当事人地位
     */
    @ExcelProperty(index = 9)
    @ApiModelProperty(notes = "当事人地位", example = "APPLICANT")
    private String caseUserType;


    /**
     * 用户类型
     */
    @ExcelProperty(index = 10)
    @ApiModelProperty(notes = "用户类型", required = true, example = "NATURAL_PERSON")
    private String userType;

    /**
     * 联系方式
     */
    @ExcelProperty(index = 11)
    @ApiModelProperty(notes = "联系方式", required = true, example = "10000000000")
    private String phoneOrEmail;

    /**
     * 当事人姓名/机构名称
     */
    @ExcelProperty(index = 12)
    @ApiModelProperty(notes = "当事人姓名/机构名称", required = true, example = "张三")
    private String userName;

    /**
     * 法人代表
     */
    @ExcelProperty(index = 13)
    @ApiModelProperty(notes = "法人代表", example = "第三方的")
    private String corporation;

    /**
     * 信用代码
     */
    @ExcelProperty(index = 14)
    @ApiModelProperty(notes = "信用代码", example = "110107002015")
    private String creditCode;

    /**
     * 国家code
     */
    @ExcelProperty(index = 15)
    @ApiModelProperty(notes = "国家code")
    private String nationCode;

    /**
     * 性别
     */
    @ExcelProperty(index = 16)
    @ApiModelProperty(notes = "性别", example = "男")
    private String sex;

    /**
     * 用户证件类型
     */
    @ExcelProperty(index = 17)
    @ApiModelProperty(notes = "用户证件类型", example = "09_00015-1")
    private String cardType;

    /**
     * 证件号码
     */
    @ExcelProperty(index = 18)
    @ApiModelProperty(notes = "证件号码", example = "00000000000000")
    private String idCard;

    /**
     * 当事人常住地
     */
    @ExcelProperty(index = 19)
    @ApiModelProperty(notes = "当事人常州地", required = true, example = "广州市")
    private String personCityName;

    /**
     * 当事人详细地址
     */
    @ExcelProperty(index = 20)
    @ApiModelProperty(notes = "当事人详细地址", example = "老山街道东里南社区")
    private String personAddress;

    /**
     * 代理人类型
     */
    @ExcelProperty(index = 21)
    @ApiModelProperty(notes = "代理人类型", example = "GENERAL_AGENT")
    private String agentUserType;

    /**
     * 代理人姓名
     */
    @ExcelProperty(index = 22)
    @ApiModelProperty(notes = "代理人姓名", example = "王五")
    private String agentName;

    /**
     * 代理人联系方式
     */
    @ExcelProperty(index = 23)
    @ApiModelProperty(notes = "代理人联系方式", required = true, example = "10000000000")
    private String agentPhoneOrEmail;
}
