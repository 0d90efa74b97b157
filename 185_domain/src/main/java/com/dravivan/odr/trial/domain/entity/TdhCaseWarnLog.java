/*
 * Alarm log entry keyed by case number, holding polling and hearing times as strings, the warning
 * text, and a Date for the last update.
 */
package com.dravivan.odr.trial.domain.entity;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 类说明：报警日志
 * 
 */
@EqualsAndHashCode(callSuper = false)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TdhCaseWarnLog {

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 轮询时间
     */
    private String syncTime;

    /**
     * 案号
     */
    private String ah;

    /**
     * 开庭时间
     */
    private String ktsj;

    /**
     * A plain string with no format enforced here.
     */
    private String tc;
    /**
     * 报警信息
     */
    private String warnInfo;
    /**
     * 更新时间
     */
    private Date updateTime;

}
