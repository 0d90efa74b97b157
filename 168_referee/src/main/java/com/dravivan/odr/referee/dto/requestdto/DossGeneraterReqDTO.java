/*
 * Request body that names a case and its attachments, with optional user and case-type fields.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class DossGeneraterReqDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long caseId;

	private String userName;

	private Long userId;

	@NotNull(message = "{file.id.cannot.be.empty}")
	private String attachmentIds;

	private String caseType;

}
