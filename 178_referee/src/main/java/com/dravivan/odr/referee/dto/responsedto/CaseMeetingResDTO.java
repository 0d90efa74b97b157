/*
 * Meeting record holding its id, a meeting video id and the ordered time as a Date.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.util.Date;
import java.io.Serializable;

import lombok.Data;

@Data
public class CaseMeetingResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String meetingVideoId;

    private Date orderTime;

}
