/*
 * Paged dispute-report query filter that extends PageQuery, adding keyword, role type,
 * organization ids, a time range and a user id.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class ReportDisputeQueryReqDTO extends PageQuery {

    @ApiModelProperty(notes = "查询的keyword")
    private String keyword;

    @ApiModelProperty(notes = "角色类型")
    private String roleType;

    private List<Long> orgIds;

    /**
     * Both times are kept as raw strings, so no date format is checked here.
     */
    @ApiModelProperty(notes = "查询开始时间")
    private String queryStartTime;
    @ApiModelProperty(notes = "查询结束时间")
    private String queryEndTime;

    @ApiModelProperty(notes = "用户id")
    private Long userId;
}
