/*
 * Holds a case user's id, name and card number, all as strings.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok supplies accessors and a three-argument constructor in field order: caseUserId, userName,
 * userCard.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppointDetailsReqDTO implements Serializable {

	private static final long serialVersionUID = 9064270067391054561L;
	
	private String caseUserId;
	
	private String userName;

	private String userCard;
}
