/*
 * Carries the identifiers for fetching a mediation record; only meetingId must be non-null under
 * Bean Validation, while the case, document and user ids may be null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class MediationRecordGetReqDTO implements Serializable{
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 2763857461448263390L;

	private Long lawCaseId;
	private Long documentId;
	@NotNull(message = "{conference.id.cannot.be.empty}")
	private Long meetingId;
	private Long currentUserId;
}
