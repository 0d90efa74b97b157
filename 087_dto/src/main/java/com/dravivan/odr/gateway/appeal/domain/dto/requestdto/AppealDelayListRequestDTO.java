/*
 * Holds the filters for a paged list of appeal delays: a time window, a keyword, the appeal type,
 * a status list, area and street codes and an audit status. Paging fields are inherited from
 * PageQuery, and accessors come from @Data.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@ApiModel(description = "延期列表请求参数")
@Data
public class AppealDelayListRequestDTO extends PageQuery implements Serializable {
    private static final long serialVersionUID = 8331541517781508031L;

    /**
     * The times stay Strings, so this class never parses the expected yyyy-MM-dd HH:mm:ss text
     * into a date.
     */
    @ApiModelProperty(position = 0, notes = "开始时间", required = true, example = "2019-05-16 00:00:00")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private String startTime;

    @ApiModelProperty(position = 1, notes = "结束时间", required = true, example = "2019-12-16 00:00:00")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private String endTime;

    @ApiModelProperty(position = 2, notes = "搜索条件(包括编号、姓名)", required = true, example = "QT2019112500036")
    private String keyWord;

    @ApiModelProperty(position = 3, notes = "工单类型（MEDIATION：调解, LETTERS_VISITS：信访, COMPLAINT：投诉, OTHER：其他)", required = true, example = "OTHER")
    private String appealType;

    /**
     * Several statuses can be sent at once. Here, required = true only marks the field in the API
     * documentation; no validation annotation checks it.
     */
    @ApiModelProperty(position = 4, notes = "HANDING_WAIT_ACCEPT待受理,HANDING_WAIT_ASSIGNMENT_HANDLER等待分配处置员或机构" + "HANDING_ON处理中" + "END_HANDLE_SUCCESS处理成功", required = true, example = "END_HANDLE_SUCCESS")
    private List<String> appealStatus;

    @ApiModelProperty(position = 5, notes = "区域code", required = true, example = "440608000000")
    private String areaCode;

    @ApiModelProperty(position = 6, notes = "街道code", required = true, example = "440608000000")
    private String streetCode;

    /**
     * Per its description, an empty value means all audit statuses; otherwise it holds one of
     * PASS, FAIL or UNAUDIT.
     */
    @ApiModelProperty(position = 7, notes = "审核状态全部时为空PASS,FAIL,UNAUDIT", required = true, example = "PASS")
    private String auditStatus;
}
