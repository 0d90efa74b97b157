/*
 * Carries the filters for a paged mediator query: organisation IDs and name, mediator ID and name,
 * dispute type code, a date range and a court code, added to the PageQuery base it extends.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode use only the fields declared here, not those inherited
 * from PageQuery.
 */
@Data
public class MediatorIntegrationParamReqDTO extends PageQuery {

    @ApiModelProperty(value = "机构(法院)ID列表")
    private List<Long> orgIds;

    @ApiModelProperty(value = "机构名称")
    private String orgName;

    @ApiModelProperty(value = "调解员ID")
    private Long mediatorId;

    @ApiModelProperty(value = "调解员名称")
    private String mediatorName;

    @ApiModelProperty(value = "纠纷类型Code")
    private String disputeTypeCode;

    /**
     * The start and end dates are plain strings, and nothing here checks their format or that
     * start comes before end.
     */
    @ApiModelProperty(value = "开始时间")
    private String startDate;

    @ApiModelProperty(value = "结束时间")
    private String endDate;

    @ApiModelProperty(value = "法院编码")
    private String courtCode;
}
