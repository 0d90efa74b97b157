/*
 * Request body that adds a case ID, case text and progress status to UserReqDTO.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString.
 */
@Data
public class ProgressReqDTO extends UserReqDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 案件ID
	 */
	private Long caseId;
	/**
	 * 案件信息
	 */
	private String context;
	/**
	 * 案件状态
	 */
	private String progressStatus;
}
