/*
 * Holds a reminder's id, title, remark, type and user id, mixing Date fields reminderDate and
 * upcomingDate with String beginTime and endTime, so comparing across the two groups needs the
 * strings parsed first.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.Date;
import java.io.Serializable;

import lombok.Data;

@Data
public class UpComingRemarkReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date reminderDate;

    private String type;

    private Date upcomingDate;

    private String beginTime;

    private String endTime;

    private Long id;

    private String remark;

    private String title;

    private Long userId;

}
