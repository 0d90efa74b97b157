/*
 * Bundles the overdue, today's supervision and work order supervision statistics into one
 * real-time response.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class RealTimeResDTO implements Serializable {
    private DelayedWorkOrderStatisticResDTO delays;
    private TodaySuperviseDataResDTO todays;
    private WorkOderSuperviseStatisticResDTO orders;
}
