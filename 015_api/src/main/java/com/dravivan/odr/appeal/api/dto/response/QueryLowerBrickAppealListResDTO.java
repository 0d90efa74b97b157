/*
 * Row for a backlogged appeal of a lower-level organisation: id, number and title, status and
 * source as display names, remaining days as an Integer, and the risk name and date. Unlike
 * QueryAppealIdCardListResDTO, createTime and riskDate are strings, not Date values.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 下级积案列表项
 */
@Data
public class QueryLowerBrickAppealListResDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 诉求id
     */
    private Long appealId;

    /**
     * 诉求编号
     */
    private String appealNo;

    /**
     * 标题
     */
    private String title;

    /**
     * 登记时间
     */
    private String createTime;

    /**
     * 诉求状态
     */
    private String appealStatusName;

    /**
     * 诉求来源
     */
    private String appealResourceName;

    /**
     * 剩余天数
     */
    private Integer downCount;

    /**
     * 风险名称
     */
    private String riskName;

    /**
     * 风险时间
     */
    private String riskDate;
}
