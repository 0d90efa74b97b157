/*
 * Holds the filters for the paged letters-and-visits query. Paging comes from PageQuery, and
 * Lombok @Data generates the accessors.
 */
package com.dravivan.odr.bigdata.dto.request;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @description 信访请求参
 */
@ApiModel(description = "信访列表请求参")
@Data
public class LettersPageListReqDTO extends PageQuery implements Serializable {

    @ApiModelProperty(notes = "问题属地")
    private String areaName;
    
    /**
     * The dates are kept as text, and nothing here checks that the from date precedes the to date.
     */
    @ApiModelProperty(notes = "信访日期从yyyy-MM-dd")
    private String letterDateFrom;
    
    @ApiModelProperty(notes = "信访日期到yyyy-MM-dd")
    private String letterDateTo;

}
