/*
 * Holds the filters for the paged land administrative penalty query. Paging settings come from
 * PageQuery, and Lombok @Data generates the accessors.
 */
package com.dravivan.odr.bigdata.dto.request;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @description 国土行政处罚请求参
 */
@ApiModel(description = "国土行政处罚请求参")
@Data
public class GtxzcfxxPageListReqDTO extends PageQuery implements Serializable {

    /**
     * The dates are plain Strings, so this class neither parses nor validates the yyyy-MM-dd form.
     */
    @ApiModelProperty(notes = "处罚日期从yyyy-MM-dd")
    private String punishDateFrom;

    @ApiModelProperty(notes = "处罚日期到yyyy-MM-dd")
    private String punishDateTo;

    @ApiModelProperty(notes = "处罚类型(国土行政处罚、环境行政处罚)")
    private String punishType;

}
