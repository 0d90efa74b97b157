/*
 * Dispute count for one date: dateTime is a String and num a nullable Integer, both reached
 * through Lombok accessors.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 按日期统计的纠纷数量
 */
@Data
public class StatisticsInfoCountDateResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 纠纷数量 */
    private Integer num;

    /** 日期 */
    private String dateTime;
}
