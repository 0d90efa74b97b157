/*
 * Carries the two String ids needed to cancel a visitor-system appointment. It can be built at
 * once through the two-argument constructor or filled later through Lombok setters.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 访客系统取消预约
 *
 */
@Data
public class VisitorSystemCancelAppointmentReqDTO implements Serializable{
	private static final long serialVersionUID = -6320231744505593201L;

	/**
	 * 人员id
	 */
	private String userId;

	/**
	 * 预约人id
	 */
	private String caseUserId;

    public VisitorSystemCancelAppointmentReqDTO(String userId, String caseUserId) {
        this.userId = userId;
        this.caseUserId = caseUserId;
    }

    /**
     * Declaring the two-argument constructor removes Java's default one, so this no-arg
     * constructor is the only way to create an empty instance.
     */
    public VisitorSystemCancelAppointmentReqDTO() {
    }
}
