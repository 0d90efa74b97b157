package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ScheduleRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createUser;

    private Long id;

    private String updateUser;

    /**
     * Boxed Integer, so an unset flag is null rather than 0.
     */
    private Integer delFlag;

    private Long caseId;

    private String caseNo;

    private String name;

    /**
     * Kept as a string, so this class does not check its format.
     */
    private String startTime;

    private Integer status;
}
