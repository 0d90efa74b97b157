/*
 * Request payload that groups a list of evidence file entries under a single mediate code, with
 * Lombok-generated accessors and constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class GDEvidenceReqDTO implements Serializable {

	private String mediateCode;

	private List<GDEvidenceBodyReqDTO> files;
}
