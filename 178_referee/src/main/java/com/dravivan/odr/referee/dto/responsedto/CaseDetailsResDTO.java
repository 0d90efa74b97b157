/*
 * Serializable response carrying one case's details as plain strings; each field has a Swagger
 * label, and Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseDetailsResDTO implements Serializable {
    @ApiModelProperty(name = "法院")
    private String courtName;
    @ApiModelProperty(name = "案号")
    private String ah;
    @ApiModelProperty(name = "案由")
    private String ay;
    @ApiModelProperty(name = "经办法院")
    private String jbfy;
    @ApiModelProperty(name = "审判员")
    private String spy;
    @ApiModelProperty(name = "书记员")
    private String sjy;
    /**
     * Its label says this holds the queried case type, such as first or second instance.
     */
    @ApiModelProperty(name = "扩展属性，拥有查询案件类型（一审、二审）")
    private String expandAttribute;
}
