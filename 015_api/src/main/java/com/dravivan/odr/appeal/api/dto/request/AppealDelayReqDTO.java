/*
 * Paged filter for the appeal delay list by keyword, appeal type, audit status, a string time
 * range, organisation ids, several appeal statuses, and district and street codes. callSuper =
 * false keeps paging fields out of equals and hashCode.
 */
package com.dravivan.odr.appeal.api.dto.request;

import com.dravivan.framework.page.PageQuery;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 诉求延期列表查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AppealDelayReqDTO extends PageQuery {
    private static final long serialVersionUID = 1L;

    /**
     * 关键字
     */
    private String keyWord;

    /**
     * 诉求类型
     */
    private String appealType;

    /**
     * 审核状态
     */
    private String auditStatus;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 机构id
     */
    private List<Long> orgIds;

    /**
     * 诉求状态
     */
    private List<String> appealStatus;

    /**
     * 区编码
     */
    private String areaCode;

    /**
     * 街道编码
     */
    private String streetCode;
}
