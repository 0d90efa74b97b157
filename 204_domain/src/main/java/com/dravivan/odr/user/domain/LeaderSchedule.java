/*
 * Duty roster row for one person on one day, linked to an organisation and that organisation's
 * area code.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/** 值班表：一人一个值班日期一行 */
@EqualsAndHashCode(callSuper = false)
@Data
public class LeaderSchedule extends BaseObject {

    private Long batchId;

    private Long orgId;

    private String orgName;

    private String orgAreaCode;

    /**
     * The duty date is kept as a string, not as a Date.
     */
    private String dutyDate;

    private String userName;

    private String post;

    private String scheduleType;

    private String userId;

    private String dayType;
}
