/*
 * Serializable response describing a suspect period: its start time, end time and status, all kept
 * as plain strings, with Lombok-generated accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SuspectInfoDTO implements Serializable {

    private static final long serialVersionUID = 5873339204946576050L;

    //嫌疑人开始时间
    private String suspectStartTime;

    //结束时间
    private String suspetEndTime;

    //嫌疑人状态
    private String suspectStatus;

}
