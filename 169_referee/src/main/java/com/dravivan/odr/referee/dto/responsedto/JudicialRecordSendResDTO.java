/*
 * Result of sending a judicial record, returning only the document ID.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class JudicialRecordSendResDTO implements Serializable {

	private static final long serialVersionUID = -3254792345925150120L;
	/**
	 * 法庭笔录ID
	 */
	private Long documentId;

}
