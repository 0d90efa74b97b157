/*
 * Holds a case's scheduled and actual hearing times, courtroom and session number as
 * Swagger-documented strings.
 */
package com.dravivan.odr.peace.domain.dto;

import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * <b>案件开庭信息</b>
 * </p>
 */
public class TdhCaseOrderDTO {

    /**
     * Times stay raw strings, and nothing here parses or checks their format.
     */
    @ApiModelProperty(notes = "开庭时间")
    private String ktsj;
    /**
     * 开庭法庭
     */
    @ApiModelProperty(notes = "开庭法庭",example = "张三")
    private String ktft;
    /**
     * 实际开庭时间
     */
    @ApiModelProperty(notes = "实际开庭时间")
    private String sjktsj;
    /**
     * 开庭庭次
     */
    @ApiModelProperty(notes = "开庭庭次",example = "1")
    private String kttc;
}
