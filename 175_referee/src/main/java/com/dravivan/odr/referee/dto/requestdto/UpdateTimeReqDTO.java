/*
 * Holds a record id and a meeting id, plus a user id and user name.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdateTimeReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userName;

    private Long id;

    private Long meetingId;

}
