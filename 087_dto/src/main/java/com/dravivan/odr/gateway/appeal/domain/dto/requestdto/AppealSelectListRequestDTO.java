/*
 * Paged query for the appeal pick list, adding an ID card number and start and end times to the
 * paging fields from PageQuery. The times are plain strings, so their format is up to whoever
 * parses them.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 诉求列表(供弹框使用)请求参数
 */
@Data
@ApiModel(description = "诉求列表(供弹框使用)请求参数")
public class AppealSelectListRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "身份证号")
    private String idCard;

    @ApiModelProperty(notes = "开始时间")
    private String startTime;

    @ApiModelProperty(notes = "结束时间")
    private String endTime;
}
