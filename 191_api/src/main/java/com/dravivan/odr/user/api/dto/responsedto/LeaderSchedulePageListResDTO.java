/*
 * Duty schedule row linking a batch, an organization with its area code, and the person on duty by
 * name, post and a String userId.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/** 一条值班记录：保存参数的字段，一个值班日期一条 */
@Data
public class LeaderSchedulePageListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long batchId;

    private Long orgId;

    private String orgName;

    private String orgAreaCode;

    /**
     * A plain string; nothing here checks its date format.
     */
    private String dutyDate;

    private String userName;

    private String post;

    private String scheduleType;

    private String userId;

    private String dayType;
}
