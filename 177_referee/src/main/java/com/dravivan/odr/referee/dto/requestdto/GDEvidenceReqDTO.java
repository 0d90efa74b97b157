/*
 * Request body pairing a mediate code with a list of evidence entries, with no validation
 * constraints on either field.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GDEvidenceReqDTO implements Serializable{

	private String mediateCode;
	
	private List<GDEvidenceBodyReqDTO> files;
}
