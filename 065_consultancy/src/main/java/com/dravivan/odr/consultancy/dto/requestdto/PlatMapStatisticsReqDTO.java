/*
 * Per-region statistics filter: an area code with start and end dates, all as Strings, in a
 * Serializable bean with Lombok accessors.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 分地区统计请求DTO
 */
@Data
public class PlatMapStatisticsReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 区域代码 */
    private String areaCode;

    /** 开始时间 */
    private String startDate;

    /** 结束时间 */
    private String endDate;
}
