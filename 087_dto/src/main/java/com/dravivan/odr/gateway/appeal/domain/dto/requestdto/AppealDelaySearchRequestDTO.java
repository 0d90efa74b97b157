/*
 * Holds the filter criteria for a paged search of delay records; paging fields come from
 * PageQuery, and Lombok generates the accessors plus the empty and all-field constructors used
 * when binding request JSON.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 延期列表请求参数
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "延期列表请求参数")
public class AppealDelaySearchRequestDTO extends PageQuery implements Serializable {
    private static final long serialVersionUID = 8331541517781508031L;

    /**
     * The time bounds are kept as text rather than parsed dates, so callers must send the layout
     * from the annotation pattern, as in the example "2019-05-16 00:00:00".
     */
    @ApiModelProperty(notes = "开始时间", example = "2019-05-16 00:00:00", position = 0)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private String startTime;

    @ApiModelProperty(notes = "结束时间", example = "2019-12-16 00:00:00", position = 1)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private String endTime;

    @ApiModelProperty(notes = "搜索条件(包括编号、姓名)", example = "QT2019112500036", position = 2)
    private String keyWord;

    @ApiModelProperty(notes = "工单类型（MEDIATION：调解, LETTERS_VISITS：信访, COMPLAINT：投诉, OTHER：其他)", example = "OTHER", position = 3)
    private String appealType;

    /**
     * Holds one status code as text, such as END_HANDLE_SUCCESS.
     */
    @ApiModelProperty(notes = "HANDING_WAIT_ACCEPT待受理,HANDING_WAIT_ASSIGNMENT_HANDLER等待分配处置员或机构HANDING_ON处理中END_HANDLE_SUCCESS处理成功", example = "END_HANDLE_SUCCESS", position = 4)
    private String appealStatus;

    @ApiModelProperty(notes = "区域code", example = "440608000000", position = 5)
    private String areaCode;

    /**
     * The area and street codes share one example value, so the two fields use the same code
     * format.
     */
    @ApiModelProperty(notes = "街道code", example = "440608000000", position = 6)
    private String streetCode;

    @ApiModelProperty(notes = "审核状态全部时为空PASS,FAIL,UNAUDIT", example = "PASS", position = 7)
    private String auditStatus;

}
