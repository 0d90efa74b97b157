/*
 * Serializable data holder for saving a case meeting; Lombok @Data generates getters, setters,
 * equals, hashCode and toString from its nine instance fields.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.util.Date;
import java.io.Serializable;

import lombok.Data;

@Data
public class CaseMeetingSaveReqDTO implements Serializable {

    /**
     * Fixed version id that Java serialization checks when reading a stored instance back.
     */
    private static final long serialVersionUID = 1L;

    private String createUser;

    private String joinUserId;

    private String meetingType;

    private String orderAddress;

    private Date orderTime;

    private Date startTime;

    private Long userId;

    private String userName;

    private Long lawCaseId;

}
