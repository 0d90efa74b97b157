/*
 * Request body pairing a case id with a list of files; when bean validation runs, a null in either
 * field is rejected, with the message text looked up from the brace-wrapped keys.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.dto.GDFileDTO;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class GDBatchFilesReqDTO implements Serializable {

	@NotNull(message = "{referee.paramCaseIdNotBlank}")
	private Long caseId;
	
	/**
	 * An empty list still passes, because NotNull checks only for null.
	 */
	@NotNull(message = "{referee.fileNotBlank}")
	private List<GDFileDTO> files;

	public GDBatchFilesReqDTO(Long caseId,List<GDFileDTO> files) {
		this.caseId = caseId;
		this.files = files;
	}

	/**
	 * Declaring the two-argument constructor removes the implicit no-argument one, so it is
	 * restored here.
	 */
	public GDBatchFilesReqDTO() {
		super();
	}
	
}
