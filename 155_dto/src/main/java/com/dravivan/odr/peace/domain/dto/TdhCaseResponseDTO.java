package com.dravivan.odr.peace.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * <b>内网案件信息</b>
 * </p>
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@ApiModel(value = "内网案件信息")
public class TdhCaseResponseDTO implements Serializable {

    /**
     * 案号
     */
    @ApiModelProperty(notes = "案号",example = "(2020)苏刑辖49号")
    private String caseNo;

    /**
     * 开庭时间
     */
    @ApiModelProperty(notes = "开庭时间")
    private String ktsj;

    /**
     * 开庭法庭
     */
    @ApiModelProperty(notes = "开庭法庭",example = "第四法庭")
    private String ktft;

    /**
     * 开庭庭次
     */
    @ApiModelProperty(notes = "开庭庭次",example = "1")
    private String tc;

    /**
     * 开庭方式
     */
    @ApiModelProperty(notes = "开庭方式",example = "COURT_SCENE 法庭现场 , CASE_SPACE 案件空间 , ON_LINE 在线庭审 ")
    private String ktfs;

}
