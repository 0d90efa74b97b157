/*
 * Holds a single Long case number, which may be null, with Lombok-generated accessors and
 * no-argument and all-argument constructors.
 */
package com.dravivan.odr.referee.dto.responsedto.haoda;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class HdApplyJudicialConfirmResponseDTO implements Serializable {
	private static final long serialVersionUID = -3209068441805383190L;
	
	/**
	 * 案件序号 
	 */
	private Long caseId;
}
