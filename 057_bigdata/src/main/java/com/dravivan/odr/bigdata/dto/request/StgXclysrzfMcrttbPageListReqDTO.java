/*
 * Holds the paged filter for the rural tourism income growth list. It adds only an area name on
 * top of PageQuery's paging settings.
 */
package com.dravivan.odr.bigdata.dto.request;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @description 乡村旅游收入增幅列表请求参数
 */
@ApiModel(description = "乡村旅游收入增幅列表请求参数")
@Data
public class StgXclysrzfMcrttbPageListReqDTO extends PageQuery implements Serializable{

    @ApiModelProperty(notes="地区名称")
    private String areaName;

}
