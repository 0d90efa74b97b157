/*
 * Query parameters for a paged list of Digital Guangdong E-court pavilions, filtered by area name;
 * it extends PageQuery and adds only that one field.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 数字广东E法亭列表请求参数
 */
@Data
@ApiModel(description = "数字广东E法亭列表请求参数")
public class DigitalGuangDongPavilionListRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = -6257639939898161265L;
    /**
     * 区域名称
     */
    @ApiModelProperty("区域名称")
    private String areaName;
}
