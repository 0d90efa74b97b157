/*
 * Carries one evidence document as a name plus its content held in a String, and Bean Validation
 * requires both to be non-null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class PartyAgentFilesRequestDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	@NotNull(message = "{relationship.document.name.cannot.be.empty}")
	private String evidenceName;
	@NotNull(message = "{relationship.document.cannot.be.empty}")
	private String evidenceStream;
 }
