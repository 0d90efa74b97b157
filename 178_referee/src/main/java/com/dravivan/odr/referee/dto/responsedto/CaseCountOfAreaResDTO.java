/*
 * Serializable response record holding, for one area identified by code and name, a total case
 * count plus success and fail counts, with Lombok supplying both constructors and all accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class CaseCountOfAreaResDTO implements Serializable {

	private static final long serialVersionUID = 4333352870902007238L;
	
	private String areaCode;
	
	private String areaName;
	
	private Long caseNum;
	
	private Long successNum;
	
	private Long failNum;

}
