/*
 * Carries one petition-list row back to API callers as plain strings; Lombok's @Data generates the
 * accessors, equals, hashCode and toString, and the Swagger annotations label each field in the
 * generated API docs.
 */
package com.dravivan.odr.bigdata.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Classname LettersListResDTO
 *
 * @Description 信访列表返回参数
 */
@Data
@ApiModel(description = "信访列表返回参")
public class LettersListResDTO implements Serializable {

    @ApiModelProperty(notes = "内容分类 ")
    private String nrfl;

    /**
     * Times and dates in this class are held as text, so their format depends on whoever sets
     * them; nothing here parses or checks them.
     */
    @ApiModelProperty(notes = "登记时间 ")
    private String djsj;

    @ApiModelProperty(notes = "登记人 ")
    private String djr;

    @ApiModelProperty(notes = "办理单位 ")
    private String bldw;

    @ApiModelProperty(notes = "办理人 ")
    private String blr;

    @ApiModelProperty(notes = "办结时间 ")
    private String bjsj;

    @ApiModelProperty(notes = "信访日期 ")
    private String xfrq;

    @ApiModelProperty(notes = "概况 ")
    private String gk;

    @ApiModelProperty(notes = "办理方式 ")
    private String blfs;

    @ApiModelProperty(notes = "问题属地 ")
    private String wtsd;

    @ApiModelProperty(notes = "信访入口 ")
    private String xfrk;

    @ApiModelProperty(notes = "信访事项编号 ")
    private String xfsxbh;

    @ApiModelProperty(notes = "答复意见内容 ")
    private String dfyjnr;
}
