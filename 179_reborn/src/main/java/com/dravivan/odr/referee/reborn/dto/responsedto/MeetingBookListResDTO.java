/*
 * Describes one document tied to a meeting: meeting id and type, document name, id, type and name
 * prefix, send status, user ids held in one string, and a numeric status.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class MeetingBookListResDTO implements Serializable {

	private static final long serialVersionUID = 4039290909493943971L;

	private String meetingId;
	private String meetingType;
	private String documentName;
	private Long documentId;
	private String sendStatus;
	private String documentType;
	private String userIdStr;
	private String docNamePrefix;
	private Integer status;
}
