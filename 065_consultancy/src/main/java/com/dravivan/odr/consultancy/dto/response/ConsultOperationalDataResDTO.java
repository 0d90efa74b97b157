/*
 * Consultation figures for one date: the manual and intelligent counts for that day beside their
 * running totals, all as Long. The all-args constructor order is date, pandaNum, pandaNumAll,
 * intelligentNum, intelligentNumAll.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 咨询运营数据
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ConsultOperationalDataResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 日期 */
    private String date;

    /** 人工咨询数 */
    private Long pandaNum;

    /** 人工咨询数总和 */
    private Long pandaNumAll;

    /** 智能咨询数 */
    private Long intelligentNum;

    /** 智能咨询数总和 */
    private Long intelligentNumAll;
}
