/*
 * Request naming the region whose quarterly eliminated-enterprise counts are wanted; the quarterly
 * mapper compares region to dqmc by equality.
 */
package com.dravivan.odr.bigdata.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @description 淘汰企业统计请求参
 */
@ApiModel(description = "淘汰企业统计请求参")
@Data
public class EliminateEnterprisesReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "地区名称，为空时为湖州市")
    private String region;
}
