package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * Serializable without serialVersionUID, so field changes alter the computed default.
 */
@Data
public class AppointmentApiReqDTO implements Serializable {

    /**
     * idcard 身份证号码
     */
    private String userId;

    /**
     * YYYYMMDD
     */
    private String checkDate;

    private String roleType;

    private String startTime;

    private String endTime;

    private Long orgId;
}
