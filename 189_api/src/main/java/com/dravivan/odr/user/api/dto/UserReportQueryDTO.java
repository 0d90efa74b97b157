/*
 * Holds report query filters: a string time window, a result limit, a group name and sort
 * direction.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class UserReportQueryDTO implements Serializable {

    private String queryStartTime;

    private String queryEndTime;

    private Integer topNum;

    private String groupName;

    private boolean isDesc;

}
