/*
 * Request carrying just a case number; Lombok supplies an empty constructor and a one-argument
 * constructor taking caseNo.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CaseDataManagerReqDTO implements Serializable {

	private static final long serialVersionUID = -3209068441805383190L;

	/**
     * 案件编号
     */
    private String caseNo;
}
