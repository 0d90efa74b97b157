/*
 * Serializable response holding one date string and nullable Integer counts for that date:
 * meetings, reception appointments, ended visits, pending pickups, pending endings and memos.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals, hashCode and toString; the all-args constructor takes fields
 * in declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ActCalendarCountResDTO  implements Serializable {
    private static final long serialVersionUID = -1;

    /**
     * 会议统计
     */
    private Integer meetingCount;

    /**
     * 预约接待统计
     */
    private Integer receiveCount;

    /**
     * 结束访问统计
     */
    private Integer endCount;

    /**
     * 日期
     */
    private String date;


    //待接回数统计

    private Integer waitNumber;


    //待结束数统计

    private Integer endNumber;


    //备忘录统计

    private Integer memoCount;

}
