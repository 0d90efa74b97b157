/*
 * Holds one row of the land administrative penalty page. Lombok @Data generates the accessors, and
 * Serializable lets the row travel inside the remote result.
 */
package com.dravivan.odr.bigdata.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @description 国土行政处罚返回参
 */
@ApiModel(description = "国土行政处罚返回参")
@Data
public class GtxzcfxxListResDTO implements Serializable {

    /**
     * Every field is a String, so the year and the decision date stay text. This class neither
     * parses nor validates them.
     */
    @ApiModelProperty(notes = "年份")
    private String nf;

    @ApiModelProperty(notes = "统一社会信用代码 ")
    private String tyshxydm;

    @ApiModelProperty(notes = "决定书文号 ")
    private String jdswh;

    @ApiModelProperty(notes = "违法行为类型 ")
    private String wfxwlx;

    @ApiModelProperty(notes = "行政处罚内容 ")
    private String xzcfnr;

    @ApiModelProperty(notes = "决定机关名称 ")
    private String jdjgmc;

    @ApiModelProperty(notes = "处罚决定日期 ")
    private String cfjdrq;

    @ApiModelProperty(notes = "详情 ")
    private String xq;

}
