/*
 * One date's statistics row: judicial and failed-mediation counts, each beside its total. The Long
 * fields may be null; the all-args constructor takes date, judicialNum, judicialNumAll,
 * mediateFailNum, mediateFailNumAll in that order.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 仲裁运维统计数据
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class ArbOperationalDataResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 日期
     */
    private String date;

    /**
     * 司法确认数
     */
    private Long judicialNum;

    /**
     * 司法确认数总和
     */
    private Long judicialNumAll;

    /**
     * 调解失败立案数
     */
    private Long mediateFailNum;

    /**
     * 调解失败立案数总和
     */
    private Long mediateFailNumAll;
}
