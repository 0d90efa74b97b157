/*
 * Response holding only the document id of a sent mediation record.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationRecordSendResDTO implements Serializable {

    private static final long serialVersionUID = -3254792345925150120L;

	private Long documentId;
}
