/*
 * Holds filters for a case analysis report: a date range kept as plain strings, plus lists of
 * creator types, case progress values and organization ids to exclude.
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
public class AnalyzeCaseReportReqDTO implements Serializable {

	private static final long serialVersionUID = -5600251953659639523L;
	
	private String startDate;
	
	private String endDate;

	private List<String> creatorTypeList;
	
	private List<String> caseProgressList;
	
	private List<Long> excludeOrgIds;

	/**
	 * Sets only the date range; the three lists stay null.
	 */
	public AnalyzeCaseReportReqDTO(String startDate, String endDate) {
		this.startDate = startDate;
		this.endDate = endDate;
	}
}
