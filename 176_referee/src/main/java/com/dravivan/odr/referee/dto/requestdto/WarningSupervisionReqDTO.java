/*
 * Carries the filter values for a paged query of early-warning and supervised cases, with paging
 * fields inherited from PageQuery and accessors generated by Lombok's @Data.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 类描述: 预警督办请求参数<br>
 */
@Data
public class WarningSupervisionReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 2628492617983290712L;

    @ApiModelProperty(value = "调解状态, APPLY:待受理；WAIT:待分配；RETURN:退回待分配；OVERDUE:超期", position = 2)
    private String caseProgress;

    @ApiModelProperty(value = "纠纷案件id", position = 2)
    private String disputeTypeCode;

    @ApiModelProperty(value = "案号", position = 2)
    private String caseNo;

    /**
     * Boxed Integer so that null can mean no filter, as the annotation's "empty means all" states.
     */
    @ApiModelProperty(value = "1:督办；空:全部", position = 2)
    private Integer isSupervise;

    @ApiModelProperty(value = "1:预警；空:全部", position = 2)
    private Integer warning;

    /**
     * Both bounds stay plain strings in yyyy-mm-dd form and are not parsed or checked here.
     */
    @ApiModelProperty(value = "预警时间-开始,yyyy-mm-dd", position = 2)
    private String beginWarningTime;

    @ApiModelProperty(value = "预警时间-结束,yyyy-mm-dd", position = 2)
    private String endWarningTime;

    @ApiModelProperty(value = "机构类型", position = 2)
    private String orgTypeCode;

    /**
     * Filled on the server side rather than by the client, per the annotation.
     */
    @ApiModelProperty(value = "机构id列表，前端不用传", position = 2)
    private List<Long> orgIds;

    @ApiModelProperty(value = "法院代码", position = 2)
    private Long courtCode;

}
