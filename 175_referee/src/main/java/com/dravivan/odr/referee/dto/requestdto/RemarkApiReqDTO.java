/*
 * Holds a remark's title and text, create time and remark date as strings, an id, status and
 * version; userId is a String, unlike the Long userId in MeetingScheduleReqDTO.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class RemarkApiReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createTime;

    private Long id;

    private Integer status;

    private String userId;

    private Integer version;

    private String remark;

    private String remarkDate;

    private String title;
}
