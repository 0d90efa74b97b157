/*
 * Lombok-built request holder naming a case, message and target object by id, with a confirmation
 * status, a reason, and the acting creator's id and name.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 操作调解书请求dto
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OperationAwardBookReqDTO implements Serializable{

	private static final long serialVersionUID = 7260367548250838709L;
	
	private Long caseId;

	private Long messageId;

	private Long objId;

	private String confirmStatus;

	private String reason;

	private Long creatorId;

	private String createUser;

}
